/*
 * Handles the social sign-in options of the root login screen: Facebook with a token and an
 * expiry, and Google with a token. Each call stores its inputs and a subscriber on the held
 * interactor through setData, then passes the interactor to the InteractorExecutor. The subscriber
 * maps the result to a provider-specific success or failure on UserLoginRootView. Storage is
 * separate: saveUser and saveTokens write to DBClient only when they are called.
 */
package com.brilerel.presentation.user.login.root;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.entities.api.user.User;
import com.brilerel.domain.entities.api.user.UserTokens;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.user.FacebookLoginInteractor;
import com.brilerel.domain.interactors.user.GoogleLoginInteractor;
import com.brilerel.presentation.BasePresenter;

public class UserLoginRootPresenter extends BasePresenter {

    private UserLoginRootView view;
    private DBClient dbClient;
    private InteractorExecutor interactorExecutor;

    private FacebookLoginInteractor facebookLoginInteractor;
    private GoogleLoginInteractor googleLoginInteractor;

    public UserLoginRootPresenter(UserLoginRootView view, DBClient dbClient, InteractorExecutor interactorExecutor,
                                  FacebookLoginInteractor facebookLoginInteractor,
                                  GoogleLoginInteractor googleLoginInteractor) {
        this.view = view;
        this.dbClient = dbClient;
        this.interactorExecutor = interactorExecutor;

        this.facebookLoginInteractor = facebookLoginInteractor;
        this.googleLoginInteractor = googleLoginInteractor;
    }

    @Override
    public void onViewCreated() {
        view.initView();
    }

    public void facebookLogin(String token, String expires) {
        // Order matters here: execute gets only the interactor, so its data must already be set.
        facebookLoginInteractor.setData(facebookLoginSubscriber, token, expires);
        interactorExecutor.execute(facebookLoginInteractor);
    }

    /**
     * Refresh-token errors and general errors both end in facebookLoginFailed. onComplete stays
     * empty, so success is signalled only from onNext.
     */
    private BaseSubscriber<UserTokens> facebookLoginSubscriber = new BaseSubscriber<UserTokens>() {
        @Override
        public void onRefreshTokenError() {
            view.facebookLoginFailed();
        }

        @Override
        public void onNext(UserTokens tokens) {
            view.facebookLoginSuccess(tokens);
        }

        @Override
        public void onError(Throwable e) {
            view.facebookLoginFailed();
        }

        @Override
        public void onComplete() {
        }
    };

    public void googleLogin(String token) {
        googleLoginInteractor.setData(googleLoginSubscriber, token);
        interactorExecutor.execute(googleLoginInteractor);
    }

    /**
     * Uses the same mapping as the Facebook subscriber, routed to the Google callbacks.
     */
    private BaseSubscriber<UserTokens> googleLoginSubscriber = new BaseSubscriber<UserTokens>() {
        @Override
        public void onRefreshTokenError() {
            view.googleLoginFailed();
        }

        @Override
        public void onNext(UserTokens tokens) {
            view.googleLoginSuccess(tokens);
        }

        @Override
        public void onError(Throwable e) {
            view.googleLoginFailed();
        }

        @Override
        public void onComplete() {
        }
    };

    /**
     * Reads the stored user, replaces only the username and id, and saves it back, so its other
     * fields keep their stored values.
     */
    public void saveUser(String username, String userId) {
        User user = dbClient.getUser();
        user.setUsername(username);
        user.setId(userId);
        dbClient.saveUser(user);
    }

    public void saveTokens(UserTokens tokens) {
        dbClient.saveTokens(tokens);
    }

}
