/*
 * Drives a parking calendar screen: it requests best passes for a parking, asks for the best pass
 * when an existing booking's dates change, and submits that booking modification. Each public
 * request method binds its own subscriber and arguments to an interactor and then runs it through
 * the executor. The subscribers turn results and failures into view calls. Modification lookups
 * match specific server error messages to distinct view states. Saved map filters are read and
 * written through dbClient.
 */
package com.brilerel.presentation.parking.calendar;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.entities.api.booking.BookingModification;
import com.brilerel.domain.entities.api.error.DefaultApiError;
import com.brilerel.domain.entities.api.parking.pass.ParkingPass;
import com.brilerel.domain.entities.api.parking.pass.ParkingPassesRoot;
import com.brilerel.domain.entities.business.filters.ParkingSearchFilters;
import com.brilerel.domain.entities.business.parking.ParkingPassCallSetup;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.booking.CreateBookingModifyInteractor;
import com.brilerel.domain.interactors.booking.GetBookingModificationBestPassInteractor;
import com.brilerel.domain.interactors.parking.GetParkingBestPassListInteractor;
import com.brilerel.presentation.BasePresenter;

import java.util.List;

public class ParkingCalendarPresenter extends BasePresenter {

    private ParkingCalendarView view;

    private DBClient dbClient;
    private InteractorExecutor interactorExecutor;

    private GetParkingBestPassListInteractor getParkingBestPassInteractor;
    private GetBookingModificationBestPassInteractor getBookingModificationBestPassInteractor;
    private CreateBookingModifyInteractor createBookingModifyInteractor;

    public ParkingCalendarPresenter(ParkingCalendarView view, DBClient dbClient, InteractorExecutor interactorExecutor,
                                    GetParkingBestPassListInteractor getParkingBestPassInteractor,
                                    GetBookingModificationBestPassInteractor getBookingModificationBestPassInteractor,
                                    CreateBookingModifyInteractor createBookingModifyInteractor) {
        this.view = view;
        this.dbClient = dbClient;
        this.interactorExecutor = interactorExecutor;
        this.getParkingBestPassInteractor = getParkingBestPassInteractor;
        this.getBookingModificationBestPassInteractor = getBookingModificationBestPassInteractor;
        this.createBookingModifyInteractor = createBookingModifyInteractor;
    }

    @Override
    public void onViewCreated() {
        view.initView();
    }

    public ParkingSearchFilters getSavedMapFilters() {
        return dbClient.getParkingSearchFilters();
    }

    public void saveMapFilters(ParkingSearchFilters parkingSearchFilters) {
        dbClient.saveMapFilters(parkingSearchFilters);
    }

    public void getParkingBestPass(ParkingPassCallSetup setup) {

        getParkingBestPassInteractor.setData(getParkingBestPassSubscriber, setup);
        interactorExecutor.execute(getParkingBestPassInteractor);
    }

    /**
     * Id, token and both dates are passed to the interactor as given, and the result or a
     * classified error comes back through bookingModificationBestPassSubscriber.
     */
    public void getBookingModificationBestPass(String bookingId, String bookingToken, String modifyStartDate, String modifyEndDate) {

        getBookingModificationBestPassInteractor.setData(bookingModificationBestPassSubscriber, bookingId, bookingToken, modifyStartDate, modifyEndDate);
        interactorExecutor.execute(getBookingModificationBestPassInteractor);
    }

    /**
     * The result reaches createBookingModifySuccess, and a failure gives the single
     * createBookingModifyError state with no message detail.
     */
    public void createBookingModify(String bookingId, String bookingToken, ParkingPass bestPass, String bookingItemId) {

        createBookingModifyInteractor.setData(createBookingModifySubscriber, bookingId, bookingToken, bestPass, bookingItemId);
        interactorExecutor.execute(createBookingModifyInteractor);
    }

    /**
     * Every failure reaching onError(Throwable) shows the same best pass error, with no message
     * text.
     */
    private BaseSubscriber<List<ParkingPass>> getParkingBestPassSubscriber = new BaseSubscriber<List<ParkingPass>>() {

        @Override
        public void onError(Throwable error) {
            view.showParkingBestPassError();
        }

        @Override
        public void onNext(List<ParkingPass> bestPassList) {
            view.updateParkingBestPassList(bestPassList);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }

    };

    private BaseSubscriber<ParkingPassesRoot> bookingModificationBestPassSubscriber = new BaseSubscriber<ParkingPassesRoot>() {

        @Override
        public void onError(Throwable error) {
            // Null means no specific message; the overload below also ends here when the API gives
            // no field error text.
            view.bookingModificationStateError(null);
        }

        @Override
        public void onError(int errorCode, DefaultApiError defaultApiError, Throwable error) {
            // Map known API error messages to specific view states
            if(defaultApiError.getFirstFieldErrorNext() != null && defaultApiError.getFirstFieldErrorNext().length() > 0) {

                // Matches use equals, so they are exact and case-sensitive, and any other wording
                // falls through to the last branch, which shows the raw text. Example: "No
                // available passes" gives the full state, but "No available passes." with a period
                // shows bookingModificationStateError with that text.
                if(defaultApiError.getFirstFieldErrorNext().equals("Error trying to load last payment")) {
                    view.bookingModificationStatePaymentError();
                }else if(defaultApiError.getFirstFieldErrorNext().equals("No available passes")) {
                    view.bookingModificationStateFullError();
                }else if(defaultApiError.getFirstFieldErrorNext().equals("You cannot modify a booking with a different payment than Stripe or Wallet")) {
                    view.bookingModificationStatePaypalError();
                }else if(defaultApiError.getFirstFieldErrorNext().equals("You cannot modify a booking paid with Apple or Google Pay")) {
                    view.bookingModificationStateGooglePayError();
                }else {
                    view.bookingModificationStateError(defaultApiError.getFirstFieldErrorNext());
                }

            } else {
                // errorCode is never checked in this overload, so only a missing or empty message
                // leads here, giving bookingModificationStateError(null).
                onError(error);
            }
        }

        @Override
        public void onNext(ParkingPassesRoot parkingPassesRoot) {
            view.bookingModificationStateSuccess(parkingPassesRoot);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }

    };

    private BaseSubscriber<BookingModification> createBookingModifySubscriber = new BaseSubscriber<BookingModification>() {

        @Override
        public void onError(Throwable error) {
            view.createBookingModifyError();
        }

        @Override
        public void onNext(BookingModification bookingModification) {
            view.createBookingModifySuccess(bookingModification);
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
