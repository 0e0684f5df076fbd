/*
 * Supplies MultiparkingPresenter instances through Dagger's Factory interface by delegating to
 * MultiparkingModule.providePresenter. An instance holds the module and one Provider per
 * dependency. get() pulls a fresh value from each provider on every call and hands them to the
 * static providePresenter. A component can also call that static method directly with values it
 * already has. A null result from the module is rejected with a NullPointerException rather than
 * passed on.
 */
package com.brilerel.di.core.parking.multiparking;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.parking.GetMultiparkingInteractor;
import com.brilerel.presentation.parking.multiparking.MultiparkingPresenter;
import com.brilerel.presentation.parking.multiparking.MultiparkingView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MultiparkingModule_ProvidePresenterFactory implements Factory<MultiparkingPresenter> {
  private final MultiparkingModule module;

  private final Provider<MultiparkingView> viewProvider;

  private final Provider<DBClient> dbClientProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<GetMultiparkingInteractor> getMultiparkingInteractorProvider;

  public MultiparkingModule_ProvidePresenterFactory(
      MultiparkingModule module,
      Provider<MultiparkingView> viewProvider,
      Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<GetMultiparkingInteractor> getMultiparkingInteractorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.dbClientProvider = dbClientProvider;
    this.interactorExecutorProvider = interactorExecutorProvider;
    this.getMultiparkingInteractorProvider = getMultiparkingInteractorProvider;
  }

  @Override
  public MultiparkingPresenter get() {
    // Providers are asked in parameter order, view first, each time get() runs. Nothing is cached,
    // so whether repeated calls share dependencies depends on those providers.
    return providePresenter(
        module,
        viewProvider.get(),
        dbClientProvider.get(),
        interactorExecutorProvider.get(),
        getMultiparkingInteractorProvider.get());
  }

  /**
   * Static equivalent of the constructor; it does no null checks on the module or the providers.
   */
  public static MultiparkingModule_ProvidePresenterFactory create(
      MultiparkingModule module,
      Provider<MultiparkingView> viewProvider,
      Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<GetMultiparkingInteractor> getMultiparkingInteractorProvider) {
    return new MultiparkingModule_ProvidePresenterFactory(
        module,
        viewProvider,
        dbClientProvider,
        interactorExecutorProvider,
        getMultiparkingInteractorProvider);
  }

  public static MultiparkingPresenter providePresenter(
      MultiparkingModule instance,
      MultiparkingView view,
      DBClient dbClient,
      InteractorExecutor interactorExecutor,
      GetMultiparkingInteractor getMultiparkingInteractor) {
    // Fails fast with a NullPointerException carrying this message if the module method returns
    // null, so callers never receive a null presenter.
    return Preconditions.checkNotNull(
        instance.providePresenter(view, dbClient, interactorExecutor, getMultiparkingInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
