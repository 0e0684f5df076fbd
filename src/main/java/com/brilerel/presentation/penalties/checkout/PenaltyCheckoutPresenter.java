/*
 * Drives the penalty checkout screen: it loads a penalty, loads the user's payment methods and,
 * when a wallet method exists, that wallet's balance, and submits the payment, reporting each
 * outcome to PenaltyCheckoutView. Every request sets a dedicated subscriber and its arguments on
 * an interactor and hands it to the InteractorExecutor, and results come back through the
 * anonymous subscribers declared below. Loading payment methods is a two-step chain whose steps
 * share the paymentTokensList field. Submitting a payment is guarded by the isPayingPenalty flag.
 */
package com.brilerel.presentation.penalties.checkout;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.entities.api.error.DefaultApiError;
import com.brilerel.domain.entities.api.payment.PaymentMethodsList;
import com.brilerel.domain.entities.api.payment.wallet.WalletBalance;
import com.brilerel.domain.entities.api.penalties.Penalty;
import com.brilerel.domain.entities.api.vehicle.VehicleList;
import com.brilerel.domain.entities.api.zone.CitiesList;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetPenaltyInteractor;
import com.brilerel.domain.interactors.onstreet.UpdateOnstreetPenaltyCreditCardInteractor;
import com.brilerel.domain.interactors.payment.GetPaymentMethodsListInteractor;
import com.brilerel.domain.interactors.payment.GetWalletBalanceInteractor;
import com.brilerel.presentation.BasePresenter;

public class PenaltyCheckoutPresenter extends BasePresenter {

    private PenaltyCheckoutView view;
    private DBClient dbClient;
    private InteractorExecutor interactorExecutor;
    private GetPaymentMethodsListInteractor getPaymentTokensListInteractor;
    private GetOnstreetPenaltyInteractor getOnstreetPenaltyInteractor;
    private UpdateOnstreetPenaltyCreditCardInteractor updateOnstreetPenaltyPaymentInteractor;
    private GetWalletBalanceInteractor getWalletBalanceInteractor;

    /**
     * Last payment-methods response. paymentTokensListSubscriber stores it so that
     * walletBalanceSubscriber can report it together with the balance that arrives later. It keeps
     * the previous response until a new one arrives.
     */
    PaymentMethodsList paymentTokensList;

    public PenaltyCheckoutPresenter(PenaltyCheckoutView penaltyCheckoutView,
                                    DBClient dbClient,
                                    InteractorExecutor interactorExecutor,
                                    GetPaymentMethodsListInteractor getPaymentTokensListInteractor,
                                    GetOnstreetPenaltyInteractor getOnstreetPenaltyInteractor,
                                    UpdateOnstreetPenaltyCreditCardInteractor updateOnstreetPenaltyPaymentInteractor,
                                    GetWalletBalanceInteractor getWalletBalanceInteractor) {
        this.view = penaltyCheckoutView;
        this.dbClient = dbClient;
        this.interactorExecutor = interactorExecutor;
        this.getPaymentTokensListInteractor = getPaymentTokensListInteractor;
        this.getOnstreetPenaltyInteractor = getOnstreetPenaltyInteractor;
        this.updateOnstreetPenaltyPaymentInteractor = updateOnstreetPenaltyPaymentInteractor;
        this.getWalletBalanceInteractor = getWalletBalanceInteractor;
    }

    @Override
    public void onViewCreated() {
        view.initView();
    }

    /**
     * Reads the locally stored cities list from dbClient without a network request; the next
     * method does the same for vehicles.
     */
    public CitiesList getSavedCitiesList() {
        return dbClient.getOnstreetCitiesList();
    }

    public VehicleList getSavedVehiclesList() {
        return dbClient.getVehicleList();
    }

    /**
     * Starts the payment-methods chain. The view hears back only through paymentTokensListSuccess
     * or paymentTokensListError, once the subscriber, and for a wallet also the balance request,
     * has finished.
     */
    public void getPaymentTokensList() {
        getPaymentTokensListInteractor.setData(paymentTokensListSubscriber);
        interactorExecutor.execute(getPaymentTokensListInteractor);
    }

