/*
 * Supplies BookingDetailComponent with the booking detail view and presenter. The view is the one
 * passed to the constructor. The presenter is built from that view plus a database client, an
 * executor and three interactors that the component resolves.
 */
package com.brilerel.di.core.booking.detail;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.booking.CancelBookingInteractor;
import com.brilerel.domain.interactors.booking.GetBookingDetailInteractor;
import com.brilerel.domain.interactors.parking.GetParkingDetailInteractor;
import com.brilerel.presentation.booking.detail.BookingDetailPresenter;
import com.brilerel.presentation.booking.detail.BookingDetailView;

import dagger.Provides;

@dagger.Module
public class BookingDetailModule {

    /**
     * Kept for the module's life and returned unchanged by provideView, so every injection through
     * one module gets the same view.
     */
    private BookingDetailView bookingDetailView;

    /**
     * A null view is accepted here and only fails later, when the view factory null-checks
     * provideView's result.
     */
    public BookingDetailModule(BookingDetailView bookingDetailView) {
        this.bookingDetailView = bookingDetailView;
    }

    @Provides
    public BookingDetailView provideView() {
        return bookingDetailView;
    }

    /**
     * Unscoped, so each call constructs a new presenter; the arguments reach the constructor in
     * the order received.
     */
    @Provides
    public BookingDetailPresenter providePresenter(BookingDetailView view, DBClient dbClient, InteractorExecutor interactorExecutor,
                                            GetBookingDetailInteractor getBookingDetailInteractor,
                                            CancelBookingInteractor cancelBookingInteractor,
                                            GetParkingDetailInteractor getParkingDetailInteractor) {

        return new BookingDetailPresenter(view, dbClient, interactorExecutor, getBookingDetailInteractor,
                cancelBookingInteractor, getParkingDetailInteractor);
    }
}
