/*
 * Adapts the module's providePresenter to Dagger's Factory interface. get() pulls the view,
 * database client and executor from their providers at call time and passes them to the static
 * providePresenter. That static method turns a null result into a NullPointerException.
 * DaggerParkingFiltersComponent calls the static method directly with already-built arguments,
 * without creating a factory.
 */
package com.brilerel.di.core.filters;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.presentation.filters.ParkingFiltersPresenter;
import com.brilerel.presentation.filters.ParkingFiltersView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParkingFiltersModule_ProvidePresenterFactory implements Factory<ParkingFiltersPresenter> {
  private final ParkingFiltersModule module;

  private final Provider<ParkingFiltersView> parkingFiltersViewProvider;

  private final Provider<DBClient> dbClientProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  public ParkingFiltersModule_ProvidePresenterFactory(ParkingFiltersModule module,
      Provider<ParkingFiltersView> parkingFiltersViewProvider, Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider) {
    this.module = module;
    this.parkingFiltersViewProvider = parkingFiltersViewProvider;
    this.dbClientProvider = dbClientProvider;
    this.interactorExecutorProvider = interactorExecutorProvider;
  }

  @Override
  public ParkingFiltersPresenter get() {
    // The providers are asked in argument order on every call and nothing is stored, so two get()
    // calls yield two presenters from the shown module.
    return providePresenter(module, parkingFiltersViewProvider.get(), dbClientProvider.get(), interactorExecutorProvider.get());
  }

  public static ParkingFiltersModule_ProvidePresenterFactory create(ParkingFiltersModule module,
      Provider<ParkingFiltersView> parkingFiltersViewProvider, Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider) {
    // Performs no null checks, so a null provider fails only when get() calls it.
    return new ParkingFiltersModule_ProvidePresenterFactory(module, parkingFiltersViewProvider, dbClientProvider, interactorExecutorProvider);
  }

  public static ParkingFiltersPresenter providePresenter(ParkingFiltersModule instance,
      ParkingFiltersView view, DBClient dbClient, InteractorExecutor interactorExecutor) {
    // The null check wraps the module's return value, not its inputs; null arguments pass straight
    // into the module method.
    return Preconditions.checkNotNull(instance.providePresenter(view, dbClient, interactorExecutor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
