/*
 * Runs the three sign-in paths of the login screen: username and password, a Facebook token with
 * its expiry, and a Google token. Each public login method puts its inputs and a dedicated
 * subscriber into a held interactor through setData, then hands that interactor to the
 * InteractorExecutor. The subscriber turns the outcome into a matching success or failure call on
 * LoginView. Tokens are only passed to the view here; storing them and the user is left to the
 * separate saveTokens and saveUser calls.
 */
package com.brilerel.presentation.user.login;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.entities.api.user.User;
import com.brilerel.domain.entities.api.user.UserTokens;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.user.FacebookLoginInteractor;
import com.brilerel.domain.interactors.user.GoogleLoginInteractor;
import com.brilerel.domain.interactors.user.LoginInteractor;
import com.brilerel.presentation.BasePresenter;

public class LoginPresenter extends BasePresenter {

    private LoginView view;
    private DBClient dbClient;
    private InteractorExecutor interactorExecutor;

    /**
     * The interactors are injected single instances that are reused on every call. Each call's
     * inputs reach them only through setData.
     */
    private LoginInteractor loginInteractor;
    private FacebookLoginInteractor facebookLoginInteractor;
    private GoogleLoginInteractor googleLoginInteractor;

    public LoginPresenter(LoginView view, DBClient dbClient, InteractorExecutor interactorExecutor,
                          LoginInteractor loginInteractor,
                          FacebookLoginInteractor facebookLoginInteractor,
                          GoogleLoginInteractor googleLoginInteractor) {
        this.view = view;
        this.dbClient = dbClient;
        this.interactorExecutor = interactorExecutor;

        this.loginInteractor = loginInteractor;
        this.facebookLoginInteractor = facebookLoginInteractor;
        this.googleLoginInteractor = googleLoginInteractor;
    }

    @Override
    public void onViewCreated() {
        view.initView();
    }

    public void login(String username, String password) {
        // setData must run before execute, because the executor receives just the interactor, so
        // the subscriber and credentials travel inside it.
        loginInteractor.setData(loginSubscriber, username, password);
        interactorExecutor.execute(loginInteractor);
    }

    /**
     * Field initialisers run before the constructor body, so view is still null at this point. The
     * subscriber still works because the anonymous class reads the presenter's view field when a
     * callback fires, not when it is created.
     */
    private BaseSubscriber<UserTokens> loginSubscriber = new BaseSubscriber<UserTokens>() {
        @Override
        public void onRefreshTokenError() {
            // A refresh-token error is reported the same way as any other login failure.
            view.loginFailed();
        }

        @Override
        public void onNext(UserTokens tokens) {
            view.loginSuccess(tokens);
        }

        @Override
        public void onError(Throwable e) {
            view.loginFailed();
        }

        // Completion sends nothing; the view is notified only from onNext or the error callbacks.
        @Override
        public void onComplete() {
        }
    };

    /**
     * Starts from the user that dbClient already holds and overwrites only the username and id.
     * Its other fields are written back as getUser returned them.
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

    public void facebookLogin(String token, String expires) {
        facebookLoginInteractor.setData(facebookLoginSubscriber, token, expires);
        interactorExecutor.execute(facebookLoginInteractor);
    }

    /**
     * Follows the same mapping as loginSubscriber but reports through the Facebook-specific
     * callbacks, so the view can tell which provider the result came from.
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
}
