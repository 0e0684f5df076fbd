/*
 * Loads a booking's detail and the detail of its parking, cancels a booking, and edits a
 * per-booking exclusion map for local notifications stored through DBClient. Each request sets
 * data on a reused interactor and runs it on the executor, with a subscriber field routing the
 * result to the view. For detail and parking loads, NetworkUtils.isNetworkError separates network
 * failures from other failures so the view can show a distinct network error. Cancellation has a
 * single error callback. The exclusion methods run synchronously on the caller's thread.
 */
package com.brilerel.presentation.booking.detail;

import com.brilerel.domain.NetworkUtils;
import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.entities.api.booking.BookingListDetail;
import com.brilerel.domain.entities.api.parking.ParkingListDetail;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.booking.CancelBookingInteractor;
import com.brilerel.domain.interactors.booking.GetBookingDetailInteractor;
import com.brilerel.domain.interactors.parking.GetParkingDetailInteractor;
import com.brilerel.presentation.BasePresenter;

import java.util.Map;

public class BookingDetailPresenter extends BasePresenter {

    private BookingDetailView view;

    private DBClient dbClient;

    private InteractorExecutor interactorExecutor;
    private GetBookingDetailInteractor getBookingDetailInteractor;
    private CancelBookingInteractor cancelBookingInteractor;
    private GetParkingDetailInteractor getParkingDetailInteractor;

    public BookingDetailPresenter(BookingDetailView view, DBClient dbClient,
                                  InteractorExecutor interactorExecutor,
                                  GetBookingDetailInteractor getBookingDetailInteractor,
                                  CancelBookingInteractor cancelBookingInteractor,
                                  GetParkingDetailInteractor getParkingDetailInteractor) {
        this.view = view;

        this.dbClient = dbClient;

        this.interactorExecutor = interactorExecutor;
        this.getBookingDetailInteractor = getBookingDetailInteractor;
        this.cancelBookingInteractor = cancelBookingInteractor;
        this.getParkingDetailInteractor = getParkingDetailInteractor;
    }

    @Override
    public void onViewCreated() {
        view.initView();
    }

    public void getBookingDetail(String bookingId) {
        getBookingDetailInteractor.setData(bookingDetailSubscriber, bookingId);
        interactorExecutor.execute(getBookingDetailInteractor);
    }

    /**
     * The booking token goes to the cancel request together with the booking id.
     */
    public void cancelBooking(String bookingId, String bookingToken) {
        cancelBookingInteractor.setData(bookingCancelSubscriber, bookingId, bookingToken);
        interactorExecutor.execute(cancelBookingInteractor);
    }

    public void getParkingDetail(String parkingId) {
        getParkingDetailInteractor.setData(getParkingDetailSubscriber, parkingId);
        interactorExecutor.execute(getParkingDetailInteractor);
    }

    /**
     * Read-modify-write on the whole map. If the id is absent, the map is unchanged but is still
     * passed back to be saved.
     */
    public void removeLocalNotificationExclude(String bookingId) {
        Map<String, Boolean> localNotificationsExcludeMap = dbClient.getLocalNotificationsExcludeMap();

        localNotificationsExcludeMap.remove(bookingId);

        dbClient.saveLocalNotificationsExcludeMap(localNotificationsExcludeMap);
    }

    /**
     * Marks the booking with true. Adding an id that is already present just overwrites its value
     * before the map is saved again.
     */
    public void addLocalNotificationExclude(String bookingId) {
        Map<String, Boolean> localNotificationsExcludeMap = dbClient.getLocalNotificationsExcludeMap();

        localNotificationsExcludeMap.put(bookingId, true);

        dbClient.saveLocalNotificationsExcludeMap(localNotificationsExcludeMap);
    }

    private BaseSubscriber<BookingListDetail> bookingDetailSubscriber = new BaseSubscriber<BookingListDetail>() {
        @Override
        public void onNext(BookingListDetail bookingListDetail) {
            view.bookingDetailSuccess(bookingListDetail);
        }

        @Override
        public void onError(Throwable e) {
            // A network failure goes to bookingDetailNetworkError. Any other throwable goes to the
            // generic bookingDetailError.
            if(NetworkUtils.isNetworkError(e)) {
                view.bookingDetailNetworkError();
            }else{
                view.bookingDetailError();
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

    private BaseSubscriber<Boolean> bookingCancelSubscriber = new BaseSubscriber<Boolean>() {
        @Override
        public void onNext(Boolean bookingCanceled) {
            // The Boolean value is ignored; any delivered result counts as a successful
            // cancellation.
            view.bookingCancelSuccess();
        }

        @Override
        public void onError(Throwable e) {
            view.bookingCancelError();
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }
    };

    private BaseSubscriber<ParkingListDetail> getParkingDetailSubscriber = new BaseSubscriber<ParkingListDetail>() {
        @Override
        public void onNext(ParkingListDetail parkingListDetail) {
            // A null parking result is treated as a booking-detail error rather than passed to
            // updateParking.
            if(parkingListDetail == null)
                view.bookingDetailError();
            else
                view.updateParking(parkingListDetail);
        }

        @Override
        public void onError(Throwable e) {
            if(NetworkUtils.isNetworkError(e)) {
                view.bookingDetailNetworkError();
            }else{
                view.bookingDetailError();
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
