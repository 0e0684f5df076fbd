/*
 * Carries the view for one BookingRootSelectorActivity. It combines that view with a DBClient and
 * an InteractorExecutor from the graph to make a new BookingRootSelectorPresenter.
 */
package com.brilerel.di.core.booking;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.presentation.booking.BookingRootSelectorPresenter;
import com.brilerel.presentation.booking.BookingRootSelectorView;

import dagger.Module;
import dagger.Provides;

@Module
public class BookingRootSelectorModule {

    /**
     * Set once in the constructor and returned as is. A null view is accepted here but is rejected
     * by the view factory's null check.
     */
    private BookingRootSelectorView view;

    public BookingRootSelectorModule(BookingRootSelectorView view) {
        this.view = view;
    }

    @Provides
    public BookingRootSelectorView provideView() {
        return this.view;
    }

    @Provides
    public BookingRootSelectorPresenter providePresenter(BookingRootSelectorView view, DBClient dbClient, InteractorExecutor interactorExecutor) {
        // Every call creates a new presenter. The method carries no scope annotation, so nothing
        // is reused between calls.
        return new BookingRootSelectorPresenter(view, dbClient, interactorExecutor);
    }
}
