/*
 * Connects the on-street ticket screens to their domain operations. Each request method hands a
 * fixed subscriber and its arguments to an interactor through setData, then runs that interactor
 * on the InteractorExecutor. The subscriber turns the outcome into one success or error callback
 * on OnstreetTicketBaseView. Loading payment methods is a two-step chain: it stores the list,
 * fetches the wallet balance when a wallet method exists, and reports both together. Starting a
 * ticket is guarded by isPayingTicket, so a second start is dropped until the first returns. Every
 * subscriber forwards token refresh failures to view.refreshTokenError.
 */
package com.brilerel.presentation.onstreet.ticket;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.entities.api.error.DefaultApiError;
import com.brilerel.domain.entities.api.payment.PaymentMethodsList;
import com.brilerel.domain.entities.api.payment.wallet.WalletBalance;
import com.brilerel.domain.entities.api.ticket.Ticket;
import com.brilerel.domain.entities.api.ticket.TicketModifierInfo;
import com.brilerel.domain.entities.api.zone.CityListDetail;
import com.brilerel.domain.entities.api.zone.schedule.CityScheduleRoot;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.onstreet.CreateOnstreetTicketInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetCitySchedulesInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetTicketInfoInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetTicketInteractor;
import com.brilerel.domain.interactors.onstreet.PayUnpaidOnstreetTicketInteractor;
import com.brilerel.domain.interactors.onstreet.StartOnstreetTicketInteractor;
import com.brilerel.domain.interactors.onstreet.StopOnstreetTicketInteractor;
import com.brilerel.domain.interactors.onstreet.UpdateOnstreetTicketRateInteractor;
import com.brilerel.domain.interactors.payment.GetPaymentMethodsListInteractor;
import com.brilerel.domain.interactors.payment.GetWalletBalanceInteractor;
import com.brilerel.presentation.BasePresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;

public class OnstreetTicketBasePresenter extends BasePresenter {

    private OnstreetTicketBaseView view;
    private DBClient dbClient;
    /**
     * Every request method calls setData on its interactor before passing it here, so the data and
     * subscriber for a run are fixed before execution begins.
     */
    private InteractorExecutor interactorExecutor;
    private GetPaymentMethodsListInteractor getPaymentTokensListInteractor;
    private GetOnstreetTicketInteractor getOnstreetTicketInteractor;
    private GetOnstreetTicketInfoInteractor getOnstreetTicketInfoInteractor;
    private StartOnstreetTicketInteractor startOnstreetTicketInteractor;
    private StopOnstreetTicketInteractor stopOnstreetTicketInteractor;
    private PayUnpaidOnstreetTicketInteractor payUnpaidOnstreetTicketInteractor;
    private GetWalletBalanceInteractor getWalletBalanceInteractor;
    private CreateOnstreetTicketInteractor createOnstreetTicketInteractor;
    private GetOnstreetCitySchedulesInteractor getOnstreetCitySchedulesInteractor;
    private UpdateOnstreetTicketRateInteractor updateOnstreetTicketRateInteractor;

    /**
     * Payment methods from the latest list result, kept so walletBalanceSubscriber can report them
     * together with the balance; it is null until the first list arrives.
     */
    PaymentMethodsList paymentTokensList;
    /**
     * Set when startTicket dispatches and cleared when ticketCardSubscriber gets onNext or either
     * onError; while it is true, startTicket returns without doing anything.
     */
    boolean isPayingTicket = false;


