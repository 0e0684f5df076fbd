/*
 * Dagger module for the booking gates screen. It hands out the view given to its constructor, and
 * builds a presenter from that view plus a DBClient, an InteractorExecutor and the get and send
 * booking gate interactors that the component supplies.
 */
package com.brilerel.di.core.booking.gates;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.booking.gates.GetBookingGatesInteractor;
import com.brilerel.domain.interactors.booking.gates.SendBookingGateActionInteractor;
import com.brilerel.presentation.booking.gates.BookingGatesPresenter;
import com.brilerel.presentation.booking.gates.BookingGatesView;

import dagger.Module;
import dagger.Provides;

@Module
public class BookingGatesModule {

    /**
     * Set once by the constructor and returned as the same reference on every provideView call.
     */
    private BookingGatesView view;

    public BookingGatesModule(BookingGatesView view) {
        this.view = view;
    }

    @Provides
    public BookingGatesView provideView() {
        return view;
    }

    /**
     * Builds a new presenter on every call, because this method carries no scope annotation.
     */
    @Provides
    public BookingGatesPresenter providePresenter(BookingGatesView view,
                                                  DBClient dbClient,
                                                  InteractorExecutor interactorExecutor,
                                                  GetBookingGatesInteractor getBookingGatesInteractor,
                                                  SendBookingGateActionInteractor sendBookingGateActionInteractor){
        return new BookingGatesPresenter(view, dbClient, interactorExecutor, getBookingGatesInteractor, sendBookingGateActionInteractor);
    }

}
