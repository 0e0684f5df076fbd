/*
 * Wraps BookingDetailModule.providePresenter so a presenter can be obtained through a
 * provider-style object or through a static call. The instance form stores the module and six
 * providers. On get() it pulls one value from each provider and hands them to the static
 * providePresenter, which forwards to the module and rejects a null result.
 * DaggerBookingDetailComponent calls the static form directly, with arguments it has already
 * built.
 */
package com.brilerel.di.core.booking.detail;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.booking.CancelBookingInteractor;
import com.brilerel.domain.interactors.booking.GetBookingDetailInteractor;
import com.brilerel.domain.interactors.parking.GetParkingDetailInteractor;
import com.brilerel.presentation.booking.detail.BookingDetailPresenter;
import com.brilerel.presentation.booking.detail.BookingDetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingDetailModule_ProvidePresenterFactory implements Factory<BookingDetailPresenter> {
  private final BookingDetailModule module;

  private final Provider<BookingDetailView> viewProvider;

  private final Provider<DBClient> dbClientProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<GetBookingDetailInteractor> getBookingDetailInteractorProvider;

  private final Provider<CancelBookingInteractor> cancelBookingInteractorProvider;

  private final Provider<GetParkingDetailInteractor> getParkingDetailInteractorProvider;

  /**
   * Only keeps references and calls no provider here, so a failing provider surfaces at the first
   * get() rather than at construction.
   */
  public BookingDetailModule_ProvidePresenterFactory(
      BookingDetailModule module,
      Provider<BookingDetailView> viewProvider,
      Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<GetBookingDetailInteractor> getBookingDetailInteractorProvider,
      Provider<CancelBookingInteractor> cancelBookingInteractorProvider,
      Provider<GetParkingDetailInteractor> getParkingDetailInteractorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.dbClientProvider = dbClientProvider;
    this.interactorExecutorProvider = interactorExecutorProvider;
    this.getBookingDetailInteractorProvider = getBookingDetailInteractorProvider;
    this.cancelBookingInteractorProvider = cancelBookingInteractorProvider;
    this.getParkingDetailInteractorProvider = getParkingDetailInteractorProvider;
  }

  /**
   * Each call asks every provider again, in parameter order: view, database client, executor, then
   * the three interactors. Nothing is cached between calls, and an exception from an earlier
   * provider stops the later ones from running.
   */
  @Override
  public BookingDetailPresenter get() {
    return providePresenter(module, viewProvider.get(), dbClientProvider.get(), interactorExecutorProvider.get(), getBookingDetailInteractorProvider.get(), cancelBookingInteractorProvider.get(), getParkingDetailInteractorProvider.get());
  }

  /**
   * Equivalent to the constructor; it adds no checks of its own.
   */
  public static BookingDetailModule_ProvidePresenterFactory create(
      BookingDetailModule module,
      Provider<BookingDetailView> viewProvider,
      Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<GetBookingDetailInteractor> getBookingDetailInteractorProvider,
      Provider<CancelBookingInteractor> cancelBookingInteractorProvider,
      Provider<GetParkingDetailInteractor> getParkingDetailInteractorProvider) {
    return new BookingDetailModule_ProvidePresenterFactory(module, viewProvider, dbClientProvider, interactorExecutorProvider, getBookingDetailInteractorProvider, cancelBookingInteractorProvider, getParkingDetailInteractorProvider);
  }

  /**
   * Null arguments pass straight through to the module. Only the returned presenter is checked,
   * and a null there throws NullPointerException with the message below.
   */
  public static BookingDetailPresenter providePresenter(BookingDetailModule module,
      BookingDetailView view, DBClient dbClient, InteractorExecutor interactorExecutor,
      GetBookingDetailInteractor getBookingDetailInteractor,
      CancelBookingInteractor cancelBookingInteractor,
      GetParkingDetailInteractor getParkingDetailInteractor) {
    return Preconditions.checkNotNull(module.providePresenter(view, dbClient, interactorExecutor, getBookingDetailInteractor, cancelBookingInteractor, getParkingDetailInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
