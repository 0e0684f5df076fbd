/*
 * Holds the page fragment's view and builds its presenter from that view plus a database client,
 * an executor and a user-account update interactor, all resolved through the parent component's
 * graph. Without a scope annotation, the presenter binding yields a new presenter on each request.
 */
package com.brilerel.di.core.booking.extra.fragment;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.user.UpdateUserAccountInteractor;
import com.brilerel.presentation.booking.extra.fragment.BookingExtraInfoFragmentPresenter;
import com.brilerel.presentation.booking.extra.fragment.BookingExtraInfoFragmentView;

import dagger.Module;
import dagger.Provides;

@Module
public class BookingExtraInfoFragmentModule {

    /**
     * Captured once at construction and not checked for null until the view binding is requested.
     */
    private BookingExtraInfoFragmentView view;

    public BookingExtraInfoFragmentModule(BookingExtraInfoFragmentView view){ this.view = view; }

    @Provides
    public BookingExtraInfoFragmentView provideView(){ return view; }

    @Provides
    public BookingExtraInfoFragmentPresenter providePresenter(BookingExtraInfoFragmentView view, DBClient dbClient,
                                                              InteractorExecutor executor, UpdateUserAccountInteractor updateUserAccountInteractor) {
        return new BookingExtraInfoFragmentPresenter(view, dbClient, executor, updateUserAccountInteractor);
    }

}
