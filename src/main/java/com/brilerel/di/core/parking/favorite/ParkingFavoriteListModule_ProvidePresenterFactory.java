/*
 * Supplies ParkingFavoriteListPresenter either through a Factory instance or through the static
 * providePresenter. An instance keeps the module and four providers. Each get() draws one value
 * from every provider and passes them to the static method, so each call yields whatever the
 * module's providePresenter returns for those fresh arguments. The component class in this package
 * does not use an instance; it calls the static method directly with values it builds itself.
 */
package com.brilerel.di.core.parking.favorite;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.parking.GetParkingFavoriteListInteractor;
import com.brilerel.presentation.parking.favorite.ParkingFavoriteListPresenter;
import com.brilerel.presentation.parking.favorite.ParkingFavoriteListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParkingFavoriteListModule_ProvidePresenterFactory implements Factory<ParkingFavoriteListPresenter> {
  private final ParkingFavoriteListModule module;

  private final Provider<ParkingFavoriteListView> viewProvider;

  private final Provider<DBClient> dbClientProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<GetParkingFavoriteListInteractor> getParkingFavoriteListInteractorProvider;

  public ParkingFavoriteListModule_ProvidePresenterFactory(ParkingFavoriteListModule module,
      Provider<ParkingFavoriteListView> viewProvider, Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<GetParkingFavoriteListInteractor> getParkingFavoriteListInteractorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.dbClientProvider = dbClientProvider;
    this.interactorExecutorProvider = interactorExecutorProvider;
    this.getParkingFavoriteListInteractorProvider = getParkingFavoriteListInteractorProvider;
  }

  @Override
  public ParkingFavoriteListPresenter get() {
    // Provider order matches providePresenter's parameters: view, DB client, executor, interactor.
    return providePresenter(module, viewProvider.get(), dbClientProvider.get(), interactorExecutorProvider.get(), getParkingFavoriteListInteractorProvider.get());
  }

  /**
   * Only wraps its arguments; no provider is called until get() runs.
   */
  public static ParkingFavoriteListModule_ProvidePresenterFactory create(
      ParkingFavoriteListModule module, Provider<ParkingFavoriteListView> viewProvider,
      Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<GetParkingFavoriteListInteractor> getParkingFavoriteListInteractorProvider) {
    return new ParkingFavoriteListModule_ProvidePresenterFactory(module, viewProvider, dbClientProvider, interactorExecutorProvider, getParkingFavoriteListInteractorProvider);
  }

  public static ParkingFavoriteListPresenter providePresenter(ParkingFavoriteListModule instance,
      ParkingFavoriteListView view, DBClient dbClient, InteractorExecutor executor,
      GetParkingFavoriteListInteractor getParkingFavoriteList) {
    // A null presenter from the module is rejected with a NullPointerException carrying this
    // message, because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.providePresenter(view, dbClient, executor, getParkingFavoriteList), "Cannot return null from a non-@Nullable @Provides method");
  }
}
