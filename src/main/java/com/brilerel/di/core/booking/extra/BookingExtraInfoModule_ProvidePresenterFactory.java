/*
 * Adapts BookingExtraInfoModule.providePresenter to Dagger's Factory interface. An instance keeps
 * the module and one Provider per argument, and each get() resolves those providers again and
 * passes the results to the module. The static providePresenter makes the same call with values
 * that are already resolved, and it rejects a null result with a NullPointerException. create is a
 * static route to the constructor and takes the arguments in the same order.
 */
package com.brilerel.di.core.booking.extra;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.booking.CreateBookingInteractor;
import com.brilerel.domain.interactors.booking.CreatePreBookingInteractor;
import com.brilerel.presentation.booking.extra.BookingExtraInfoPresenter;
import com.brilerel.presentation.booking.extra.BookingExtraInfoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingExtraInfoModule_ProvidePresenterFactory implements Factory<BookingExtraInfoPresenter> {
  private final BookingExtraInfoModule module;

  private final Provider<BookingExtraInfoView> viewProvider;

  private final Provider<DBClient> dbClientProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<CreateBookingInteractor> createBookingInteractorProvider;

  private final Provider<CreatePreBookingInteractor> createPreBookingInteractorProvider;

  /**
   * Stores references only, so building the factory calls no provider and creates no dependency.
   */
  public BookingExtraInfoModule_ProvidePresenterFactory(BookingExtraInfoModule module,
      Provider<BookingExtraInfoView> viewProvider, Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<CreateBookingInteractor> createBookingInteractorProvider,
      Provider<CreatePreBookingInteractor> createPreBookingInteractorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.dbClientProvider = dbClientProvider;
    this.interactorExecutorProvider = interactorExecutorProvider;
    this.createBookingInteractorProvider = createBookingInteractorProvider;
    this.createPreBookingInteractorProvider = createPreBookingInteractorProvider;
  }

  @Override
  public BookingExtraInfoPresenter get() {
    // Arguments are evaluated left to right, so the view is resolved first and the pre-booking
    // interactor last. Nothing is cached here, so two get() calls yield two distinct presenters,
    // since the module builds a new one each time.
    return providePresenter(module, viewProvider.get(), dbClientProvider.get(), interactorExecutorProvider.get(), createBookingInteractorProvider.get(), createPreBookingInteractorProvider.get());
  }

  public static BookingExtraInfoModule_ProvidePresenterFactory create(BookingExtraInfoModule module,
      Provider<BookingExtraInfoView> viewProvider, Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<CreateBookingInteractor> createBookingInteractorProvider,
      Provider<CreatePreBookingInteractor> createPreBookingInteractorProvider) {
    return new BookingExtraInfoModule_ProvidePresenterFactory(module, viewProvider, dbClientProvider, interactorExecutorProvider, createBookingInteractorProvider, createPreBookingInteractorProvider);
  }

  public static BookingExtraInfoPresenter providePresenter(BookingExtraInfoModule instance,
      BookingExtraInfoView view, DBClient dbClient, InteractorExecutor executor,
      CreateBookingInteractor createBookingInteractor,
      CreatePreBookingInteractor createPreBookingInteractor) {
    // A provider method without @Nullable must not return null, so a null presenter fails here
    // with this message instead of being handed on.
    return Preconditions.checkNotNull(instance.providePresenter(view, dbClient, executor, createBookingInteractor, createPreBookingInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
