/*
 * Wraps ParkingAirportListModule.providePresenter so it can be called two ways. One is as a
 * Factory whose get() pulls each of the six inputs from a Provider. The other is the static
 * providePresenter, which DaggerParkingAirportListComponent calls with values it has already
 * built. Both paths end in the module's method, wrapped in a non-null check. The factory keeps
 * only the module and its providers and holds no presenter between calls.
 */
package com.brilerel.di.core.airport.parking;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.agreement.network.ParkingSocketApiClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.parking.GetParkingListInteractor;
import com.brilerel.domain.interactors.parking.GetgetMultipleParkingsBestPassListInteractor;
import com.brilerel.presentation.airport.parking.ParkingAirportListPresenter;
import com.brilerel.presentation.airport.parking.ParkingAirportListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParkingAirportListModule_ProvidePresenterFactory implements Factory<ParkingAirportListPresenter> {
  private final ParkingAirportListModule module;

  private final Provider<ParkingAirportListView> viewProvider;

  private final Provider<DBClient> dbClientProvider;

  private final Provider<ParkingSocketApiClient> parkingSocketApiClientProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<GetParkingListInteractor> getParkingListInteractorProvider;

  private final Provider<GetgetMultipleParkingsBestPassListInteractor> getParkingsBestPassesListInteractorProvider;

  /**
   * Stores the providers without calling them; no dependency is resolved until get().
   */
  public ParkingAirportListModule_ProvidePresenterFactory(ParkingAirportListModule module,
      Provider<ParkingAirportListView> viewProvider, Provider<DBClient> dbClientProvider,
      Provider<ParkingSocketApiClient> parkingSocketApiClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<GetParkingListInteractor> getParkingListInteractorProvider,
      Provider<GetgetMultipleParkingsBestPassListInteractor> getParkingsBestPassesListInteractorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.dbClientProvider = dbClientProvider;
    this.parkingSocketApiClientProvider = parkingSocketApiClientProvider;
    this.interactorExecutorProvider = interactorExecutorProvider;
    this.getParkingListInteractorProvider = getParkingListInteractorProvider;
    this.getParkingsBestPassesListInteractorProvider = getParkingsBestPassesListInteractorProvider;
  }

  /**
   * Resolves every provider on each call, in the order view, DB client, socket client, executor,
   * list interactor, best-pass interactor. Two get() calls therefore yield two presenters built
   * from two rounds of provider results. A provider that throws stops the remaining ones from
   * being asked.
   */
  @Override
  public ParkingAirportListPresenter get() {
    return providePresenter(module, viewProvider.get(), dbClientProvider.get(), parkingSocketApiClientProvider.get(), interactorExecutorProvider.get(), getParkingListInteractorProvider.get(), getParkingsBestPassesListInteractorProvider.get());
  }

  /**
   * Equivalent to the constructor, taking the same arguments in the same order.
   */
  public static ParkingAirportListModule_ProvidePresenterFactory create(
      ParkingAirportListModule module, Provider<ParkingAirportListView> viewProvider,
      Provider<DBClient> dbClientProvider,
      Provider<ParkingSocketApiClient> parkingSocketApiClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<GetParkingListInteractor> getParkingListInteractorProvider,
      Provider<GetgetMultipleParkingsBestPassListInteractor> getParkingsBestPassesListInteractorProvider) {
    return new ParkingAirportListModule_ProvidePresenterFactory(module, viewProvider, dbClientProvider, parkingSocketApiClientProvider, interactorExecutorProvider, getParkingListInteractorProvider, getParkingsBestPassesListInteractorProvider);
  }

  /**
   * Turns a null from the module into a NullPointerException carrying the message shown. The
   * module in this package builds its result with new, so with that module the check does not
   * fire.
   */
  public static ParkingAirportListPresenter providePresenter(ParkingAirportListModule instance,
      ParkingAirportListView view, DBClient dbClient,
      ParkingSocketApiClient parkingSocketApiClient, InteractorExecutor interactorExecutor,
      GetParkingListInteractor getParkingListInteractor,
      GetgetMultipleParkingsBestPassListInteractor getParkingsBestPassesListInteractor) {
    return Preconditions.checkNotNull(instance.providePresenter(view, dbClient, parkingSocketApiClient, interactorExecutor, getParkingListInteractor, getParkingsBestPassesListInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
