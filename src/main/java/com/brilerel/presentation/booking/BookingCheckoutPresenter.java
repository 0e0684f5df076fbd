/*
 * Runs the booking checkout screen's remote and local work. Each public method loads an interactor
 * with its own subscriber and hands it to the executor, and each subscriber turns the result into
 * callbacks on the view. Booking creation takes two steps: the public createBooking stores the
 * setup and runs the pre-booking call, and that call's subscriber then runs the real booking with
 * the same setup. Loading payment methods leads on to a wallet balance request when a wallet
 * method exists, and the list is kept in a field between the two calls. DBClient supplies and
 * stores local data: the user, saved filters, vehicles, a reminder flag and affiliate info.
 */
package com.brilerel.presentation.booking;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.entities.api.booking.BookingId;
import com.brilerel.domain.entities.api.booking.BookingListDetail;
import com.brilerel.domain.entities.api.error.DefaultApiError;
import com.brilerel.domain.entities.api.payment.PaymentMethodsList;
import com.brilerel.domain.entities.api.payment.PaymentWithdrawResponse;
import com.brilerel.domain.entities.api.payment.wallet.WalletBalance;
import com.brilerel.domain.entities.api.user.User;
import com.brilerel.domain.entities.api.vehicle.VehicleList;
import com.brilerel.domain.entities.business.booking.BookingCreationCallSetup;
import com.brilerel.domain.entities.business.filters.ParkingSearchFilters;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.booking.ApplyBookingPromoCodeInteractor;
import com.brilerel.domain.interactors.booking.ConfirmBookingInteractor;
import com.brilerel.domain.interactors.booking.CreateBookingInteractor;
import com.brilerel.domain.interactors.booking.CreateBookingPaymentIntentInteractor;
import com.brilerel.domain.interactors.booking.CreatePreBookingInteractor;
import com.brilerel.domain.interactors.booking.GetBookingDetailInteractor;
import com.brilerel.domain.interactors.payment.GetPaymentMethodsListInteractor;
import com.brilerel.domain.interactors.payment.GetWalletBalanceInteractor;
import com.brilerel.domain.interactors.payment.PaymentWithdrawInteractor;
import com.brilerel.domain.interactors.user.AffiliatesPurchaseInteractor;
import com.brilerel.domain.interactors.user.GetUserAccountInteractor;
import com.brilerel.presentation.BasePresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;

public class BookingCheckoutPresenter extends BasePresenter {

    /**
     * Target of every subscriber callback; no subscriber checks it for null, so it must stay set
     * while requests are in flight.
     */
    private BookingCheckoutView view;
    private DBClient dbClient;
    private InteractorExecutor interactorExecutor;
    private CreateBookingInteractor createBookingInteractor;
    private GetPaymentMethodsListInteractor getPaymentTokensListInteractor;
    private GetUserAccountInteractor getUserAccountInteractor;
    private ConfirmBookingInteractor confirmBookingInteractor;
    private ApplyBookingPromoCodeInteractor applyBookingPromoCodeInteractor;
    private GetBookingDetailInteractor getBookingDetailInteractor;
    private GetWalletBalanceInteractor getWalletBalanceInteractor;
    private CreateBookingPaymentIntentInteractor createBookingPaymentIntentInteractor;
    private PaymentWithdrawInteractor paymentWithdrawInteractor;
    private AffiliatesPurchaseInteractor affiliatesPurchaseInteractor;

    /**
     * Written by paymentTokensListSubscriber before it asks for the wallet balance, and read by
     * walletBalanceSubscriber so that one view callback can carry both the list and the balance.
     */
    PaymentMethodsList paymentTokensList;
    /**
     * Set by the public createBooking and read by the no-argument createBooking, so the public
     * method must run first for the later step to send this setup.
     */
    BookingCreationCallSetup callSetup;
    private CreatePreBookingInteractor createPreBookingInteractor;

