/*
 * Loads the user account for the profile screen and passes the outcome to the view. getUserAccount
 * reads the saved user id through the database client and hands it, along with one shared
 * subscriber, to the interactor. It then runs the interactor on the executor. The subscriber
 * stores any non-null user in the database before telling the view, and routes errors, null users
 * and token refresh errors to separate view callbacks.
 */
package com.brilerel.presentation.user.profile;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.entities.api.user.User;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.user.GetUserAccountInteractor;
import com.brilerel.presentation.BasePresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;

public class UserProfilePresenter extends BasePresenter {

    private UserProfileView view;
    private DBClient dbClient;
    private InteractorExecutor interactorExecutor;
    private GetUserAccountInteractor getUserAccountInteractor;

    public UserProfilePresenter(UserProfileView view,
                                DBClient dbClient,
                                InteractorExecutor interactorExecutor,
                                GetUserAccountInteractor getUserAccountInteractor) {
        this.view = view;
        this.dbClient = dbClient;
        this.interactorExecutor = interactorExecutor;
        this.getUserAccountInteractor = getUserAccountInteractor;
    }

    @Override
    public void onViewCreated() {
        view.initView();
    }

    public void removeUserData() {
        dbClient.removeUserSavedData();
    }

    public void getUserAccount() {
        // setData is called before execute so that the interactor carries this subscriber and the
        // currently saved id when it runs.
        getUserAccountInteractor.setData(getUserAccountSubscriber, BaseActivityPresenter.getSavedUserId(dbClient));
        interactorExecutor.execute(getUserAccountInteractor);
    }

    /**
     * A single subscriber instance is reused for every request. It is a field initializer, so it
     * exists before getUserAccount can be called.
     */
    private BaseSubscriber<User> getUserAccountSubscriber = new BaseSubscriber<User>() {
        @Override
        public void onError(Throwable e) {
            view.getAccountFailed();
        }

        @Override
        public void onNext(User user) {
            // A null user is treated like onError: the view gets getAccountFailed and nothing is
            // written to the database.
            if (user != null) {
                dbClient.saveUser(user);
                view.getAccountSuccess(user);
            } else view.getAccountFailed();
        }

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }

        @Override
        public void onComplete() {

        }
    };

}
