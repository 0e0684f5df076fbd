/*
 * Loads a gift card list screen through two independent requests. One is the payment method list,
 * which chains into a wallet-balance fetch when a wallet method exists; the other is the gift card
 * list for a given customer. The method list is kept in a field so the balance callback can pass
 * it to the view with the balance. Failures of any of the three requests are reported as
 * paymentTokensListError, and token-refresh failures as refreshTokenError.
 */
package com.brilerel.presentation.gift;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.entities.api.gift.GiftCardsList;
import com.brilerel.domain.entities.api.payment.PaymentMethodsList;
import com.brilerel.domain.entities.api.payment.wallet.WalletBalance;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.payment.GetGiftCardsListInteractor;
import com.brilerel.domain.interactors.payment.GetPaymentMethodsListInteractor;
import com.brilerel.domain.interactors.payment.GetWalletBalanceInteractor;
import com.brilerel.presentation.BasePresenter;

public class GiftCardListPresenter extends BasePresenter {

    private GiftCardListView view;
    private DBClient dbClient;
    private InteractorExecutor interactorExecutor;
    private GetPaymentMethodsListInteractor getPaymentTokensListInteractor;
    private GetWalletBalanceInteractor getWalletBalanceInteractor;
    private GetGiftCardsListInteractor getGiftCardsListInteractor;

    /**
     * Holds the last method list received so walletBalanceSubscriber can report it. It stays null
     * until paymentTokensListSubscriber has run once.
     */
    PaymentMethodsList paymentTokensList;

    public GiftCardListPresenter(GiftCardListView view, DBClient dbClient, InteractorExecutor interactorExecutor,
                                 GetPaymentMethodsListInteractor getPaymentTokensListInteractor,
                                 GetWalletBalanceInteractor getWalletBalanceInteractor,
                                 GetGiftCardsListInteractor getGiftCardsListInteractor) {
        this.view = view;
        this.dbClient = dbClient;
        this.interactorExecutor = interactorExecutor;
        this.getPaymentTokensListInteractor = getPaymentTokensListInteractor;
        this.getWalletBalanceInteractor = getWalletBalanceInteractor;
        this.getGiftCardsListInteractor = getGiftCardsListInteractor;
    }

    @Override
    public void onViewCreated() {
        view.initView();
    }

    public void getPaymentTokensList() {
        getPaymentTokensListInteractor.setData(paymentTokensListSubscriber);
        interactorExecutor.execute(getPaymentTokensListInteractor);
    }

    /**
     * Independent of the payment method chain: the caller supplies the customer id, and the result
     * reaches giftCardListSuccess.
     */
    public void getGiftCardList(String customerId) {
        getGiftCardsListInteractor.setData(giftCardsListSubscriber, customerId);
        interactorExecutor.execute(getGiftCardsListInteractor);
    }

    /**
     * Normally reached from paymentTokensListSubscriber with the wallet method's customer. A
     * direct call reports whatever paymentTokensList currently holds.
     */
    public void getWalletBalance(String customerId) {
        getWalletBalanceInteractor.setData(walletBalanceSubscriber, customerId);
        interactorExecutor.execute(getWalletBalanceInteractor);
    }

    private BaseSubscriber<PaymentMethodsList> paymentTokensListSubscriber = new BaseSubscriber<PaymentMethodsList>() {
        @Override
        public void onError(Throwable e) {
            view.paymentTokensListError();
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onNext(PaymentMethodsList paymentTokensList) {
            // The list is stored first because the balance callback reads this field rather than
            // receiving the list.
            GiftCardListPresenter.this.paymentTokensList = paymentTokensList;
            // With a wallet method, the view waits for that customer's balance. Otherwise it gets
            // the list immediately with a null balance.
            if (paymentTokensList.getWalletPaymentMethod() != null) {
                getWalletBalance(paymentTokensList.getWalletPaymentMethod().getCustomer());
            } else {
                view.paymentTokensListSuccess(paymentTokensList, null);
            }
        }

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }
    };

    private BaseSubscriber<GiftCardsList> giftCardsListSubscriber = new BaseSubscriber<GiftCardsList>() {
        @Override
        public void onError(Throwable e) {
            // A gift card failure shares paymentTokensListError with the method and balance
            // requests, so this callback alone does not tell the view which request failed.
            view.paymentTokensListError();
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onNext(GiftCardsList giftCardsList) {
            view.giftCardListSuccess(giftCardsList);
        }

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }
    };

    private BaseSubscriber<WalletBalance> walletBalanceSubscriber = new BaseSubscriber<WalletBalance>() {
        @Override
        public void onError(Throwable e) {
            view.paymentTokensListError();
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onNext(WalletBalance walletBalance) {
            // Pairs the fetched balance with the list stored earlier by
            // paymentTokensListSubscriber.
            view.paymentTokensListSuccess(paymentTokensList, walletBalance);
        }

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }
    };

}
