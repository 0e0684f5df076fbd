/*
 * Saves changes to the user's account from the booking extra-info fragment. updateUserAccount
 * pairs the given user with the user id saved in local storage, runs the update interactor, and
 * its subscriber turns a true reply into success on the view. A false reply or a thrown error both
 * end in the failure callback, and token-refresh failures go to their own view callback.
 */
package com.brilerel.presentation.booking.extra.fragment;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.entities.api.user.User;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.user.UpdateUserAccountInteractor;
import com.brilerel.presentation.BasePresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;

public class BookingExtraInfoFragmentPresenter extends BasePresenter {

    private BookingExtraInfoFragmentView view;

    private DBClient dbClient;
    private UpdateUserAccountInteractor updateUserAccountInteractor;
    private InteractorExecutor interactorExecutor;

    public BookingExtraInfoFragmentPresenter(BookingExtraInfoFragmentView view,
                                             DBClient dbClient, InteractorExecutor interactorExecutor,
                                             UpdateUserAccountInteractor updateUserAccountInteractor) {
        this.view = view;

        this.dbClient = dbClient;
        this.interactorExecutor = interactorExecutor;
        this.updateUserAccountInteractor = updateUserAccountInteractor;
    }

    @Override
    public void onViewCreated() {
        view.initView();
    }

    public void updateUserAccount(User user) {
        // The id is read from the database at call time, not from the passed user object, so the
        // update targets whichever id is saved then.
        updateUserAccountInteractor.setData(updateUserAccountSubscriber, BaseActivityPresenter.getSavedUserId(dbClient), user);
        interactorExecutor.execute(updateUserAccountInteractor);
    }

    private BaseSubscriber<Boolean> updateUserAccountSubscriber = new BaseSubscriber<Boolean>() {
        @Override
        public void onNext(Boolean success) {
            // A false reply from the server is handled the same way as an error: both call
            // updateAccountFailed.
            if (success){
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
        public void onComplete() {}
    };
}
