/*
 * Drives the overstay flow for an existing booking. Each public request method loads its
 * interactor with a subscriber and arguments, then hands it to the executor. Each result comes
 * back through a subscriber field that calls one callback on the view. Loading payment methods is
 * a two-step chain: the list is stored in paymentTokensList, and when a wallet method is present a
 * wallet-balance request follows, so both values reach the view together. The payment-intent,
 * overstay-creation, withdrawal and confirmation calls keep no state between them, so the view
 * must carry ids and tokens from one result into the next call.
 */
package com.brilerel.presentation.booking;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.entities.api.booking.BookingListDetail;
import com.brilerel.domain.entities.api.booking.BookingOverstayInfo;
import com.brilerel.domain.entities.api.error.DefaultApiError;
import com.brilerel.domain.entities.api.payment.PaymentMethodsList;
import com.brilerel.domain.entities.api.payment.PaymentWithdrawResponse;
import com.brilerel.domain.entities.api.payment.wallet.WalletBalance;
import com.brilerel.domain.entities.business.filters.ParkingSearchFilters;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.booking.CreateBookingPaymentIntentInteractor;
import com.brilerel.domain.interactors.booking.GetBookingDetailInteractor;
import com.brilerel.domain.interactors.booking.overstay.ConfirmBookingOverstayInteractor;
import com.brilerel.domain.interactors.booking.overstay.CreateBookingOverstayInteractor;
import com.brilerel.domain.interactors.payment.GetPaymentMethodsListInteractor;
import com.brilerel.domain.interactors.payment.GetWalletBalanceInteractor;
import com.brilerel.domain.interactors.payment.PaymentWithdrawInteractor;
import com.brilerel.presentation.BasePresenter;

public class BookingOverstayPresenter extends BasePresenter {

    /**
     * Every subscriber below reports through this view when its interactor delivers a result or an
     * error.
     */
    private BookingOverstayView view;

    /**
     * Used only to read the saved map filters, synchronously and without an interactor.
     */
    private DBClient dbClient;

    /**
     * Each interactor is a single instance kept for the presenter's lifetime; every request calls
     * setData on that same instance again before passing it to execute.
     */
    private InteractorExecutor interactorExecutor;
    private GetPaymentMethodsListInteractor getPaymentTokensListInteractor;
    private GetBookingDetailInteractor getBookingDetailInteractor;
    private GetWalletBalanceInteractor getWalletBalanceInteractor;
    private CreateBookingPaymentIntentInteractor createBookingPaymentIntentInteractor;
    private CreateBookingOverstayInteractor createBookingOverstayInteractor;
    private ConfirmBookingOverstayInteractor confirmBookingOverstayInteractor;
    private PaymentWithdrawInteractor paymentWithdrawInteractor;

    /**
     * Holds the most recent payment-method list, and stays null until the first one arrives.
     * walletBalanceSubscriber reads it so it can send the list and the balance to the view
     * together.
     */
    PaymentMethodsList paymentTokensList;

    public BookingOverstayPresenter(BookingOverstayView view, DBClient dbClient,
                                    InteractorExecutor interactorExecutor,
                                    GetPaymentMethodsListInteractor getPaymentTokensListInteractor,
                                    GetBookingDetailInteractor getBookingDetailInteractor,
                                    GetWalletBalanceInteractor getWalletBalanceInteractor,
                                    CreateBookingPaymentIntentInteractor createBookingPaymentIntentInteractor,
                                    CreateBookingOverstayInteractor createBookingOverstayInteractor,
                                    ConfirmBookingOverstayInteractor confirmBookingOverstayInteractor,
                                    PaymentWithdrawInteractor paymentWithdrawInteractor) {
        this.view = view;

        this.dbClient = dbClient;

        this.interactorExecutor = interactorExecutor;
        this.getPaymentTokensListInteractor = getPaymentTokensListInteractor;
        this.getBookingDetailInteractor = getBookingDetailInteractor;
        this.getWalletBalanceInteractor = getWalletBalanceInteractor;
        this.createBookingPaymentIntentInteractor = createBookingPaymentIntentInteractor;
        this.createBookingOverstayInteractor = createBookingOverstayInteractor;
        this.confirmBookingOverstayInteractor = confirmBookingOverstayInteractor;
        this.paymentWithdrawInteractor = paymentWithdrawInteractor;
    }

    @Override
    public void onViewCreated() {
        view.initView();
    }

    /**
     * Starts the payment-method chain; the result lands in paymentTokensListSubscriber, which may
     * go on to request the wallet balance.
     */
    public void getPaymentTokensList() {
        getPaymentTokensListInteractor.setData(paymentTokensListSubscriber);
        interactorExecutor.execute(getPaymentTokensListInteractor);
    }

    public ParkingSearchFilters getSavedMapFilters() {
        return dbClient.getParkingSearchFilters();
    }

    public void getBookingDetail(String bookingId) {
        getBookingDetailInteractor.setData(bookingDetailSubscriber, bookingId);
        interactorExecutor.execute(getBookingDetailInteractor);
    }

    /**
     * Public, but its result is always paired with paymentTokensList. If it is called before any
     * list has loaded, the view receives a null list next to the balance.
     */
    public void getWalletBalance(String customer) {
        getWalletBalanceInteractor.setData(walletBalanceSubscriber, customer);
        interactorExecutor.execute(getWalletBalanceInteractor);
    }

    /**
     * A success goes to setBookingPaymentIntent. A failure is reported through
     * getBookingDetailError, the same callback a detail-load failure uses.
     */
    public void createBookingPaymentIntent(String bookingId, String paymentMethodId) {
        createBookingPaymentIntentInteractor.setData(createBookingPaymentIntentSubscriber, bookingId, paymentMethodId);
        interactorExecutor.execute(createBookingPaymentIntentInteractor);
    }

