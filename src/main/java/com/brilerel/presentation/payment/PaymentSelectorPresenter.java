/*
 * Manages the list of saved payment methods and the operations on them. Each public method binds a
 * dedicated subscriber to its interactor and runs it on the executor. Adding a PayPal token,
 * deleting, setting a favourite and renaming each report to one success and one error callback.
 * Loading is a two-step chain: getPaymentMethodsList stores the fetched list in paymentTokensList
 * and, when the list contains a wallet method, fetches that wallet's balance before the view gets
 * the list and balance together. Token-refresh failures from every call go to refreshTokenError.
 */
package com.brilerel.presentation.payment;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.entities.api.payment.PaymentMethodId;
import com.brilerel.domain.entities.api.payment.PaymentMethodsList;
import com.brilerel.domain.entities.api.payment.wallet.WalletBalance;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.payment.AddPaymentMethodInteractor;
import com.brilerel.domain.interactors.payment.DeletePaymentTokenInteractor;
import com.brilerel.domain.interactors.payment.GetPaymentMethodsListInteractor;
import com.brilerel.domain.interactors.payment.GetWalletBalanceInteractor;
import com.brilerel.domain.interactors.payment.SetFavouritePaymentMethodInteractor;
import com.brilerel.domain.interactors.payment.UpdatePaymentMethodAliasInteractor;
import com.brilerel.presentation.BasePresenter;

public class PaymentSelectorPresenter extends BasePresenter {

    private PaymentSelectorView view;
    private DBClient dbClient;
    private InteractorExecutor interactorExecutor;
    private AddPaymentMethodInteractor addPaymentTokenInteractor;
    private DeletePaymentTokenInteractor deletePaymentTokenInteractor;
    private GetPaymentMethodsListInteractor getPaymentTokensListInteractor;
    private GetPaymentMethodsListInteractor getPaymentMethodsListInteractor;
    private UpdatePaymentMethodAliasInteractor updatePaymentTokenAliasInteractor;
    private SetFavouritePaymentMethodInteractor setFavouritePaymentTokenInteractor;
    private GetWalletBalanceInteractor getWalletBalanceInteractor;

    /**
     * Shared between two subscribers. paymentMethodsListSubscriber sets it before the balance
     * request starts, and walletBalanceSubscriber reads it to pair the list with the balance. It
     * is package-private with no initial value, so it is null until a list arrives.
     */
    PaymentMethodsList paymentTokensList;

    public PaymentSelectorPresenter(
            PaymentSelectorView view,
            DBClient dbClient,
            InteractorExecutor interactorExecutor,
            AddPaymentMethodInteractor addPaymentTokenInteractor,
            DeletePaymentTokenInteractor deletePaymentTokenInteractor,
            GetPaymentMethodsListInteractor getPaymentTokensListInteractor,
            GetPaymentMethodsListInteractor getPaymentMethodsListInteractor,
            UpdatePaymentMethodAliasInteractor updatePaymentTokenAliasInteractor,
            SetFavouritePaymentMethodInteractor setFavouritePaymentTokenInteractor,
            GetWalletBalanceInteractor getWalletBalanceInteractor
    ){
        this.view = view;
        this.dbClient = dbClient;
        this.interactorExecutor = interactorExecutor;
        this.addPaymentTokenInteractor = addPaymentTokenInteractor;
        this.deletePaymentTokenInteractor = deletePaymentTokenInteractor;
        this.getPaymentTokensListInteractor = getPaymentTokensListInteractor;
        this.getPaymentMethodsListInteractor = getPaymentMethodsListInteractor;
        this.updatePaymentTokenAliasInteractor = updatePaymentTokenAliasInteractor;
        this.setFavouritePaymentTokenInteractor = setFavouritePaymentTokenInteractor;
        this.getWalletBalanceInteractor = getWalletBalanceInteractor;
    }

    @Override
    public void onViewCreated() {
        view.initView();
    }


    /**
     * Subscriber for addPaypalPaymentToken. The returned PaymentMethodId is ignored, and the view
     * is only told that the add succeeded.
     */
    private BaseSubscriber<PaymentMethodId> addPaymentTokenSubscriber = new BaseSubscriber<PaymentMethodId>() {

        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable e) {
            view.addPaypalPaymentTokenError();
        }

        @Override
        public void onNext(PaymentMethodId paymentTokenReference) {
            view.addPaypalPaymentTokenSuccess();
        }

