/*
 * Drives the wallet detail screen: loading payment methods with the wallet balance, recharging the
 * wallet, listing transactions and reading or changing wallet settings. Loading is a two-step
 * chain. The methods-list subscriber stores the list in a shared field and, when a wallet method
 * exists, requests that method's customer balance; the balance subscriber then reports list and
 * balance together. Every other request fills its interactor with its own subscriber and hands it
 * to the executor. Fetching, updating and creating settings all report success through the same
 * view callback, while each has its own error callback.
 */
package com.brilerel.presentation.wallet;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.entities.api.error.DefaultApiError;
import com.brilerel.domain.entities.api.payment.PaymentMethodsList;
import com.brilerel.domain.entities.api.payment.wallet.WalletBalance;
import com.brilerel.domain.entities.api.payment.wallet.WalletSetting;
import com.brilerel.domain.entities.api.payment.wallet.WalletTransactionsList;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.payment.CreateWalletSettingsInteractor;
import com.brilerel.domain.interactors.payment.GetPaymentMethodsListInteractor;
import com.brilerel.domain.interactors.payment.GetWalletBalanceInteractor;
import com.brilerel.domain.interactors.payment.GetWalletSettingsInteractor;
import com.brilerel.domain.interactors.payment.GetWalletTransactionsInteractor;
import com.brilerel.domain.interactors.payment.RechargeWalletInteractor;
import com.brilerel.domain.interactors.payment.UpdateWalletSettingsInteractor;
import com.brilerel.presentation.BasePresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;

public class WalletDetailPresenter extends BasePresenter {

    private WalletDetailView view;

    private DBClient dbClient;
    private InteractorExecutor interactorExecutor;
    private GetPaymentMethodsListInteractor getPaymentTokensListInteractor;
    private GetWalletBalanceInteractor getWalletBalanceInteractor;
    private RechargeWalletInteractor rechargeWalletInteractor;
    private GetWalletTransactionsInteractor getWalletTransactionsInteractor;
    private GetWalletSettingsInteractor getWalletSettingsInteractor;
    private CreateWalletSettingsInteractor createWalletSettingsInteractor;
    private UpdateWalletSettingsInteractor updateWalletSettingsInteractor;

    public WalletDetailPresenter(WalletDetailView view, DBClient dbClient,
                                 InteractorExecutor interactorExecutor,
                                 GetPaymentMethodsListInteractor getPaymentTokensListInteractor,
                                 GetWalletBalanceInteractor getWalletBalanceInteractor,
                                 RechargeWalletInteractor rechargeWalletInteractor,
                                 GetWalletTransactionsInteractor getWalletTransactionsInteractor,
                                 GetWalletSettingsInteractor getWalletSettingsInteractor,
                                 CreateWalletSettingsInteractor createWalletSettingsInteractor,
                                 UpdateWalletSettingsInteractor updateWalletSettingsInteractor) {

        this.view = view;
        this.dbClient = dbClient;
        this.interactorExecutor = interactorExecutor;
        this.getPaymentTokensListInteractor = getPaymentTokensListInteractor;
        this.getWalletBalanceInteractor = getWalletBalanceInteractor;
        this.rechargeWalletInteractor = rechargeWalletInteractor;
        this.getWalletTransactionsInteractor = getWalletTransactionsInteractor;
        this.getWalletSettingsInteractor = getWalletSettingsInteractor;
        this.createWalletSettingsInteractor = createWalletSettingsInteractor;
        this.updateWalletSettingsInteractor = updateWalletSettingsInteractor;
    }

    @Override
    public void onViewCreated() {
        view.initView();
    }


    /**
     * Shared state between the two loading steps: written by the methods-list subscriber before
     * the balance request and read by the balance subscriber, so a balance is shown with the last
     * list received.
     */
    PaymentMethodsList paymentTokensList;

    public void getPaymentTokensList() {
        // The list request takes no user or customer id; the balance that follows is keyed by the
        // customer found in the returned wallet method.
        getPaymentTokensListInteractor.setData(paymentTokensListSubscriber);
        interactorExecutor.execute(getPaymentTokensListInteractor);
    }

    /**
     * paymentTokensListSubscriber calls this with the wallet method's customer. Called
     * directly, its success reports whatever paymentTokensList holds, which may still be null.
     */
    public void getWalletBalance(String customer) {
        getWalletBalanceInteractor.setData(walletBalanceSubscriber, customer);
        interactorExecutor.execute(getWalletBalanceInteractor);
    }

    /**
     * amount and paymentIntent go to the interactor unchanged. Nothing here checks them or converts
     * units.
     */
    public void rechargeWallet(String customer, int amount, String relatedPaymentToken, String paymentIntent) {
        rechargeWalletInteractor.setData(rechargeWalletSubscriber, customer, amount, relatedPaymentToken, paymentIntent);
        interactorExecutor.execute(rechargeWalletInteractor);
    }

    public void getWalletTransactions(){
        // Transactions are requested by the saved user id from the database client, unlike balance
        // and settings, which take a customer string from the caller.
        getWalletTransactionsInteractor.setData(getWalletTransactionsSubscriber, BaseActivityPresenter.getSavedUserId(dbClient));
        interactorExecutor.execute(getWalletTransactionsInteractor);
    }