    /**
     * Only stores collaborators; nothing runs until onViewCreated or a request method is called.
     */
    public OnstreetTicketBasePresenter(OnstreetTicketBaseView view,
                                       DBClient dbClient,
                                       InteractorExecutor interactorExecutor,
                                       GetPaymentMethodsListInteractor getPaymentTokensListInteractor,
                                       GetOnstreetTicketInteractor getOnstreetTicketInteractor,
                                       GetOnstreetTicketInfoInteractor getOnstreetTicketInfoInteractor,
                                       StartOnstreetTicketInteractor startOnstreetTicketInteractor,
                                       StopOnstreetTicketInteractor stopOnstreetTicketInteractor,
                                       PayUnpaidOnstreetTicketInteractor payUnpaidOnstreetTicketInteractor,
                                       GetWalletBalanceInteractor getWalletBalanceInteractor,
                                       CreateOnstreetTicketInteractor createOnstreetTicketInteractor,
                                       GetOnstreetCitySchedulesInteractor getOnstreetCitySchedulesInteractor,
                                       UpdateOnstreetTicketRateInteractor updateOnstreetTicketRateInteractor) {
        this.view = view;
        this.dbClient = dbClient;
        this.interactorExecutor = interactorExecutor;

        this.getPaymentTokensListInteractor = getPaymentTokensListInteractor;
        this.getOnstreetTicketInteractor = getOnstreetTicketInteractor;
        this.getOnstreetTicketInfoInteractor = getOnstreetTicketInfoInteractor;
        this.startOnstreetTicketInteractor = startOnstreetTicketInteractor;
        this.stopOnstreetTicketInteractor = stopOnstreetTicketInteractor;
        this.payUnpaidOnstreetTicketInteractor = payUnpaidOnstreetTicketInteractor;
        this.getWalletBalanceInteractor = getWalletBalanceInteractor;
        this.createOnstreetTicketInteractor = createOnstreetTicketInteractor;
        this.getOnstreetCitySchedulesInteractor = getOnstreetCitySchedulesInteractor;
        this.updateOnstreetTicketRateInteractor = updateOnstreetTicketRateInteractor;
    }

    @Override
    public void onViewCreated() {
        view.initView();
    }

    /**
     * First step of the payment chain; the view hears back through paymentTokensListSuccess or
     * paymentTokensListError, after the wallet balance step when one is needed.
     */
    public void getPaymentTokensList() {
        getPaymentTokensListInteractor.setData(paymentTokensListSubscriber);
        interactorExecutor.execute(getPaymentTokensListInteractor);
    }

    public void getTicket(String ticketId) {
        getOnstreetTicketInteractor.setData(ticketSubscriber, ticketId);
        interactorExecutor.execute(getOnstreetTicketInteractor);
    }

    public void startTicket(String ticketId, String paymentTokenId, Double lat, Double lon, String paymentIntentId) {
        // Duplicate guard: two taps before the first reply leave only one start request in flight.
        if (isPayingTicket)
            return;

        // Set before execute, so the flag already holds by the time the interactor runs.
        isPayingTicket = true;

        startOnstreetTicketInteractor.setData(ticketCardSubscriber, ticketId, paymentTokenId, lat, lon, paymentIntentId);
        interactorExecutor.execute(startOnstreetTicketInteractor);
    }

    /**
     * Unlike startTicket there is no in-flight guard here, so repeated calls each dispatch a stop.
     */
    public void stopTicket(String ticketId, Double latitude, Double longitude, String paymentIntentId) {
        stopOnstreetTicketInteractor.setData(ticketStopSubscriber, ticketId, latitude, longitude, paymentIntentId);
        interactorExecutor.execute(stopOnstreetTicketInteractor);
    }

    /**
     * Also unguarded; the result goes to ticketUnpaidSubscriber, which gives the view's
     * checkStripePaymentError first look at API errors.
     */
    public void payUnpaidTicket(String ticketId, String paymentTokenId, String paymentIntentId) {
        payUnpaidOnstreetTicketInteractor.setData(ticketUnpaidSubscriber, ticketId, paymentTokenId, paymentIntentId);
        interactorExecutor.execute(payUnpaidOnstreetTicketInteractor);
    }

    /**
     * The five identifiers are passed through unchanged; the modifier info comes back through
     * updateTicketInfo or ticketInfoError.
     */
    public void getTicketInfo(String discriminator, String rateBaseId, String cityId, String licensePlate, String configurationId) {
        getOnstreetTicketInfoInteractor.setData(ticketInfoSubscriber, discriminator, rateBaseId, cityId, licensePlate, configurationId);
        interactorExecutor.execute(getOnstreetTicketInfoInteractor);
    }

