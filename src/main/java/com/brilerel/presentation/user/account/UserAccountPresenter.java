/*
 * Loads and updates the signed-in user's account: both requests read the saved user id from the
 * database client, bind it with a subscriber to their interactor and run it through the executor.
 * A fetched account is cached in the database client before the view hears of it, while an update
 * only reports success or failure. Token-refresh errors from either request go to the view's
 * refreshTokenError.
 */
package com.brilerel.presentation.user.account;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.entities.api.user.User;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.user.GetUserAccountInteractor;
import com.brilerel.domain.interactors.user.UpdateUserAccountInteractor;
import com.brilerel.presentation.BasePresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;

public class UserAccountPresenter extends BasePresenter {

    private UserAccountView view;
    private DBClient dbClient;
    private InteractorExecutor interactorExecutor;

    private GetUserAccountInteractor getUserAccountInteractor;
    private UpdateUserAccountInteractor updateUserAccountInteractor;

    /**
     * A null user is reported as a failed load, so nothing is saved; a non-null user is stored
     * first so later reads of the database client see it.
     */
    private BaseSubscriber<User> getUserAccountSubscriber = new BaseSubscriber<User>() {
        @Override
        public void onNext(User user) {
            if(user != null) {
                dbClient.saveUser(user);
                view.getAccountSuccess(user);
            }else{
                view.getAccountFailed();
            }
        }

        @Override
        public void onError(Throwable e) {
            view.getAccountFailed();
        }

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }

        @Override
        public void onComplete() {
        }
    };

    private BaseSubscriber<Boolean> updateUserAccountSubscriber = new BaseSubscriber<Boolean>() {
        @Override
        public void onNext(Boolean success) {
            // The Boolean result is unboxed here, so true means the update succeeded and false is
            // shown as a failure.
            if(success) {
                view.updateAccountSuccess();
            }else{
                view.updateAccountFailed();
            }
        }

        @Override
        public void onError(Throwable e) {
            view.updateAccountFailed();
        }

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }

        @Override
        public void onComplete() {
        }
    };

    public UserAccountPresenter(UserAccountView view, DBClient dbClient,
                                InteractorExecutor interactorExecutor,
                                GetUserAccountInteractor getUserAccountInteractor,
                                UpdateUserAccountInteractor updateUserAccountInteractor) {
        this.view = view;
        this.dbClient = dbClient;
        this.interactorExecutor = interactorExecutor;
        this.getUserAccountInteractor = getUserAccountInteractor;
        this.updateUserAccountInteractor = updateUserAccountInteractor;
    }

    @Override
    public void onViewCreated() {
        view.initView();
    }

    public void getUserAccount() {
        // The user id comes from the database client, so this relies on an id saved there earlier.
        getUserAccountInteractor.setData(getUserAccountSubscriber, BaseActivityPresenter.getSavedUserId(dbClient));
        interactorExecutor.execute(getUserAccountInteractor);
    }

    public void updateUserAccount(User user) {
        // Sends the edited user together with the saved id; the cached user is not replaced here,
        // only when a later getUserAccount succeeds.
        updateUserAccountInteractor.setData(updateUserAccountSubscriber, BaseActivityPresenter.getSavedUserId(dbClient), user);
        interactorExecutor.execute(updateUserAccountInteractor);
    }

}