    /**
     * The token goes with the booking id. A success returns BookingOverstayInfo to
     * createBookingOverstaySuccess, and a failure also goes through getBookingDetailError.
     */
    public void createBookingOverstay(String bookingId, String bookingToken) {
        createBookingOverstayInteractor.setData(createBookingOverstaySubscriber, bookingId, bookingToken);
        interactorExecutor.execute(createBookingOverstayInteractor);
    }

    /**
     * Results arrive in paymentWithdrawSubscriber.
     */
    public void paymentWithdraw(String paymentMethodId, String purchasableId, String paymentIntentId) {
        // The withdraw is always tagged with the fixed purchasable type "booking".
        paymentWithdrawInteractor.setData(paymentWithdrawSubscriber, paymentMethodId, "booking", purchasableId, paymentIntentId);
        interactorExecutor.execute(paymentWithdrawInteractor);
    }

    /**
     * Needs both the original and the overstay booking ids as well as both tokens. The outcome
     * arrives in confirmOverstaySubscriber.
     */
    public void confirmOverstay(String bookingId, String overstayBookingId, String bookingToken, String paymentToken) {
        confirmBookingOverstayInteractor.setData(confirmOverstaySubscriber, bookingId, overstayBookingId, bookingToken, paymentToken);
        interactorExecutor.execute(confirmBookingOverstayInteractor);
    }

    private BaseSubscriber<WalletBalance> walletBalanceSubscriber = new BaseSubscriber<WalletBalance>() {
        @Override
        public void onNext(WalletBalance walletBalance) {
            // A failed balance fetch is reported as a payment-list error, so the view gets no list
            // even though one was already stored.
            view.paymentTokensListSuccess(paymentTokensList, walletBalance);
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

    private BaseSubscriber<PaymentMethodsList> paymentTokensListSubscriber = new BaseSubscriber<PaymentMethodsList>() {
        @Override
        public void onNext(PaymentMethodsList paymentMethodsList) {
            // Stored before branching so that a later wallet-balance result can be paired with
            // this same list.
            paymentTokensList = paymentMethodsList;

            // If the list has a wallet method, getWalletBalance(customer) runs and the view later
            // gets (list, balance). Without one, the view gets (list, null) straight away.
            if(paymentMethodsList.getWalletPaymentMethod() != null){
                getWalletBalance(paymentMethodsList.getWalletPaymentMethod().getCustomer());
            }else{
                view.paymentTokensListSuccess(paymentMethodsList, null);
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

    private BaseSubscriber<BookingListDetail> bookingDetailSubscriber = new BaseSubscriber<BookingListDetail>() {
        @Override
        public void onNext(BookingListDetail bookingListDetail) {
            view.getBookingDetailSuccess(bookingListDetail);
        }

        @Override
        public void onError(Throwable e) {
            view.getBookingDetailError();
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }
    };

    private BaseSubscriber<BookingListDetail.BookingPaymentIntentInfo> createBookingPaymentIntentSubscriber = new BaseSubscriber<BookingListDetail.BookingPaymentIntentInfo>() {
        @Override
        public void onNext(BookingListDetail.BookingPaymentIntentInfo bookingPaymentIntentInfo) {
            view.setBookingPaymentIntent(bookingPaymentIntentInfo);
        }

        @Override
        public void onError(Throwable e) {
            view.getBookingDetailError();
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }
    };

    private BaseSubscriber<BookingOverstayInfo> createBookingOverstaySubscriber = new BaseSubscriber<BookingOverstayInfo>() {
        @Override
        public void onNext(BookingOverstayInfo bookingOverstayInfo) {
            view.createBookingOverstaySuccess(bookingOverstayInfo);
        }

        @Override
        public void onError(Throwable e) {
            view.getBookingDetailError();
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }
    };

    private BaseSubscriber<PaymentWithdrawResponse> paymentWithdrawSubscriber = new BaseSubscriber<PaymentWithdrawResponse>() {
        @Override
        public void onNext(PaymentWithdrawResponse paymentWithdrawResponse) {
            view.paymentWithdrawSuccess(paymentWithdrawResponse);
        }

        @Override
        public void onError(Throwable e) {
            view.paymentWithdrawError();
        }

        @Override
        public void onError(int httpErrorCode, DefaultApiError apiError, Throwable e) {
            // In this overload, the view gets the first chance to handle the API error as a Stripe
            // payment error. Only when checkStripePaymentError returns false does the presenter
            // report a server message through confirmOverstayError, or else fall back to
            // onError(e), which calls paymentWithdrawError.
            if(!view.checkStripePaymentError(apiError)) {
                if (apiError.getMessage() != null) {
                    view.confirmOverstayError(apiError.getMessage());
                } else {
                    onError(e);
                }
            }
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }
    };

    private BaseSubscriber<Boolean> confirmOverstaySubscriber = new BaseSubscriber<Boolean>() {
        @Override
        public void onNext(Boolean confirmed) {
            // The Boolean is not inspected, so any delivered value, even false, is reported as
            // success.
            view.confirmOverstaySuccess();
        }

        @Override
        public void onError(Throwable e) {
            // Passing null tells the view there is no server message to show.
            view.confirmOverstayError(null);
        }

        @Override
        public void onError(int httpErrorCode, DefaultApiError apiError, Throwable e) {
            // The same routing as the withdraw subscriber: the Stripe check comes first, then the
            // API message if present. Otherwise onError(e) ends in confirmOverstayError(null).
            if(!view.checkStripePaymentError(apiError)) {
                if (apiError.getMessage() != null) {
                    view.confirmOverstayError(apiError.getMessage());
                } else {
                    onError(e);
                }
            }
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
