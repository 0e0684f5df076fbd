/*
 * Builds a BookingRootSelectorPresenter by delegating to
 * BookingRootSelectorModule.providePresenter with a view, a DBClient and an InteractorExecutor. As
 * a Factory, get draws each argument from its Provider at call time. The static providePresenter
 * skips the Providers, and DaggerBookingRootSelectorComponent calls it with values it has already
 * looked up. Both paths end in the same null check.
 */
package com.brilerel.di.core.booking;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.presentation.booking.BookingRootSelectorPresenter;
import com.brilerel.presentation.booking.BookingRootSelectorView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingRootSelectorModule_ProvidePresenterFactory implements Factory<BookingRootSelectorPresenter> {
  /**
   * Module whose providePresenter does the construction.
   */
  private final BookingRootSelectorModule module;
  private final Provider<BookingRootSelectorView> viewProvider;
  private final Provider<DBClient> dbClientProvider;
  private final Provider<InteractorExecutor> interactorExecutorProvider;

  public BookingRootSelectorModule_ProvidePresenterFactory(BookingRootSelectorModule module,
      Provider<BookingRootSelectorView> viewProvider, Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.dbClientProvider = dbClientProvider;
    this.interactorExecutorProvider = interactorExecutorProvider;
  }

  @Override
  public BookingRootSelectorPresenter get() {
    // Providers are asked in parameter order on every call. No result is kept, so each get builds
    // a new presenter.
    return providePresenter(module, viewProvider.get(), dbClientProvider.get(), interactorExecutorProvider.get());
  }

  public static BookingRootSelectorModule_ProvidePresenterFactory create(BookingRootSelectorModule module,
      Provider<BookingRootSelectorView> viewProvider, Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider) {
    return new BookingRootSelectorModule_ProvidePresenterFactory(module, viewProvider, dbClientProvider, interactorExecutorProvider);
  }

  public static BookingRootSelectorPresenter providePresenter(BookingRootSelectorModule instance,
      BookingRootSelectorView view, DBClient dbClient, InteractorExecutor interactorExecutor) {
    // A null return from the module throws NullPointerException with this message instead of
    // reaching the activity.
    return Preconditions.checkNotNull(instance.providePresenter(view, dbClient, interactorExecutor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