    public BookingCheckoutPresenter(
            BookingCheckoutView view,
            DBClient dbClient,
            InteractorExecutor interactorExecutor,
            CreateBookingInteractor createBookingInteractor,
            GetPaymentMethodsListInteractor getPaymentTokensListInteractor,
            GetUserAccountInteractor getUserAccountInteractor,
            ConfirmBookingInteractor confirmBookingInteractor,
            ApplyBookingPromoCodeInteractor applyBookingPromoCodeInteractor,
            GetBookingDetailInteractor getBookingDetailInteractor,
            GetWalletBalanceInteractor getWalletBalanceInteractor,
            CreateBookingPaymentIntentInteractor createBookingPaymentIntentInteractor,
            PaymentWithdrawInteractor paymentWithdrawInteractor,
            AffiliatesPurchaseInteractor affiliatesPurchaseInteractor,
            CreatePreBookingInteractor createPreBookingInteractor
    ) {
        this.view = view;
        this.dbClient = dbClient;
        this.interactorExecutor = interactorExecutor;
        this.createBookingInteractor = createBookingInteractor;
        this.getPaymentTokensListInteractor = getPaymentTokensListInteractor;
        this.getUserAccountInteractor = getUserAccountInteractor;
        this.confirmBookingInteractor = confirmBookingInteractor;
        this.applyBookingPromoCodeInteractor = applyBookingPromoCodeInteractor;
        this.getBookingDetailInteractor = getBookingDetailInteractor;
        this.getWalletBalanceInteractor = getWalletBalanceInteractor;
        this.createBookingPaymentIntentInteractor = createBookingPaymentIntentInteractor;
        this.paymentWithdrawInteractor = paymentWithdrawInteractor;
        this.affiliatesPurchaseInteractor = affiliatesPurchaseInteractor;
        this.createPreBookingInteractor = createPreBookingInteractor;
    }

    @Override
    public void onViewCreated() {
        view.initView();
    }

    /**
     * Treats a null id the same as a failed call: both end in createBookingError.
     */
    private BaseSubscriber<BookingId> createBookingSubscriber = new BaseSubscriber<BookingId>() {
        @Override
        public void onNext(BookingId bookingId) {
            if(bookingId != null) {
                view.createBookingSuccess(bookingId);
            }else{
                view.createBookingError();
            }
        }

        @Override
        public void onError(Throwable e) {
            view.createBookingError();
        }

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }

