/*
 * Creates a BookingTabsPresenter by pulling the view, DBClient, executor and booking list
 * interactor from their providers and passing them to BookingTabsModule.providePresenter. The
 * instance path (create() then get()) ends in the static providePresenter, so both routes apply
 * the same non-null check to the module's result, and callers that already hold the arguments can
 * skip the providers entirely.
 */
package com.brilerel.di.core.booking.list;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.booking.GetBookingListInteractor;
import com.brilerel.presentation.booking.list.BookingTabsPresenter;
import com.brilerel.presentation.booking.list.BookingTabsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingTabsModule_ProvidePresenterFactory implements Factory<BookingTabsPresenter> {
  private final BookingTabsModule module;

  private final Provider<BookingTabsView> viewProvider;

  private final Provider<DBClient> dbClientProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<GetBookingListInteractor> getBookingListInteractorProvider;

  public BookingTabsModule_ProvidePresenterFactory(
      BookingTabsModule module,
      Provider<BookingTabsView> viewProvider,
      Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<GetBookingListInteractor> getBookingListInteractorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.dbClientProvider = dbClientProvider;
    this.interactorExecutorProvider = interactorExecutorProvider;
    this.getBookingListInteractorProvider = getBookingListInteractorProvider;
  }

  @Override
  public BookingTabsPresenter get() {
    // Every get() asks each provider again, and the module builds its presenter with new, so two
    // calls always yield two distinct presenters even if the providers return shared dependencies.
    return providePresenter(
        module,
        viewProvider.get(),
        dbClientProvider.get(),
        interactorExecutorProvider.get(),
        getBookingListInteractorProvider.get());
  }

  /**
   * Only stores the module and providers; nothing is resolved until get() is called.
   */
  public static BookingTabsModule_ProvidePresenterFactory create(
      BookingTabsModule module,
      Provider<BookingTabsView> viewProvider,
      Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<GetBookingListInteractor> getBookingListInteractorProvider) {
    return new BookingTabsModule_ProvidePresenterFactory(
        module,
        viewProvider,
        dbClientProvider,
        interactorExecutorProvider,
        getBookingListInteractorProvider);
  }

  public static BookingTabsPresenter providePresenter(
      BookingTabsModule instance,
      BookingTabsView view,
      DBClient dbClient,
      InteractorExecutor interactorExecutor,
      GetBookingListInteractor getBookingListInteractor) {
    // Throws NullPointerException with this message if the module returns null; the arguments
    // themselves are not checked here.
    return Preconditions.checkNotNull(
        instance.providePresenter(view, dbClient, interactorExecutor, getBookingListInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
