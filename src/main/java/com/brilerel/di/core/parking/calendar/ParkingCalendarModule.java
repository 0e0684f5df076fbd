/*
 * Keeps the calendar view given at construction and offers it and a ParkingCalendarPresenter as
 * Dagger bindings. The presenter combines that view with the database client, executor and three
 * interactors that the component supplies.
 */
package com.brilerel.di.core.parking.calendar;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.booking.CreateBookingModifyInteractor;
import com.brilerel.domain.interactors.booking.GetBookingModificationBestPassInteractor;
import com.brilerel.domain.interactors.parking.GetParkingBestPassListInteractor;
import com.brilerel.presentation.parking.calendar.ParkingCalendarPresenter;
import com.brilerel.presentation.parking.calendar.ParkingCalendarView;

import dagger.Module;
import dagger.Provides;

@Module
public class ParkingCalendarModule {

    /**
     * Set only by the constructor. If it is null, provideView() returns null, which the generated
     * factory rejects with a NullPointerException.
     */
    private ParkingCalendarView view;

    public ParkingCalendarModule(ParkingCalendarView view) {
        this.view = view;
    }

    @Provides
    public ParkingCalendarView provideView() {
        return view;
    }

    /**
     * Makes a new presenter on every call and passes the arguments to the constructor in the same
     * order.
     */
    @Provides
    public ParkingCalendarPresenter providePresenter(ParkingCalendarView view, DBClient dbClient, InteractorExecutor interactorExecutor, GetParkingBestPassListInteractor getParkingBestPassListInteractor, GetBookingModificationBestPassInteractor getBookingModificationBestPassInteractor, CreateBookingModifyInteractor createBookingModifyInteractor) {
        return new ParkingCalendarPresenter(view, dbClient, interactorExecutor, getParkingBestPassListInteractor, getBookingModificationBestPassInteractor, createBookingModifyInteractor);
    }

}
