/*
 * Adapts ParkingCalendarModule.providePresenter to Dagger's Factory interface. An instance stores
 * the module and six providers. get() takes one value from each provider and passes them to the
 * static providePresenter, which forwards to the module and rejects a null result.
 * DaggerParkingCalendarComponent calls that static method directly with values it has built, while
 * create() and the constructor serve callers that work through providers.
 */
package com.brilerel.di.core.parking.calendar;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.booking.CreateBookingModifyInteractor;
import com.brilerel.domain.interactors.booking.GetBookingModificationBestPassInteractor;
import com.brilerel.domain.interactors.parking.GetParkingBestPassListInteractor;
import com.brilerel.presentation.parking.calendar.ParkingCalendarPresenter;
import com.brilerel.presentation.parking.calendar.ParkingCalendarView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParkingCalendarModule_ProvidePresenterFactory implements Factory<ParkingCalendarPresenter> {
  private final ParkingCalendarModule module;

  /**
   * Supplies the value passed as the presenter's view argument.
   */
  private final Provider<ParkingCalendarView> filtersViewProvider;

  private final Provider<DBClient> dbClientProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<GetParkingBestPassListInteractor> getParkingBestPassInteractorProvider;

  private final Provider<GetBookingModificationBestPassInteractor> getBookingModificationBestPassInteractorProvider;

  private final Provider<CreateBookingModifyInteractor> createBookingModifyInteractorProvider;

  /**
   * Stores the providers without calling them, so nothing is fetched or built until get().
   */
  public ParkingCalendarModule_ProvidePresenterFactory(ParkingCalendarModule module,
      Provider<ParkingCalendarView> filtersViewProvider, Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<GetParkingBestPassListInteractor> getParkingBestPassInteractorProvider,
      Provider<GetBookingModificationBestPassInteractor> getBookingModificationBestPassInteractorProvider,
      Provider<CreateBookingModifyInteractor> createBookingModifyInteractorProvider) {
    this.module = module;
    this.filtersViewProvider = filtersViewProvider;
    this.dbClientProvider = dbClientProvider;
    this.interactorExecutorProvider = interactorExecutorProvider;
    this.getParkingBestPassInteractorProvider = getParkingBestPassInteractorProvider;
    this.getBookingModificationBestPassInteractorProvider = getBookingModificationBestPassInteractorProvider;
    this.createBookingModifyInteractorProvider = createBookingModifyInteractorProvider;
  }

  /**
   * Each call asks every provider once, left to right in argument order, so providers that create
   * objects give each presenter a new set. If a provider throws, the ones after it are not called
   * and no presenter is made.
   */
  @Override
  public ParkingCalendarPresenter get() {
    return providePresenter(module, filtersViewProvider.get(), dbClientProvider.get(), interactorExecutorProvider.get(), getParkingBestPassInteractorProvider.get(), getBookingModificationBestPassInteractorProvider.get(), createBookingModifyInteractorProvider.get());
  }

  /**
   * Same result as calling the constructor with these arguments.
   */
  public static ParkingCalendarModule_ProvidePresenterFactory create(ParkingCalendarModule module,
      Provider<ParkingCalendarView> filtersViewProvider, Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<GetParkingBestPassListInteractor> getParkingBestPassInteractorProvider,
      Provider<GetBookingModificationBestPassInteractor> getBookingModificationBestPassInteractorProvider,
      Provider<CreateBookingModifyInteractor> createBookingModifyInteractorProvider) {
    return new ParkingCalendarModule_ProvidePresenterFactory(module, filtersViewProvider, dbClientProvider, interactorExecutorProvider, getParkingBestPassInteractorProvider, getBookingModificationBestPassInteractorProvider, createBookingModifyInteractorProvider);
  }

  /**
   * The static form lets callers that already hold the values skip providers altogether.
   */
  public static ParkingCalendarPresenter providePresenter(ParkingCalendarModule instance,
      ParkingCalendarView view, DBClient dbClient, InteractorExecutor interactorExecutor,
      GetParkingBestPassListInteractor getParkingBestPassListInteractor,
      GetBookingModificationBestPassInteractor getBookingModificationBestPassInteractor,
      CreateBookingModifyInteractor createBookingModifyInteractor) {
    // Only the module's return value is null-checked, and a null result throws with this message.
    // The six arguments pass through unchecked.
    return Preconditions.checkNotNull(instance.providePresenter(view, dbClient, interactorExecutor, getParkingBestPassListInteractor, getBookingModificationBestPassInteractor, createBookingModifyInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