        @Override
        public void onRefreshTokenError(){
            view.refreshTokenError();
        }
    };

    /**
     * The Boolean result is not checked, so any value, including false, reaches
     * deletePaymentTokenSuccess.
     */
    private BaseSubscriber<Boolean> deletePaymentTokenSubscriber = new BaseSubscriber<Boolean>() {

        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable e) {
            view.deletePaymentTokenError();
        }

        @Override
        public void onNext(Boolean isSuccess) {
            view.deletePaymentTokenSuccess();
        }

        @Override
        public void onRefreshTokenError(){
            view.refreshTokenError();
        }
    };

    /**
     * Second step of the load chain. onNext sends the list stored earlier together with the
     * balance, so the view receives both in a single paymentTokensListSuccess call.
     */
    private BaseSubscriber<WalletBalance> walletBalanceSubscriber = new BaseSubscriber<WalletBalance>() {

        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable e) {
            // A balance failure is reported as a list failure, and the already-fetched list is not
            // handed to the view here.
            view.paymentTokensListError();
        }

        @Override
        public void onNext(WalletBalance walletBalance) {
            view.paymentTokensListSuccess(paymentTokensList, walletBalance);
        }

        @Override
        public void onRefreshTokenError(){
            view.refreshTokenError();
        }
    };

    /**
     * First step of the load chain. Its errors and those of the balance step reach the same
     * paymentTokensListError.
     */
    private BaseSubscriber<PaymentMethodsList> paymentMethodsListSubscriber = new BaseSubscriber<PaymentMethodsList>() {

        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable e) {
            view.paymentTokensListError();
        }

        @Override
        public void onNext(PaymentMethodsList paymentTokensList) {
            // Stored before the branch because the balance subscriber reads this field once the
            // wallet call returns. The outer-class qualifier is needed because the parameter hides
            // the field.
            PaymentSelectorPresenter.this.paymentTokensList = paymentTokensList;

            // With a wallet method present, its customer value is passed to getWalletBalance and
            // the view waits for the balance. With no wallet method, the list is shown at once
            // with a null balance.
            if (paymentTokensList.getWalletPaymentMethod() != null) {
                getWalletBalance(paymentTokensList.getWalletPaymentMethod().getCustomer());
            } else {
                view.paymentTokensListSuccess(paymentTokensList, null);
            }
        }

        @Override
        public void onRefreshTokenError(){
            view.refreshTokenError();
        }
    };

    /**
     * The Boolean returned by the alias update is not inspected; onNext reports success whatever
     * its value.
     */
    private BaseSubscriber<Boolean> paymentTokenAliasSubscriber = new BaseSubscriber<Boolean>() {

        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable e) {
            view.paymentTokenAliasError();
        }

        @Override
        public void onNext(Boolean isSuccess) {
            view.paymentTokenAliasSuccess();
        }

        @Override
        public void onRefreshTokenError(){
            view.refreshTokenError();
        }
    };

    /**
     * Same shape as the alias subscriber: the result value is ignored, and
     * favoritePaymentTokenSuccess follows any onNext.
     */
    private BaseSubscriber<Boolean> favoritePaymentTokenSubscriber = new BaseSubscriber<Boolean>() {

        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable e) {
            view.favoritePaymentTokenError();
        }

        @Override
        public void onNext(Boolean isSuccess) {
            view.favoritePaymentTokenSuccess();
        }

        @Override
        public void onRefreshTokenError(){
            view.refreshTokenError();
        }
    };

    /**
     * Uses the PayPal branch of AddPaymentMethodInteractor, the same interactor type that
     * AddCreditCardPresenter feeds through setDataCreditCard.
     */
    public void addPaypalPaymentToken(String token){
        addPaymentTokenInteractor.setDataPaypal(addPaymentTokenSubscriber, token);
        interactorExecutor.execute(addPaymentTokenInteractor);
    }

    /**
     * Takes a payment method id and passes it unchanged to the delete interactor.
     */
    public void deletePaypalPaymentToken(String paymentMethodId){
        deletePaymentTokenInteractor.setData(deletePaymentTokenSubscriber, paymentMethodId);
        interactorExecutor.execute(deletePaymentTokenInteractor);
    }

    /**
     * Starts the load chain. The view hears nothing until the list step finishes or, when a wallet
     * is present, until the balance step finishes.
     */
    public void getPaymentMethodsList(){
        getPaymentMethodsListInteractor.setData(paymentMethodsListSubscriber);
        interactorExecutor.execute(getPaymentMethodsListInteractor);
    }

    public void setFavoritePaymentToken(String paymentMethodId){
        setFavouritePaymentTokenInteractor.setData(favoritePaymentTokenSubscriber, paymentMethodId);
        interactorExecutor.execute(setFavouritePaymentTokenInteractor);
    }

    /**
     * Renames a method by id; the outcome arrives through paymentTokenAliasSubscriber.
     */
    public void setPaymentTokenAlias(String paymentTokenId, String alias){
        updatePaymentTokenAliasInteractor.setData(paymentTokenAliasSubscriber, paymentTokenId, alias);
        interactorExecutor.execute(updatePaymentTokenAliasInteractor);
    }

    /**
     * Public, so it can be called without a list fetch. The view then receives whatever
     * paymentTokensList holds, which is null before the first list arrives.
     */
    public void getWalletBalance(String customer){
        getWalletBalanceInteractor.setData(walletBalanceSubscriber, customer);
        interactorExecutor.execute(getWalletBalanceInteractor);
    }

}
