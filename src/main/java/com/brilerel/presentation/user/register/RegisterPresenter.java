/*
 * Backs the registration screen with several remote operations that all run the same way: a public
 * method puts a dedicated subscriber and its inputs into a held interactor with setData, then
 * hands the interactor to the InteractorExecutor. Registration, login, account update and the
 * email-existence check each report back through RegisterView callbacks. saveUser and saveTokens
 * write directly to DBClient instead. Account updates rely on stored state, since the user id sent
 * with them is read from DBClient at call time.
 */
package com.brilerel.presentation.user.register;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.entities.api.error.DefaultApiError;
import com.brilerel.domain.entities.api.user.User;
import com.brilerel.domain.entities.api.user.UserTokens;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.user.LoginInteractor;
import com.brilerel.domain.interactors.user.RecoverPasswordInteractor;
import com.brilerel.domain.interactors.user.RegisterInteractor;
import com.brilerel.domain.interactors.user.UpdateUserAccountInteractor;
import com.brilerel.domain.interactors.user.UserExistsInteractor;
import com.brilerel.presentation.BasePresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;

public class RegisterPresenter extends BasePresenter {

    private RegisterView view;
    private DBClient dbClient;
    private InteractorExecutor interactorExecutor;

    private RegisterInteractor registerInteractor;
    private LoginInteractor loginInteractor;
    private UpdateUserAccountInteractor updateUserAccountInteractor;
    private UserExistsInteractor userExistsInteractor;
    private RecoverPasswordInteractor recoverPasswordInteractor;

    public RegisterPresenter(RegisterView view, DBClient dbClient, InteractorExecutor interactorExecutor,
                             RegisterInteractor registerInteractor, LoginInteractor loginInteractor,
                             UpdateUserAccountInteractor updateUserAccountInteractor,
                             UserExistsInteractor userExistsInteractor,
                             RecoverPasswordInteractor recoverPasswordInteractor) {
        this.view = view;
        this.dbClient = dbClient;
        this.interactorExecutor = interactorExecutor;

        this.registerInteractor = registerInteractor;
        this.loginInteractor = loginInteractor;
        this.updateUserAccountInteractor = updateUserAccountInteractor;
        this.userExistsInteractor = userExistsInteractor;
        this.recoverPasswordInteractor = recoverPasswordInteractor;
    }

    @Override
    public void onViewCreated() {
        view.initView();
    }

    public void register(User user, String password) {
        // register sends the whole User object plus the password as a separate value. setData must
        // come before execute, because the executor receives only the interactor.
        registerInteractor.setData(registerSubscriber, user, password);
        interactorExecutor.execute(registerInteractor);
    }

    private BaseSubscriber<Boolean> registerSubscriber = new BaseSubscriber<Boolean>() {
        @Override
        public void onRefreshTokenError() {
        }

        @Override
        public void onNext(Boolean success) {
            // success is unboxed from a Boolean, so a null value would throw NullPointerException.
            // A false value is reported as registrationFailed, the same as a plain error.
            if (success) {
                view.registrationSuccess();
            } else {
                view.registrationFailed();
            }
        }

        @Override
        public void onError(Throwable e) {
            view.registrationFailed();
        }

        // This overload carries a code and a parsed DefaultApiError. Unlike onError(Throwable), it
        // forwards the error details, so the view can show more than a bare failure.
        @Override
        public void onError(int code, DefaultApiError apiError, Throwable error) {
            view.registrationError(apiError);
        }

        @Override
        public void onComplete() {
        }
    };

    public void login(String username, String password) {
        loginInteractor.setData(loginSubscriber, username, password);
        interactorExecutor.execute(loginInteractor);
    }

    /**
     * Overwrites only the username and id on the stored user and saves it back, keeping its other
     * fields.
     */
    public void saveUser(String username, String userId) {
        User user = dbClient.getUser();
        user.setUsername(username);
        user.setId(userId);
        dbClient.saveUser(user);
    }

    /**
     * Login results go to the view as tokens; storing them is left to saveTokens.
     */
    private BaseSubscriber<UserTokens> loginSubscriber = new BaseSubscriber<UserTokens>() {
        @Override
        public void onRefreshTokenError() {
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

        @Override
        public void onComplete() {
        }
    };

    public void updateUserAccount(User user) {
        // The user id is read from dbClient at call time through
        // BaseActivityPresenter.getSavedUserId. It therefore reflects whatever id dbClient holds
        // when this runs, for example one just written by saveUser.
        updateUserAccountInteractor.setData(updateUserAccountSubscriber, BaseActivityPresenter.getSavedUserId(dbClient), user);
        interactorExecutor.execute(updateUserAccountInteractor);
    }

    private BaseSubscriber<Boolean> updateUserAccountSubscriber = new BaseSubscriber<Boolean>() {
        @Override
        public void onRefreshTokenError() {
            // Unlike the other subscribers here, a refresh-token failure goes to
            // refreshTokenError. RegisterView does not declare that method, so it must come from
            // BaseView.
            view.refreshTokenError();
        }

        @Override
        public void onNext(Boolean success) {
            // The same Boolean unboxing applies as in registration: null throws, and false maps to
            // updateAccountFailed.
            if (success) {
                view.updateAccountSuccess();
            } else {
                view.updateAccountFailed();
            }
        }

        @Override
        public void onError(Throwable e) {
            view.updateAccountFailed();
        }

        @Override
        public void onComplete() {
        }
    };

    /**
     * Writes the tokens to dbClient unchanged.
     */
    public void saveTokens(UserTokens tokens) {
        dbClient.saveTokens(tokens);
    }

    public void checkUserExists(String email) {
        userExistsInteractor.setData(userExistsSubscriber, email);
        interactorExecutor.execute(userExistsInteractor);
    }

    private BaseSubscriber<Boolean> userExistsSubscriber = new BaseSubscriber<Boolean>() {
        @Override
        public void onRefreshTokenError() {
            view.loginFailed();
        }

        @Override
        public void onNext(Boolean exists) {
            view.userNotExist();
        }

        @Override
        public void onError(Throwable e) {
            view.userAlreadyExist();
        }

        @Override
        public void onComplete() {
        }
    };

    public void recoverPassword(String email) {
        recoverPasswordInteractor.setData(recoverPasswordSubscriber, email);
        interactorExecutor.execute(recoverPasswordInteractor);
    }

    private BaseSubscriber<Boolean> recoverPasswordSubscriber = new BaseSubscriber<Boolean>() {
        @Override
        public void onRefreshTokenError() {
            view.loginFailed();
        }

        @Override
        public void onNext(Boolean exists) {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {
        }
    };

}
