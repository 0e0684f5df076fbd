/*
 * Runs the redeem interactor on the executor and maps its single Boolean result, or its failure,
 * onto the view. The subscriber separates failures that carry an API error from bare exceptions,
 * so the view can show a server message when one exists.
 */
package com.brilerel.presentation.gift;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.entities.api.error.DefaultApiError;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.payment.RedeemGiftCardInteractor;
import com.brilerel.presentation.BasePresenter;

/**
 * Presenter for redeeming a gift card code for a wallet customer. The outcome goes only to
 * redeemGiftCardSuccess or redeemGiftCardError.
 */
public class AddGiftCardPresenter extends BasePresenter {

    private AddGiftCardView view;
    private DBClient dbClient;
    private InteractorExecutor interactorExecutor;
    private RedeemGiftCardInteractor redeemGiftCardInteractor;

    public AddGiftCardPresenter(AddGiftCardView view, DBClient dbClient, InteractorExecutor interactorExecutor,
                                RedeemGiftCardInteractor redeemGiftCardInteractor) {
        this.view = view;
        this.dbClient = dbClient;
        this.interactorExecutor = interactorExecutor;
        this.redeemGiftCardInteractor = redeemGiftCardInteractor;
    }

    @Override
    public void onViewCreated() {
        view.initView();
    }

    /**
     * Code and customer token are forwarded without checks, so empty values still reach the interactor.
     */
    public void redeemGiftCard(String code, String customerToken) {
        redeemGiftCardInteractor.setData(redeemGiftCardSubscriber, code, customerToken);
        interactorExecutor.execute(redeemGiftCardInteractor);
    }

    /**
     * Any onNext counts as success: the Boolean is not inspected, so a false value also triggers
     * redeemGiftCardSuccess.
     */
    private BaseSubscriber<Boolean> redeemGiftCardSubscriber = new BaseSubscriber<Boolean>() {
        @Override
        public void onError(Throwable e) {
            // A bare exception carries no API error, so the view receives null and has to handle
            // that case.
            view.redeemGiftCardError(null);
        }

        @Override
        public void onError(int httpCode, DefaultApiError error, Throwable throwable) {
            // The API error is passed on as is, and the HTTP code is not forwarded.
            view.redeemGiftCardError(error);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onNext(Boolean redeemed) {
            view.redeemGiftCardSuccess();
        }

        @Override
        public void onRefreshTokenError() {
            // Token-refresh failures bypass redeemGiftCardError and go to the shared
            // refreshTokenError callback.
            view.refreshTokenError();
        }
    };

}
