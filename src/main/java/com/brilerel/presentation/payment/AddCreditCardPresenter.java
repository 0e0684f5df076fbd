/*
 * Drives the add-card screen through three independent server calls. Each call is started by a
 * public method that binds its own subscriber to an interactor and hands it to the executor.
 * setupStripeIntent fetches a client secret for the view, addCreditCard registers a payment method
 * id with an alias, and setCardAlias renames an existing method. Card-add and alias-update results
 * both land on addCardSuccess or addCardError, and the only difference the view sees is that alias
 * updates pass a null id. Token-refresh failures from any call go to refreshTokenError.
 */
package com.brilerel.presentation.payment;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.entities.api.payment.PaymentMethodId;
import com.brilerel.domain.entities.api.payment.StripeClientSecret;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.payment.AddPaymentMethodInteractor;
import com.brilerel.domain.interactors.payment.SetupStripeIntentInteractor;
import com.brilerel.domain.interactors.payment.UpdatePaymentMethodAliasInteractor;
import com.brilerel.presentation.BasePresenter;

public class AddCreditCardPresenter extends BasePresenter {

    private AddCreditCardView view;
    private DBClient dbClient;
    private InteractorExecutor interactorExecutor;
    private AddPaymentMethodInteractor addPaymentTokenInteractor;
    private SetupStripeIntentInteractor setupStripeIntentInteractor;
    private UpdatePaymentMethodAliasInteractor updatePaymentMethodAliasInteractor;

    public AddCreditCardPresenter(
            AddCreditCardView view,
            DBClient dbClient,
            InteractorExecutor interactorExecutor,
            AddPaymentMethodInteractor addPaymentTokenInteractor,
            SetupStripeIntentInteractor setupStripeIntentInteractor,
            UpdatePaymentMethodAliasInteractor updatePaymentMethodAliasInteractor
    ){
        this.view = view;
        this.dbClient = dbClient;
        this.interactorExecutor = interactorExecutor;
        this.addPaymentTokenInteractor = addPaymentTokenInteractor;
        this.setupStripeIntentInteractor = setupStripeIntentInteractor;
        this.updatePaymentMethodAliasInteractor = updatePaymentMethodAliasInteractor;
    }

    @Override
    public void onViewCreated() {
        view.initView();
    }

    /**
     * Subscriber for addCreditCard: it passes the returned PaymentMethodId to addCardSuccess, and
     * completion does nothing.
     */
    private BaseSubscriber<PaymentMethodId> addCardSubscriber = new BaseSubscriber<PaymentMethodId>() {

        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable e) {
            // No message is passed, so addCardError receives null and the Throwable is discarded.
            view.addCardError(null);
        }

        @Override
        public void onNext(PaymentMethodId paymentTokenReference) {
            view.addCardSuccess(paymentTokenReference);
        }

        @Override
        public void onRefreshTokenError(){
            view.refreshTokenError();
        }
    };

    /**
     * Subscriber for setupStripeIntent. Its success and failure go to the client-secret callbacks,
     * not the add-card ones.
     */
    private BaseSubscriber<StripeClientSecret> setupStripeIntentSubscriber = new BaseSubscriber<StripeClientSecret>() {

        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable e) {
            view.getClientSecretError();
        }

        @Override
        public void onNext(StripeClientSecret stripeClientSecret) {
            view.getClientSecretSuccess(stripeClientSecret);
        }

        @Override
        public void onRefreshTokenError(){
            view.refreshTokenError();
        }

    };

    /**
     * Subscriber for setCardAlias. The interactor reports a Boolean, but onNext ignores its value,
     * so a false result still reaches addCardSuccess.
     */
    private BaseSubscriber<Boolean> paymentMethodAliasSubscriber = new BaseSubscriber<Boolean>() {

        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable e) {
            view.addCardError(null);
        }

        @Override
        public void onNext(Boolean success) {
            // Passes null in place of a PaymentMethodId, so a view handling addCardSuccess must
            // accept a null argument.
            view.addCardSuccess(null);
        }

        @Override
        public void onRefreshTokenError(){
            view.refreshTokenError();
        }

    };

    public void addCreditCard(String paymentMethodId, String alias){
        // alias is sent here and again in setCardAlias.
        addPaymentTokenInteractor.setDataCreditCard(addCardSubscriber, paymentMethodId, alias);
        interactorExecutor.execute(addPaymentTokenInteractor);
    }

    /**
     * Takes no input; the secret reaches the view through getClientSecretSuccess.
     */
    public void setupStripeIntent(){
        setupStripeIntentInteractor.setData(setupStripeIntentSubscriber);
        interactorExecutor.execute(setupStripeIntentInteractor);
    }

    /**
     * Changes the alias of an already added method by its id. setData must come before execute so
     * the result reaches paymentMethodAliasSubscriber.
     */
    public void setCardAlias(String paymentMethodId, String alias){
        updatePaymentMethodAliasInteractor.setData(paymentMethodAliasSubscriber, paymentMethodId, alias);
        interactorExecutor.execute(updatePaymentMethodAliasInteractor);
    }
}
