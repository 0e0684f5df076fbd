/*
 * Supplies the booking-extra-info view captured at construction and builds its presenter from that
 * view plus a database client, executor and two booking interactors that the enclosing component
 * resolves. Neither binding carries a scope annotation, so each request for the presenter creates
 * a new one.
 */
package com.brilerel.di.core.booking.extra;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.booking.CreateBookingInteractor;
import com.brilerel.domain.interactors.booking.CreatePreBookingInteractor;
import com.brilerel.presentation.booking.extra.BookingExtraInfoPresenter;
import com.brilerel.presentation.booking.extra.BookingExtraInfoView;

import dagger.Module;
import dagger.Provides;

@Module
public class BookingExtraInfoModule {

    /**
     * Set once by the constructor; a null here is not rejected until the view binding is
     * requested.
     */
    private BookingExtraInfoView view;

    public BookingExtraInfoModule(BookingExtraInfoView view){ this.view = view; }

    @Provides
    public BookingExtraInfoView provideView(){ return view; }

    @Provides
    public BookingExtraInfoPresenter providePresenter(BookingExtraInfoView view, DBClient dbClient, InteractorExecutor executor,
                                                      CreateBookingInteractor createBookingInteractor, CreatePreBookingInteractor createPreBookingInteractor) {
        return new BookingExtraInfoPresenter(view, dbClient, executor, createBookingInteractor, createPreBookingInteractor);
    }

}
