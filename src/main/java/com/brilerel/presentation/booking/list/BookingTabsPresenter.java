/*
 * Fetches the user's confirmed and canceled bookings and keeps a copy through the database client.
 * getBookingList sends the saved user id and those two status strings to the list interactor. On
 * success the subscriber stores the list through saveBookingList before handing it to the view.
 * Errors are split into network failures and all other failures, each with its own view callback.
 */
package com.brilerel.presentation.booking.list;

import com.brilerel.domain.NetworkUtils;
import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.entities.api.booking.BookingList;
import com.brilerel.domain.entities.api.booking.BookingListDetail;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.booking.GetBookingListInteractor;
import com.brilerel.presentation.BasePresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;

public class BookingTabsPresenter extends BasePresenter {

    private BookingTabsView view;

    private DBClient dbClient;
    private InteractorExecutor interactorExecutor;
    private GetBookingListInteractor getBookingListInteractor;

    public BookingTabsPresenter(BookingTabsView view,
                                DBClient dbClient, InteractorExecutor interactorExecutor,
                                GetBookingListInteractor getBookingListInteractor) {
        this.view = view;

        this.dbClient = dbClient;
        this.interactorExecutor = interactorExecutor;
        this.getBookingListInteractor = getBookingListInteractor;
    }

    @Override
    public void onViewCreated() {
        view.initView();
    }

    public void getBookingList() {
        // Only the statuses confirmed and canceled are requested, and the user id is read from the
        // database at call time.
        getBookingListInteractor.setData(bookingListSubscriber, BaseActivityPresenter.getSavedUserId(dbClient), new String[]{"confirmed", "canceled"}, null);
        interactorExecutor.execute(getBookingListInteractor);
    }

    /**
     * Returns whatever the database client last stored for the list, which the subscriber below
     * overwrites after each successful fetch.
     */
    public BookingList getSavedBookingList() {
        return dbClient.getBookingsList();
    }

    public void saveBookingList(BookingList bookingList) {
        dbClient.saveBookingsList(bookingList);
    }

    public void saveBookingDetail(BookingListDetail bookingListDetail) {
        dbClient.saveBookingDetail(bookingListDetail);
    }

    private BaseSubscriber<BookingList> bookingListSubscriber = new BaseSubscriber<BookingList>() {
        @Override
        public void onNext(BookingList bookingList) {
            // The list is written before the view is notified, so the stored copy is updated first
            // even if the view callback fails.
            saveBookingList(bookingList);

            view.bookingListSuccess(bookingList);
        }

        @Override
        public void onError(Throwable e) {
            // NetworkUtils decides which case applies; network failures get
            // bookingListNetworkError, and every other throwable gets bookingListError.
            if (NetworkUtils.isNetworkError(e)){
                view.bookingListNetworkError();
            }else{
                view.bookingListError();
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
