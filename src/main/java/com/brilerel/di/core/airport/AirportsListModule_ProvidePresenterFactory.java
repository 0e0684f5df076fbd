/*
 * Builds an AirportsListPresenter by calling AirportsListModule.providePresenter with a view, a
 * DBClient, a GetAirportsListInteractor and an InteractorExecutor. It works in two ways. As a
 * Factory, get pulls each argument from its own Provider on every call. The static
 * providePresenter takes the arguments directly, and DaggerAirportsListComponent calls it with
 * values it has already looked up. Both paths reject a null presenter from the module with
 * NullPointerException.
 */
package com.brilerel.di.core.airport;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.airport.GetAirportsListInteractor;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.presentation.airport.AirportsListPresenter;
import com.brilerel.presentation.airport.AirportsListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AirportsListModule_ProvidePresenterFactory implements Factory<AirportsListPresenter> {
  /**
   * The module instance whose providePresenter does the actual construction.
   */
  private final AirportsListModule module;

  private final Provider<AirportsListView> viewProvider;

  private final Provider<DBClient> dbClientProvider;

  private final Provider<GetAirportsListInteractor> getAirportsListInteractorProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  public AirportsListModule_ProvidePresenterFactory(AirportsListModule module,
      Provider<AirportsListView> viewProvider, Provider<DBClient> dbClientProvider,
      Provider<GetAirportsListInteractor> getAirportsListInteractorProvider,
      Provider<InteractorExecutor> interactorExecutorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.dbClientProvider = dbClientProvider;
    this.getAirportsListInteractorProvider = getAirportsListInteractorProvider;
    this.interactorExecutorProvider = interactorExecutorProvider;
  }

  @Override
  public AirportsListPresenter get() {
    // Every Provider is asked afresh, in parameter order, on each call. Nothing is cached here, so
    // two calls build two presenters unless the module itself returns a shared one.
    return providePresenter(module, viewProvider.get(), dbClientProvider.get(), getAirportsListInteractorProvider.get(), interactorExecutorProvider.get());
  }

  public static AirportsListModule_ProvidePresenterFactory create(AirportsListModule module,
      Provider<AirportsListView> viewProvider, Provider<DBClient> dbClientProvider,
      Provider<GetAirportsListInteractor> getAirportsListInteractorProvider,
      Provider<InteractorExecutor> interactorExecutorProvider) {
    return new AirportsListModule_ProvidePresenterFactory(module, viewProvider, dbClientProvider, getAirportsListInteractorProvider, interactorExecutorProvider);
  }

  public static AirportsListPresenter providePresenter(AirportsListModule instance,
      AirportsListView view, DBClient dbClient, GetAirportsListInteractor getAirportsListInteractor,
      InteractorExecutor interactorExecutor) {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNull(instance.providePresenter(view, dbClient, getAirportsListInteractor, interactorExecutor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
