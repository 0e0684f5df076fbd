/*
 * Supplies AddVehiclePresenter objects. On each get it reads the view, DBClient,
 * InteractorExecutor and CreateOnstreetVehicleInteractor from their providers and passes them to
 * AddVehicleModule.providePresenter, which constructs a new presenter each time. The static create
 * is equivalent to the constructor. The static providePresenter runs the module call on values
 * already resolved and throws a NullPointerException if the module returns null.
 */
package com.brilerel.di.core.vehicle;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.onstreet.CreateOnstreetVehicleInteractor;
import com.brilerel.presentation.vehicle.AddVehiclePresenter;
import com.brilerel.presentation.vehicle.AddVehicleView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddVehicleModule_ProvidePresenterFactory implements Factory<AddVehiclePresenter> {
  private final AddVehicleModule module;

  private final Provider<AddVehicleView> viewProvider;

  private final Provider<DBClient> dbClientProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<CreateOnstreetVehicleInteractor> createOnstreetVehicleInteractorProvider;

  public AddVehicleModule_ProvidePresenterFactory(AddVehicleModule module,
      Provider<AddVehicleView> viewProvider, Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<CreateOnstreetVehicleInteractor> createOnstreetVehicleInteractorProvider) {
    // Only references are stored; no provider is read until get.
    this.module = module;
    this.viewProvider = viewProvider;
    this.dbClientProvider = dbClientProvider;
    this.interactorExecutorProvider = interactorExecutorProvider;
    this.createOnstreetVehicleInteractorProvider = createOnstreetVehicleInteractorProvider;
  }

  @Override
  public AddVehiclePresenter get() {
    // Provider reads run left to right in argument order; if one throws, the rest are skipped and
    // no presenter is built. Calling get twice reads every provider twice and yields two separate
    // presenters.
    return providePresenter(module, viewProvider.get(), dbClientProvider.get(), interactorExecutorProvider.get(), createOnstreetVehicleInteractorProvider.get());
  }

  public static AddVehicleModule_ProvidePresenterFactory create(AddVehicleModule module,
      Provider<AddVehicleView> viewProvider, Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<CreateOnstreetVehicleInteractor> createOnstreetVehicleInteractorProvider) {
    return new AddVehicleModule_ProvidePresenterFactory(module, viewProvider, dbClientProvider, interactorExecutorProvider, createOnstreetVehicleInteractorProvider);
  }

  public static AddVehiclePresenter providePresenter(AddVehicleModule instance,
      AddVehicleView view, DBClient dbClient, InteractorExecutor interactorExecutor,
      CreateOnstreetVehicleInteractor createOnstreetVehicleInteractor) {
    // Cannot fail for this module, since it returns the result of new.
    return Preconditions.checkNotNull(instance.providePresenter(view, dbClient, interactorExecutor, createOnstreetVehicleInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
