/*
 * Drives a booking-modification screen by starting domain interactors on the executor and turning
 * each result into a call on the view. Confirming a change, withdrawing a payment and creating a
 * payment intent all report failures through bookingModifyError. Fetching payment methods chains
 * into a wallet-balance request when a wallet method exists. The fetched method list is kept in a
 * field so the balance callback can return it with the balance. Every subscriber sends
 * token-refresh failures to refreshTokenError and ignores completion, so results arrive only
 * through onNext.
 */
package com.brilerel.presentation.booking.modify;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.entities.api.booking.BookingId;
import com.brilerel.domain.entities.api.booking.BookingListDetail;
import com.brilerel.domain.entities.api.error.DefaultApiError;
import com.brilerel.domain.entities.api.payment.PaymentMethodsList;
import com.brilerel.domain.entities.api.payment.PaymentWithdrawResponse;
import com.brilerel.domain.entities.api.payment.wallet.WalletBalance;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.booking.ConfirmBookingModifyInteractor;
import com.brilerel.domain.interactors.booking.CreateBookingPaymentIntentInteractor;
import com.brilerel.domain.interactors.payment.GetPaymentMethodsListInteractor;
import com.brilerel.domain.interactors.payment.GetWalletBalanceInteractor;
import com.brilerel.domain.interactors.payment.PaymentWithdrawInteractor;
import com.brilerel.presentation.BasePresenter;

public class BookingModifyPresenter extends BasePresenter {

    private InteractorExecutor interactorExecutor;
    private DBClient dbClient;
    private BookingModifyView view;
    private ConfirmBookingModifyInteractor confirmBookingModifyInteractor;
    private PaymentWithdrawInteractor paymentWithdrawInteractor;
    private GetPaymentMethodsListInteractor getPaymentTokensListInteractor;
    private GetWalletBalanceInteractor getWalletBalanceInteractor;

    /**
     * Holds the last payment method list received and is shared by both subscribers, so
     * walletBalanceSubscriber can report it with the balance. It stays null until the first list
     * arrives, so a direct getWalletBalance call before then hands the view a null list.
     */
    PaymentMethodsList paymentTokensList;
    private CreateBookingPaymentIntentInteractor createBookingPaymentIntentInteractor;


    public BookingModifyPresenter(BookingModifyView view, DBClient dbClient, InteractorExecutor interactorExecutor,
                                  ConfirmBookingModifyInteractor confirmBookingModifyInteractor, PaymentWithdrawInteractor paymentWithdrawInteractor,
                                  GetWalletBalanceInteractor getWalletBalanceInteractor, GetPaymentMethodsListInteractor getPaymentTokensListInteractor
                                  , CreateBookingPaymentIntentInteractor createBookingPaymentIntentInteractor) {
        this.view = view;
        this.dbClient = dbClient;
        this.interactorExecutor = interactorExecutor;
        this.confirmBookingModifyInteractor = confirmBookingModifyInteractor;
        this.paymentWithdrawInteractor = paymentWithdrawInteractor;
        this.getWalletBalanceInteractor = getWalletBalanceInteractor;
        this.getPaymentTokensListInteractor = getPaymentTokensListInteractor;
        this.createBookingPaymentIntentInteractor = createBookingPaymentIntentInteractor;
    }

    @Override
    public void onViewCreated() {
        view.initView();
    }

    /**
     * Forwards the four identifiers and tokens unchanged to the confirm interactor and runs it.
     * The outcome arrives in bookingModifySubscriber.
     */
    public void confirmModifyBooking(String bookingId, String bookingToken, String previousBookingId, String paymentTransactionToken) {
        confirmBookingModifyInteractor.setData(bookingModifySubscriber, bookingId, bookingToken, previousBookingId, paymentTransactionToken);
        interactorExecutor.execute(confirmBookingModifyInteractor);
    }