    /**
     * Second step of the payment chain, called from paymentTokensListSubscriber with the wallet
     * method's customer value.
     */
    void getWalletBalance(String walletUserId) {
        getWalletBalanceInteractor.setData(walletBalanceSubscriber, walletUserId);
        interactorExecutor.execute(getWalletBalanceInteractor);
    }

    /**
     * The user id is not a parameter: it is read from dbClient at call time via
     * BaseActivityPresenter.getSavedUserId and inserted between vehicleId and lat.
     */
    public void createTicket(String discriminator, String rateBaseId, String zoneId, String vehicleId, Double lat, Double lon, String segmentId, String configurationId) {
        createOnstreetTicketInteractor.setData(createTicketSubscriber, discriminator, rateBaseId, zoneId, vehicleId, BaseActivityPresenter.getSavedUserId(dbClient), lat, lon, segmentId, configurationId);
        interactorExecutor.execute(createOnstreetTicketInteractor);
    }

    /**
     * Looks the city up in the cached on-street city list from dbClient rather than making a
     * request.
     */
    public boolean isSegmentsCity(String cityId) {
        // A null list or null items means no city is known, so the method falls through to false.
        if (dbClient.getOnstreetCitiesList() != null && dbClient.getOnstreetCitiesList().getItems() != null) {
            for (CityListDetail city : dbClient.getOnstreetCitiesList().getItems()) {
                // cityId must be non-null because equals is called on it; the first city whose
                // discriminator matches decides the answer, and a list with no match also yields
                // false.
                if (cityId.equals(city.getDiscriminator())) {
                    return city.useSegments();
                }
            }
        }

        return false;
    }

    /**
     * The schedule arrives through updateCitySchedules, or citySchedulesError on failure.
     */
    public void getCitySchedules(String cityId) {
        getOnstreetCitySchedulesInteractor.setData(cityScheduleSubscriber, cityId);
        interactorExecutor.execute(getOnstreetCitySchedulesInteractor);
    }

    /**
     * The view gets ticketRateSuccess only when the interactor emits true.
     */
    public void updateTicketRate(String ticketId, String rateId) {
        updateOnstreetTicketRateInteractor.setData(ticketRateSubscriber, ticketId, rateId);
        interactorExecutor.execute(updateOnstreetTicketRateInteractor);
    }