    public void getWalletSettings(String customer){
        // customer is passed on unchanged; the result reaches the view through
        // getWalletSettingSuccess.
        getWalletSettingsInteractor.setData(getWalletSettingSubscriber, customer);
        interactorExecutor.execute(getWalletSettingsInteractor);
    }

    public void updateWalletSettings(WalletSetting walletSetting){
        updateWalletSettingsInteractor.setData(updateWalletSettingSubscriber, walletSetting);
        interactorExecutor.execute(updateWalletSettingsInteractor);
    }

    public void createWalletSettings(WalletSetting walletSetting){
        createWalletSettingsInteractor.setData(createWalletSettingSubscriber, walletSetting);
        interactorExecutor.execute(createWalletSettingsInteractor);
    }


    private BaseSubscriber<WalletBalance> walletBalanceSubscriber = new BaseSubscriber<WalletBalance>() {
        @Override
        public void onNext(WalletBalance walletBalance) {
            // Pairs the balance with the stored list. For example, a list whose wallet method has
            // customer c produces one balance request for c and then this single view call
            // carrying both.
            view.paymentTokensListSuccess(paymentTokensList, walletBalance);
        }

        @Override
        public void onError(Throwable e) {
            // A balance failure is reported as a list failure, so the view gets no list even
            // though one was already received.
            view.paymentTokensListError();
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }
    };

    private BaseSubscriber<PaymentMethodsList> paymentTokensListSubscriber = new BaseSubscriber<PaymentMethodsList>() {
        @Override
        public void onNext(PaymentMethodsList paymentMethodsList) {
            // Stored before branching so the balance subscriber can read it when the balance
            // arrives.
            paymentTokensList = paymentMethodsList;
            if(paymentMethodsList.getWalletPaymentMethod() != null) {
                getWalletBalance(paymentMethodsList.getWalletPaymentMethod().getCustomer());
            }else{
                // Without a wallet method no balance is fetched, and the view gets the list with a
                // null balance.
                view.paymentTokensListSuccess(paymentTokensList, null);
            }
        }

        @Override
        public void onError(Throwable e) {
            view.paymentTokensListError();
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }
    };

    /**
     * onNext ignores the emitted Boolean, so any value, false included, is shown as a successful
     * recharge.
     */
    private BaseSubscriber<Boolean> rechargeWalletSubscriber = new BaseSubscriber<Boolean>() {
        @Override
        public void onNext(Boolean walletSuccess) {
            view.rechargeWalletSuccess();
        }

        @Override
        public void onError(Throwable e) {
            // A plain Throwable has no API error body, so the view receives null.
            view.rechargeWalletError(null);
        }

        @Override
        public void onError(int code, DefaultApiError defaultApiError, Throwable error) {
            // The view first gets the chance to handle the error as a Stripe payment error. Only
            // when checkStripePaymentError returns false is the generic recharge error shown, so
            // this path never reports one failure both ways.
            if(!view.checkStripePaymentError(defaultApiError)){
                view.rechargeWalletError(defaultApiError);
            }
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onRefreshTokenError() {
            // A refresh-token failure goes to the shared handler instead of the recharge error
            // callbacks.
            view.refreshTokenError();
        }
    };

    private BaseSubscriber<WalletTransactionsList> getWalletTransactionsSubscriber = new BaseSubscriber<WalletTransactionsList>() {
        @Override
        public void onNext(WalletTransactionsList walletTransactionsList) {
            view.getWalletTransactionsSuccess(walletTransactionsList);
        }

        @Override
        public void onError(Throwable e) {
            // Transaction failures have their own view callback and do not touch the stored
            // methods list.
            view.getWalletTransactionsError();
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }
    };

    private BaseSubscriber<WalletSetting> getWalletSettingSubscriber = new BaseSubscriber<WalletSetting>() {
        @Override
        public void onNext(WalletSetting walletSetting) {
            view.getWalletSettingSuccess(walletSetting);
        }

        @Override
        public void onError(Throwable e) {
            view.getWalletSettingError();
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }
    };

    private BaseSubscriber<WalletSetting> updateWalletSettingSubscriber = new BaseSubscriber<WalletSetting>() {
        @Override
        public void onNext(WalletSetting walletSetting) {
            // Update reuses the fetch success callback, so the view treats the returned setting
            // exactly like a freshly loaded one.
            view.getWalletSettingSuccess(walletSetting);
        }

        @Override
        public void onError(Throwable e) {
            view.updateWalletSettingError();
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }
    };

    private BaseSubscriber<WalletSetting> createWalletSettingSubscriber = new BaseSubscriber<WalletSetting>() {
        @Override
        public void onNext(WalletSetting walletSetting) {
            // Create also reports through the fetch success callback; only its error callback
            // differs.
            view.getWalletSettingSuccess(walletSetting);
        }

        @Override
        public void onError(Throwable e) {
            view.createWalletSettingError();
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }
    };


}