    public void getPenalty(String penaltyId) {
        getOnstreetPenaltyInteractor.setData(getPenaltySubscriber, penaltyId);
        interactorExecutor.execute(getOnstreetPenaltyInteractor);
    }

    /**
     * Set when a payment is submitted and cleared in onNext and in both onError handlers of
     * penaltyPaymentSubscriber, so a second tap while a payment is pending is ignored instead of
     * submitting twice.
     */
    boolean isPayingPenalty = false;

    public void updatePenaltyPayment(String penaltyId, String paymentTokenId, String paymentIntentId) {
        // Returns silently, with no view callback, when a payment is already pending.
        if(isPayingPenalty) return;
        isPayingPenalty = true;

        updateOnstreetPenaltyPaymentInteractor.setData(penaltyPaymentSubscriber, penaltyId, paymentTokenId, paymentIntentId);
        interactorExecutor.execute(updateOnstreetPenaltyPaymentInteractor);
    }

    /**
     * Second step of the chain, called only from paymentTokensListSubscriber with the wallet
     * method's customer.
     */
    void getWalletBalance(String customer) {
        getWalletBalanceInteractor.setData(walletBalanceSubscriber, customer);
        interactorExecutor.execute(getWalletBalanceInteractor);
    }

    private BaseSubscriber<WalletBalance> walletBalanceSubscriber = new BaseSubscriber<WalletBalance>() {
        @Override
        public void onNext(WalletBalance walletBalance) {
            // Relies on paymentTokensList having been stored before this request started, so both
            // results reach the view in a single call.
            view.paymentTokensListSuccess(paymentTokensList, walletBalance);
        }

        @Override
        public void onError(Throwable e) {
            // A balance failure is reported as a payment-methods failure, so the view sees the
            // whole load fail even though the methods list itself was received.
            view.paymentTokensListError();
        }

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }

        @Override
        public void onComplete() {}
    };

    private BaseSubscriber<PaymentMethodsList> paymentTokensListSubscriber = new BaseSubscriber<PaymentMethodsList>() {
        @Override
        public void onNext(PaymentMethodsList paymentTokensListResponse) {
            // Stored first so walletBalanceSubscriber can read it when the balance arrives.
            paymentTokensList = paymentTokensListResponse;

            // With a wallet method the view waits for the balance; without one it is told at once,
            // with a null balance.
            if(paymentTokensListResponse.getWalletPaymentMethod() != null) {
                getWalletBalance(paymentTokensListResponse.getWalletPaymentMethod().getCustomer());
            }else{
                view.paymentTokensListSuccess(paymentTokensListResponse, null);
            }
        }

        @Override
        public void onError(Throwable e) {
            view.paymentTokensListError();
        }

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }

        @Override
        public void onComplete() {}
    };

    private BaseSubscriber<Penalty> getPenaltySubscriber = new BaseSubscriber<Penalty>() {
        @Override
        public void onNext(Penalty penalty) {
            view.getPenaltySuccess(penalty);
        }

        @Override
        public void onError(Throwable e) {
            view.getPenaltyError();
        }

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }

        @Override
        public void onComplete() {}
    };

    private BaseSubscriber<Boolean> penaltyPaymentSubscriber = new BaseSubscriber<Boolean>() {
        @Override
        public void onNext(Boolean ok) {
            // Cleared before the view is notified, so the view can start a new payment from inside
            // its callback.
            isPayingPenalty = false;

            // ok is unboxed here: true leads to payPenaltySuccess, false to payPenaltyFailed.
            if(ok) {
                view.payPenaltySuccess();
            }else{
                view.payPenaltyFailed();
            }
        }

        @Override
        public void onError(Throwable e) {
            isPayingPenalty = false;
            view.payPenaltyFailed();
        }

        // Overload carrying the parsed API error. The view's checkStripePaymentError gets the
        // first chance to handle it, and payPenaltyFailed is shown only when that returns false.
        @Override
        public void onError(int errorCode, DefaultApiError defaulApiError, Throwable e) {
            isPayingPenalty = false;

            if(!view.checkStripePaymentError(defaulApiError)) {
                view.payPenaltyFailed();
            }
        }

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }

        @Override
        public void onComplete() {}
    };
}