    /**
     * Each subscriber is one field instance reused for every call of its request, so overlapping
     * calls of the same kind all report through the same handler.
     */
    private BaseSubscriber<PaymentMethodsList> paymentTokensListSubscriber = new BaseSubscriber<PaymentMethodsList>() {

        @Override
        public void onNext(PaymentMethodsList paymentMethodsList) {
            // Stored before branching so the wallet step can pair it with the balance later.
            paymentTokensList = paymentMethodsList;

            // With a wallet method, success is deferred until the balance returns; without one,
            // the view gets the list with a null balance right away.
            if (paymentMethodsList.getWalletPaymentMethod() != null) {
                getWalletBalance(paymentMethodsList.getWalletPaymentMethod().getCustomer());
            } else {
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

    /**
     * Completes the payment chain. A balance failure is reported as paymentTokensListError, so the
     * view sees the whole step as failed even though paymentTokensList was already stored.
     */
    private BaseSubscriber<WalletBalance> walletBalanceSubscriber = new BaseSubscriber<WalletBalance>() {

        @Override
        public void onNext(WalletBalance walletBalance) {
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

    private BaseSubscriber<Ticket> ticketSubscriber = new BaseSubscriber<Ticket>() {

        @Override
        public void onNext(Ticket ticket) {
            view.updateTicket(ticket);
        }

        @Override
        public void onError(Throwable e) {
            view.ticketError();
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
     * Handles startTicket results; each onNext and onError branch clears isPayingTicket first so
     * another start can be attempted.
     */
    private BaseSubscriber<Boolean> ticketCardSubscriber = new BaseSubscriber<Boolean>() {

        @Override
        public void onNext(Boolean aBoolean) {
            isPayingTicket = false;

            if (aBoolean)
                view.ticketStartSuccess();
            else
                view.ticketStartError(null);
        }

        @Override
        public void onError(Throwable e) {
            isPayingTicket = false;

            view.ticketStartError(null);
        }

        // The overload carrying a DefaultApiError first lets the view handle it through
        // checkStripePaymentError; ticketStartError gets the error only when that check returns
        // false.
        @Override
        public void onError(int status, DefaultApiError error, Throwable throwable) {
            isPayingTicket = false;

            if (!view.checkStripePaymentError(error))
                view.ticketStartError(error);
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
     * A false result is reported as ticketStopError with no error body, the same as a plain
     * Throwable.
     */
    private BaseSubscriber<Boolean> ticketStopSubscriber = new BaseSubscriber<Boolean>() {

        @Override
        public void onNext(Boolean aBoolean) {
            if (aBoolean)
                view.ticketStopSuccess();
            else
                view.ticketStopError(null);
        }

        @Override
        public void onError(Throwable e) {
            view.ticketStopError(null);
        }

        @Override
        public void onError(int status, DefaultApiError error, Throwable throwable) {
            // As for starting, an API error reaches ticketStopError only when
            // checkStripePaymentError returns false.
            if (!view.checkStripePaymentError(error))
                view.ticketStopError(error);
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
     * Handles payUnpaidTicket results; a false result and a plain Throwable both give
     * ticketUnpaidError(null).
     */
    private BaseSubscriber<Boolean> ticketUnpaidSubscriber = new BaseSubscriber<Boolean>() {

        @Override
        public void onNext(Boolean aBoolean) {
            if (aBoolean)
                view.ticketUnpaidSuccess();
            else
                view.ticketUnpaidError(null);
        }

        @Override
        public void onError(Throwable e) {
            view.ticketUnpaidError(null);
        }

        @Override
        public void onError(int status, DefaultApiError error, Throwable throwable) {
            if (!view.checkStripePaymentError(error))
                view.ticketUnpaidError(error);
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
     * Passes the modifier info for a planned ticket to the view unchanged.
     */
    private BaseSubscriber<TicketModifierInfo> ticketInfoSubscriber = new BaseSubscriber<TicketModifierInfo>() {

        @Override
        public void onNext(TicketModifierInfo ticketInfo) {
            view.updateTicketInfo(ticketInfo);
        }

        @Override
        public void onError(Throwable e) {
            view.ticketInfoError();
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
     * Receives the id of the new ticket. Unlike the other subscribers with an API error overload,
     * it passes the error straight to ticketCreatedError without checkStripePaymentError.
     */
    private BaseSubscriber<String> createTicketSubscriber = new BaseSubscriber<String>() {

        @Override
        public void onNext(String ticketId) {
            view.ticketCreatedSuccess(ticketId);
        }

        @Override
        public void onError(Throwable e) {
            view.ticketCreatedError(null);
        }

        @Override
        public void onError(int status, DefaultApiError error, Throwable throwable) {
            view.ticketCreatedError(error);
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
     * Forwards the city schedule root to the view, or citySchedulesError on any failure.
     */
    private BaseSubscriber<CityScheduleRoot> cityScheduleSubscriber = new BaseSubscriber<CityScheduleRoot>() {

        @Override
        public void onNext(CityScheduleRoot cityScheduleRoot) {
            view.updateCitySchedules(cityScheduleRoot);
        }

        @Override
        public void onError(Throwable e) {
            view.citySchedulesError();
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
     * A false result and any error both end in ticketRateError, which takes no argument.
     */
    private BaseSubscriber<Boolean> ticketRateSubscriber = new BaseSubscriber<Boolean>() {

        @Override
        public void onNext(Boolean aBoolean) {
            if (aBoolean)
                view.ticketRateSuccess();
            else
                view.ticketRateError();
        }

        @Override
        public void onError(Throwable e) {
            view.ticketRateError();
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
