/*
 * Dagger module that supplies the screen's view and builds its presenter from that view plus
 * app-wide dependencies passed in by the component.
 */
package com.brilerel.di.core.booking.list;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.booking.GetBookingListInteractor;
import com.brilerel.presentation.booking.list.BookingTabsPresenter;
import com.brilerel.presentation.booking.list.BookingTabsView;

import dagger.Module;
import dagger.Provides;

@Module
public class BookingTabsModule {

    /**
     * Set once by the constructor, and provideView returns this same object every time; a null
     * here fails later in the view factory's non-null check.
     */
    private BookingTabsView view;

    public BookingTabsModule( BookingTabsView view ){
        this.view = view;
    }

    @Provides
    public BookingTabsView provideView(){
        return view;
    }

    @Provides
    public BookingTabsPresenter providePresenter( BookingTabsView view, DBClient dbClient,
                                                  InteractorExecutor interactorExecutor, GetBookingListInteractor getBookingListInteractor ) {
        return new BookingTabsPresenter( view, dbClient, interactorExecutor, getBookingListInteractor );
    }

}
