/*
 * Sends a password-recovery request for an email address and reports the outcome to
 * RecoverPasswordView. recoverPassword puts the email and the subscriber into the interactor with
 * setData, then runs it through the InteractorExecutor. The subscriber turns an emitted result
 * into recoverPasswordSuccess. It turns any error, including a refresh-token error, into
 * recoverPasswordFailed.
 */
package com.brilerel.presentation.user.recoverpassword;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.user.RecoverPasswordInteractor;
import com.brilerel.presentation.BasePresenter;

public class RecoverPasswordPresenter extends BasePresenter {

    private RecoverPasswordView view;
    private DBClient dbClient;
    private InteractorExecutor interactorExecutor;

    private RecoverPasswordInteractor recoverPasswordInteractor;

    public RecoverPasswordPresenter(RecoverPasswordView view, DBClient dbClient, InteractorExecutor interactorExecutor,
                                    RecoverPasswordInteractor recoverPasswordInteractor) {
        this.view = view;
        this.dbClient = dbClient;
        this.interactorExecutor = interactorExecutor;

        this.recoverPasswordInteractor = recoverPasswordInteractor;
    }

    @Override
    public void onViewCreated() {
        view.initView();
    }

    public void recoverPassword(String email) {
        recoverPasswordInteractor.setData(recoverPasswordSubscriber, email);
        interactorExecutor.execute(recoverPasswordInteractor);
    }

    /**
     * This subscriber is created as a field initialiser while view is still null. That does not
     * matter, because the anonymous class reads the presenter's view field only when a callback
     * fires.
     */
    private BaseSubscriber<Boolean> recoverPasswordSubscriber = new BaseSubscriber<Boolean>() {
        @Override
        public void onRefreshTokenError() {
            view.recoverPasswordFailed();
        }

        @Override
        public void onNext(Boolean result) {
            view.recoverPasswordSuccess();
        }

        @Override
        public void onError(Throwable e) {
            view.recoverPasswordFailed();
        }

        // Completion sends nothing to the view.
        @Override
        public void onComplete() {
        }
    };

}