    /**
     * Maps confirm results to the view: a BookingId becomes bookingModifySuccess, and a failure
     * becomes bookingModifyError unless checkStripePaymentError takes it.
     */
    private BaseSubscriber<BookingId> bookingModifySubscriber = new BaseSubscriber<BookingId>() {
        @Override
        public void onError(Throwable e) {
            view.bookingModifyError();
        }

        @Override
        public void onError(int httpCode, DefaultApiError error, Throwable throwable) {
            // When checkStripePaymentError returns true, the view has taken the error and nothing
            // more is shown. When it returns false, the throwable goes to the plain onError, so a
            // false result with any HTTP code still ends in bookingModifyError.
            if (!view.checkStripePaymentError(error)){
                onError(throwable);
            }
        }

        // Completion needs no action because each result is handled in onNext.
        @Override
        public void onComplete() {

        }

        @Override
        public void onNext(BookingId id) {
            view.bookingModifySuccess(id);
        }

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }
    };

    /**
     * Starts the payment method fetch. The view hears back through paymentTokensListSuccess or
     * paymentTokensListError, possibly after a second wallet-balance request.
     */
    public void getPaymentTokensList() {
        getPaymentTokensListInteractor.setData(paymentTokensListSubscriber);
        interactorExecutor.execute(getPaymentTokensListInteractor);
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
            // The list is stored before branching because the balance callback reads this field
            // instead of receiving the list.
            BookingModifyPresenter.this.paymentTokensList = paymentTokensList;
            // With a wallet method, success waits until that customer's balance is fetched.
            // Without one, the view gets the list at once with a null balance.
            if(paymentTokensList.getWalletPaymentMethod() != null){
                getWalletBalance(paymentTokensList.getWalletPaymentMethod().getCustomer());
            }
            else{
                view.paymentTokensListSuccess(paymentTokensList, null);
            }
        }

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }
    };

    /**
     * Called from paymentTokensListSubscriber with the wallet method's customer. When called
     * directly, the list it reports is whatever paymentTokensList holds at that moment.
     */
    public void getWalletBalance(String customerId) {
        getWalletBalanceInteractor.setData(walletBalanceSubscriber, customerId);
        interactorExecutor.execute(getWalletBalanceInteractor);
    }

    /**
     * A balance failure is reported as paymentTokensListError, so once a wallet method was found
     * the list never reaches the view without a balance.
     */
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
            view.paymentTokensListSuccess(paymentTokensList, walletBalance);
        }

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }
    };

    /**
     * The purchasable type is always sent as the fixed label "booking". The other values are
     * forwarded exactly as the caller passed them.
     */
    public void paymentWithdraw(String paymentMethodId, String purchasableId, String paymentIntentId) {
        paymentWithdrawInteractor.setData(paymentWithdrawSubscriber, paymentMethodId, "booking", purchasableId, paymentIntentId);
        interactorExecutor.execute(paymentWithdrawInteractor);
    }

    /**
     * The withdraw response goes to paymentWithdrawSuccess, and any failure shares
     * bookingModifyError with the confirm and payment-intent flows.
     */
    private BaseSubscriber<PaymentWithdrawResponse> paymentWithdrawSubscriber = new BaseSubscriber<PaymentWithdrawResponse>() {
        @Override
        public void onError(Throwable e) {
            view.bookingModifyError();
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onNext(PaymentWithdrawResponse paymentWithdrawResponse) {
            view.paymentWithdrawSuccess(paymentWithdrawResponse);
        }

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }
    };

    /**
     * Requests a payment intent for the booking and payment method. The intent info goes to
     * setBookingPaymentIntent and failures go to bookingModifyError.
     */
    public void createBookingPaymentIntent(String bookingId, String paymentMethodId) {
        createBookingPaymentIntentInteractor.setData(createBookingPaymentIntentSubscriber, bookingId, paymentMethodId);
        interactorExecutor.execute(createBookingPaymentIntentInteractor);
    }

    private BaseSubscriber<BookingListDetail.BookingPaymentIntentInfo> createBookingPaymentIntentSubscriber = new BaseSubscriber<BookingListDetail.BookingPaymentIntentInfo>() {
        @Override
        public void onError(Throwable e) {
            view.bookingModifyError();
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onNext(BookingListDetail.BookingPaymentIntentInfo bookingPaymentIntentInfo) {
            view.setBookingPaymentIntent(bookingPaymentIntentInfo);
        }

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }
    };
}