        @Override
        public void onComplete() {

        }
    };

    /**
     * Only reached when the payment method list had a wallet method, as the second step after
     * paymentTokensListSubscriber.
     */
    private BaseSubscriber<WalletBalance> walletBalanceSubscriber = new BaseSubscriber<WalletBalance>() {
        @Override
        public void onNext(WalletBalance walletBalance) {
            // Reports the list stored earlier together with the balance that just arrived.
            view.paymentTokensListSuccess(paymentTokensList, walletBalance);
        }

        @Override
        public void onError(Throwable e) {
            // A failed balance lookup is reported as a failed list, so the view gets no methods
            // even though the list itself loaded.
            view.paymentTokensListError();
        }

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }

        @Override
        public void onComplete() {

        }
    };

    private BaseSubscriber<PaymentMethodsList> paymentTokensListSubscriber = new BaseSubscriber<PaymentMethodsList>() {
        @Override
        public void onNext(PaymentMethodsList paymentMethodsList) {
            // Stored before branching so the wallet balance subscriber can find it if the branch
            // below asks for the balance.
            paymentTokensList = paymentMethodsList;

            // With a wallet method, the view is called later from walletBalanceSubscriber, using
            // that method's customer id. Without one, the view is called at once with a null
            // balance.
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
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }

        @Override
        public void onComplete() {

        }
    };

    private BaseSubscriber<User> getUserAccountSubscriber = new BaseSubscriber<User>() {
        @Override
        public void onNext(User user) {
            if(user != null) {
                // Saves the fetched user locally before telling the view, so later reads from
                // dbClient see the new account.
                dbClient.saveUser(user);
                view.getUserAccountSuccess(user);
            }else{
                view.getUserAccountFailed();
            }
        }

        @Override
        public void onError(Throwable e) {
            view.getUserAccountFailed();
        }

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }

        @Override
        public void onComplete() {

        }
    };

    /**
     * The emitted Boolean is ignored, so any emission counts as success, a false value included.
     */
    private BaseSubscriber<Boolean> confirmBookingSubscriber = new BaseSubscriber<Boolean>() {
        @Override
        public void onNext(Boolean bValue) {
            view.confirmBookingSuccess();
        }

        @Override
        public void onError(Throwable e) {
            view.confirmBookingError(null);
        }

        // The view's Stripe check runs first, and if it returns true nothing more happens.
        // Otherwise the API message is shown, and when there is none the code falls back to
        // onError(e), which sends confirmBookingError(null).
        @Override
        public void onError(int code, DefaultApiError apiError, Throwable e) {
            if(!view.checkStripePaymentError(apiError)){
                if(apiError.getMessage() != null){
                    view.confirmBookingError(apiError.getMessage());
                }else{
                    onError(e);
                }
            }
        }

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }

        @Override
        public void onComplete() {

        }
    };

    private BaseSubscriber<Boolean> applyBookingPromoCodeSubscriber = new BaseSubscriber<Boolean>() {
        @Override
        public void onNext(Boolean bValue) {
            view.applyPromoCodeSuccess();
        }

        @Override
        public void onError(Throwable e) {
            // A failure without API error details reaches the view as an empty message.
            view.applyPromoCodeError("");
        }

        @Override
        public void onError(int code, DefaultApiError apiError, Throwable e) {
            // Passes the API message on unchecked, so the view may receive null here.
            view.applyPromoCodeError(apiError.getMessage());
        }

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }

        @Override
        public void onComplete() {

        }
    };

    /**
     * Handles the detail fetched by getBookingDiscountDetail after a promo code, and shares error
     * reporting with the promo code call.
     */
    private BaseSubscriber<BookingListDetail> applyPromoCodeDetailSubscriber = new BaseSubscriber<BookingListDetail>() {
        @Override
        public void onNext(BookingListDetail bookingDetail) {
            view.applyPromoCodeDetailSuccess(bookingDetail);
        }

        @Override
        public void onError(Throwable e) {
            view.applyPromoCodeError("");
        }

        @Override
        public void onError(int code, DefaultApiError apiError, Throwable e) {
            view.applyPromoCodeError(apiError.getMessage());
        }

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }

        @Override
        public void onComplete() {

        }
    };

    /**
     * Same detail request as paidBookingDetailSubscriber; only the subscriber passed in decides
     * which view callbacks fire.
     */
    private BaseSubscriber<BookingListDetail> initialBookingDetailSubscriber = new BaseSubscriber<BookingListDetail>() {
        @Override
        public void onNext(BookingListDetail bookingDetail) {
            view.getInitialBookingDetailSuccess(bookingDetail);
        }

        @Override
        public void onError(Throwable e) {
            view.getInitialBookingDetailError();
        }

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }

        @Override
        public void onComplete() {

        }
    };

    private BaseSubscriber<BookingListDetail> paidBookingDetailSubscriber = new BaseSubscriber<BookingListDetail>() {
        @Override
        public void onNext(BookingListDetail bookingDetail) {
            view.getPaidBookingDetailSuccess(bookingDetail);
        }

        @Override
        public void onError(Throwable e) {
            view.getPaidBookingDetailError();
        }

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }

        @Override
        public void onComplete() {

        }
    };

    /**
     * A failure to create the payment intent is reported as a failed booking confirmation with no
     * message.
     */
    private BaseSubscriber<BookingListDetail.BookingPaymentIntentInfo> createBookingPaymentIntentSubscriber = new BaseSubscriber<BookingListDetail.BookingPaymentIntentInfo>() {
        @Override
        public void onNext(BookingListDetail.BookingPaymentIntentInfo bookingPaymentIntentInfo) {
            view.setBookingPaymentIntent(bookingPaymentIntentInfo);
        }

        @Override
        public void onError(Throwable e) {
            view.confirmBookingError(null);
        }

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }

        @Override
        public void onComplete() {

        }
    };

    /**
     * Mirrors confirmBookingSubscriber's error routing, so withdraw failures reach the view as
     * confirmBookingError.
     */
    private BaseSubscriber<PaymentWithdrawResponse> paymentWithdrawSubscriber = new BaseSubscriber<PaymentWithdrawResponse>() {
        @Override
        public void onNext(PaymentWithdrawResponse paymentWithdrawResponse) {
            view.paymentWithdrawSuccess(paymentWithdrawResponse);
        }

        @Override
        public void onError(Throwable e) {
            view.confirmBookingError(null);
        }

        @Override
        public void onError(int code, DefaultApiError apiError, Throwable e) {
            if(!view.checkStripePaymentError(apiError)){
                if(apiError.getMessage() != null){
                    view.confirmBookingError(apiError.getMessage());
                }else{
                    onError(e);
                }
            }
        }

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }

        @Override
        public void onComplete() {

        }
    };

    /**
     * Success is ignored and errors are not shown to the user; only a token refresh error reaches
     * the view.
     */
    private BaseSubscriber<Boolean> affiliatePurchaseSubscriber = new BaseSubscriber<Boolean>() {
        @Override
        public void onNext(Boolean aBoolean) {}

        @Override
        public void onError(int code, Throwable e) {
            // Keeps the base handling before the extra 422 step.
            super.onError(code, e);
            // On status 422 the stored affiliate info is removed locally.
            if(code == 422) dbClient.removeAffiliateInfo();
        }

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }

        @Override
        public void onComplete() {

        }
    };

    // The booking is created whether or not the pre-booking call succeeded.
    private BaseSubscriber<BookingId> createPreBookingSubscriber = new BaseSubscriber<BookingId>() {
        @Override
        public void onNext(BookingId bookingId) {
            if(bookingId != null) {
                // Copies the pre-booking id into the shared setup so the createBooking call that
                // follows sends it; a null id leaves the setup as it was.
                callSetup.setPreBookingId(bookingId.getId());
            }
            createBooking();
        }

        @Override
        public void onError(Throwable e) {
            createBooking();
        }

        @Override
        public void onRefreshTokenError() {
            // Unlike a normal error, a token refresh error stops the flow and no booking is
            // created.
            view.refreshTokenError();
        }

        @Override
        public void onComplete() {

        }
    };

    /**
     * Second step, called only from createPreBookingSubscriber; it sends whatever callSetup holds
     * at that moment.
     */
    void createBooking() {
        createBookingInteractor.setData(createBookingSubscriber, callSetup);
        interactorExecutor.execute(createBookingInteractor);
    }

    /**
     * Starts the two-step creation: the parking id, the setup's product and the vehicle type go to
     * the pre-booking call, and the booking itself is created from that call's subscriber.
     */
    public void createBooking(BookingCreationCallSetup callSetup, String parkingId, String vehicleType) {
        this.callSetup = callSetup;
        createPreBookingInteractor.setData(createPreBookingSubscriber, parkingId, callSetup.getProduct(), vehicleType);
        interactorExecutor.execute(createPreBookingInteractor);
    }

    public void getPaymentTokensList(){
        getPaymentTokensListInteractor.setData(paymentTokensListSubscriber);
        interactorExecutor.execute(getPaymentTokensListInteractor);
    }

    public void getUserAccount(){
        // The user id comes from saved local data through the BaseActivityPresenter helper.
        getUserAccountInteractor.setData(getUserAccountSubscriber, BaseActivityPresenter.getSavedUserId(dbClient));
        interactorExecutor.execute(getUserAccountInteractor);
    }

    public ParkingSearchFilters getSavedMapFilters() {
        return dbClient.getParkingSearchFilters();
    }

    public void applyPromocode(String bookingId, String promocode){
        applyBookingPromoCodeInteractor.setData(applyBookingPromoCodeSubscriber, bookingId, promocode);
        interactorExecutor.execute(applyBookingPromoCodeInteractor);
    }

    /**
     * The three detail methods share one interactor and differ only in the subscriber they set,
     * which decides whether the initial, paid or discount callbacks fire.
     */
    public void getInitialBookingDetail(String bookingId){
        getBookingDetailInteractor.setData(initialBookingDetailSubscriber, bookingId);
        interactorExecutor.execute(getBookingDetailInteractor);
    }

    public void getPaidBookingDetail(String bookingId){
        getBookingDetailInteractor.setData(paidBookingDetailSubscriber, bookingId);
        interactorExecutor.execute(getBookingDetailInteractor);
    }

    public void getBookingDiscountDetail(String bookingId){
        getBookingDetailInteractor.setData(applyPromoCodeDetailSubscriber, bookingId);
        interactorExecutor.execute(getBookingDetailInteractor);
    }

    /**
     * Also called internally by paymentTokensListSubscriber as the second step of loading the
     * list.
     */
    public void getWalletBalance(String customerId) {
        getWalletBalanceInteractor.setData(walletBalanceSubscriber, customerId);
        interactorExecutor.execute(getWalletBalanceInteractor);
    }

    public VehicleList getSavedVehicleList() {
        return dbClient.getVehicleList();
    }

    /**
     * A successful result goes to view.setBookingPaymentIntent.
     */
    public void createBookingPaymentIntent(String bookingId, String paymentTokenId) {
        createBookingPaymentIntentInteractor.setData(createBookingPaymentIntentSubscriber, bookingId, paymentTokenId);
        interactorExecutor.execute(createBookingPaymentIntentInteractor);
    }

    public boolean hasViewGooglePayReminder() {
        return dbClient.hasViewGooglePayReminder();
    }

    public void viewGooglePayReminder() {
        dbClient.viewGooglePayReminder();
    }

    public void confirmBooking(String bookingId, String paymentTokenId, String paymentIntentId){
        confirmBookingInteractor.setData(confirmBookingSubscriber, bookingId, paymentTokenId, paymentIntentId);
        interactorExecutor.execute(confirmBookingInteractor);
    }

    public void paymentWithdraw(String paymentMethodId, String purchasableId, String paymentIntentId) {
        // Sends the fixed string "booking" between the payment method id and the purchasable id.
        paymentWithdrawInteractor.setData(paymentWithdrawSubscriber, paymentMethodId, "booking", purchasableId, paymentIntentId);
        interactorExecutor.execute(paymentWithdrawInteractor);
    }

    public void affiliatePurchase(String bookingId, String bookingToken) {
        // Does nothing, and sends no view callback, unless affiliate info and its visit id are
        // both stored.
        if(dbClient.getAffiliateInfo() != null && dbClient.getAffiliateInfo().getAffiliateVisitId() != null) {
            affiliatesPurchaseInteractor.setData(affiliatePurchaseSubscriber, dbClient.getAffiliateInfo().getAffiliateVisitId(), bookingId, bookingToken);
            interactorExecutor.execute(affiliatesPurchaseInteractor);
        }
    }
}
