/*
 * Wraps VehiclesGridModule.providePresenter as a Factory. The instance form pulls the view, DB
 * client and executor from three Providers on each get() and delegates to the static form. The
 * static form calls the module and rejects a null result with NullPointerException.
 * DaggerVehiclesGridComponent calls the static form directly, passing values it already holds.
 */
package com.brilerel.di.core.main.vehicle;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.presentation.main.vehicle.VehiclesGridPresenter;
import com.brilerel.presentation.main.vehicle.VehiclesGridView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehiclesGridModule_ProvidePresenterFactory implements Factory<VehiclesGridPresenter> {
  private final VehiclesGridModule module;

  private final Provider<VehiclesGridView> viewProvider;

  private final Provider<DBClient> dbClientProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  public VehiclesGridModule_ProvidePresenterFactory(VehiclesGridModule module,
      Provider<VehiclesGridView> viewProvider, Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.dbClientProvider = dbClientProvider;
    this.interactorExecutorProvider = interactorExecutorProvider;
  }

  @Override
  public VehiclesGridPresenter get() {
    // Each get() calls all three providers again in argument order, and the module constructs a
    // new presenter each time.
    return providePresenter(module, viewProvider.get(), dbClientProvider.get(), interactorExecutorProvider.get());
  }

  /**
   * Stores the providers without calling them; nothing is resolved until get().
   */
  public static VehiclesGridModule_ProvidePresenterFactory create(VehiclesGridModule module,
      Provider<VehiclesGridView> viewProvider, Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider) {
    return new VehiclesGridModule_ProvidePresenterFactory(module, viewProvider, dbClientProvider, interactorExecutorProvider);
  }

  public static VehiclesGridPresenter providePresenter(VehiclesGridModule module,
      VehiclesGridView view, DBClient dbClient, InteractorExecutor interactorExecutor) {
    return Preconditions.checkNotNull(module.providePresenter(view, dbClient, interactorExecutor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
