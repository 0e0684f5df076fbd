/*
 * Drives booking creation for the extra-info screen as two chained network calls. The public
 * createBooking stores the call setup and runs the pre-booking interactor. Its subscriber copies
 * any returned id into that same setup, then calls the no-argument createBooking, which runs the
 * booking interactor with the stored setup. Success and error callbacks to the view come from the
 * booking subscriber; both subscribers pass token-refresh failures to the view.
 */
package com.brilerel.presentation.booking.extra;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.entities.api.booking.BookingId;
import com.brilerel.domain.entities.api.error.DefaultApiError;
import com.brilerel.domain.entities.business.booking.BookingCreationCallSetup;
import com.brilerel.domain.entities.business.filters.ParkingSearchFilters;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.booking.CreateBookingInteractor;
import com.brilerel.domain.interactors.booking.CreatePreBookingInteractor;
import com.brilerel.presentation.BasePresenter;

public class BookingExtraInfoPresenter extends BasePresenter {

    private BookingExtraInfoView view;

    private DBClient dbClient;
    private InteractorExecutor interactorExecutor;
    private CreateBookingInteractor createBookingInteractor;
    private CreatePreBookingInteractor createPreBookingInteractor;

    /**
     * Shared state between the two calls: the public createBooking writes it, the pre-booking
     * subscriber adds the pre-booking id, and the no-argument createBooking sends it.
     */
    BookingCreationCallSetup callSetup;

    public BookingExtraInfoPresenter(BookingExtraInfoView view,
                                     DBClient dbClient, InteractorExecutor interactorExecutor,
                                     CreateBookingInteractor createBookingInteractor, CreatePreBookingInteractor createPreBookingInteractor) {
        this.view = view;

        this.dbClient = dbClient;
        this.interactorExecutor = interactorExecutor;
        this.createBookingInteractor = createBookingInteractor;
        this.createPreBookingInteractor = createPreBookingInteractor;
    }

    @Override
    public void onViewCreated() {
        view.initView();
    }

    public ParkingSearchFilters getSavedMapFilters() {
        return dbClient.getParkingSearchFilters();
    }

    /**
     * Second step of the chain, called from the pre-booking subscriber; it relies on callSetup
     * having been stored by the public overload first.
     */
    void createBooking(){
        createBookingInteractor.setData(createBookingSubscriber, callSetup);

        interactorExecutor.execute(createBookingInteractor);
    }

    /**
     * The setup is stored before the pre-booking starts because the subscriber later updates it
     * and passes it on; the pre-booking's product is taken from the same setup.
     */
    public void createBooking(BookingCreationCallSetup callSetup, String parkingId, String vehicleType){
        this.callSetup = callSetup;
        createPreBookingInteractor.setData(createPreBookingSubscriber, parkingId, callSetup.getProduct(), vehicleType);

        interactorExecutor.execute(createPreBookingInteractor);
    }

    /**
     * A plain throwable becomes a new DefaultApiError for the view, while the coded variant
     * forwards the server's error object as received.
     */
    private BaseSubscriber<BookingId> createBookingSubscriber = new BaseSubscriber<BookingId>() {
        @Override
        public void onNext(BookingId bookingId) {
            view.createBookingSuccess(bookingId);
        }

        @Override
        public void onError(Throwable e) {
            view.createBookingError(new DefaultApiError());
        }
        @Override
        public void onError(int code, DefaultApiError defaultApiError, Throwable e) {
            view.createBookingError(defaultApiError);
        }

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }

        @Override
        public void onComplete() {}
    };

    private BaseSubscriber<BookingId> createPreBookingSubscriber = new BaseSubscriber<BookingId>() {
        @Override
        public void onNext(BookingId bookingId) {
            // A null result leaves the setup's pre-booking id as it was, and the booking is still
            // requested.
            if (bookingId != null){
                callSetup.setPreBookingId(bookingId.getId());
            }

            createBooking();
        }

        @Override
        public void onError(Throwable e) {
            // A failed pre-booking does not stop the flow; the booking is requested with the setup
            // as it stands, with no pre-booking id set by this call.
            createBooking();
        }

        @Override
        public void onRefreshTokenError() {
            // On token-refresh failure the chain stops here and no booking call is made.
            view.refreshTokenError();
        }

        @Override
        public void onComplete() {}
    };

}
