/*
 * Provides VehicleListPresenter objects in two ways. One is a Factory whose get pulls one value
 * from each of seven providers and hands them to the module. The other is the static
 * providePresenter, which takes the values directly and is the form DaggerVehicleListComponent
 * calls. Both end in the module's providePresenter followed by a null check, so a null presenter
 * surfaces as a NullPointerException with the @Provides message. No result is cached; each get
 * returns what the module builds on that call.
 */
package com.brilerel.di.core.vehicle;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.onstreet.ChangeOnstreetVehicleFavoriteInteractor;
import com.brilerel.domain.interactors.onstreet.ChangeOnstreetVehicleInfoInteractor;
import com.brilerel.domain.interactors.onstreet.DeleteOnstreetVehicleFavoriteInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetVehiclesListInteractor;
import com.brilerel.presentation.vehicle.VehicleListPresenter;
import com.brilerel.presentation.vehicle.VehicleListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleListModule_ProvidePresenterFactory
    implements Factory<VehicleListPresenter> {
  /**
   * The module whose instance method does the actual construction.
   */
  private final VehicleListModule module;

  /**
   * The providers are stored and not called until get; each get calls each of them exactly once.
   */
  private final Provider<VehicleListView> viewProvider;

  private final Provider<DBClient> dbClientProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<GetOnstreetVehiclesListInteractor> getOnstreetVehiclesListInteractorProvider;

  private final Provider<ChangeOnstreetVehicleFavoriteInteractor> changeOnstreetVehicleFavoriteInteractorProvider;

  private final Provider<DeleteOnstreetVehicleFavoriteInteractor> deleteOnstreetVehicleFavoriteInteractorProvider;

  private final Provider<ChangeOnstreetVehicleInfoInteractor> changeOnstreetVehicleInfoInteractorProvider;

  /**
   * Keeps the references only; no provider is checked for null, so a null provider fails when get
   * runs.
   */
  public VehicleListModule_ProvidePresenterFactory(
      VehicleListModule module,
      Provider<VehicleListView> viewProvider,
      Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<GetOnstreetVehiclesListInteractor> getOnstreetVehiclesListInteractorProvider,
      Provider<ChangeOnstreetVehicleFavoriteInteractor> changeOnstreetVehicleFavoriteInteractorProvider,
      Provider<DeleteOnstreetVehicleFavoriteInteractor> deleteOnstreetVehicleFavoriteInteractorProvider,
      Provider<ChangeOnstreetVehicleInfoInteractor> changeOnstreetVehicleInfoInteractorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.dbClientProvider = dbClientProvider;
    this.interactorExecutorProvider = interactorExecutorProvider;
    this.getOnstreetVehiclesListInteractorProvider = getOnstreetVehiclesListInteractorProvider;
    this.changeOnstreetVehicleFavoriteInteractorProvider = changeOnstreetVehicleFavoriteInteractorProvider;
    this.deleteOnstreetVehicleFavoriteInteractorProvider = deleteOnstreetVehicleFavoriteInteractorProvider;
    this.changeOnstreetVehicleInfoInteractorProvider = changeOnstreetVehicleInfoInteractorProvider;
  }

  @Override
  public VehicleListPresenter get() {
    // Arguments are evaluated left to right, so the view is obtained before the database client
    // and the interactors. A provider that throws stops the later providers from being called.
    return providePresenter(module, viewProvider.get(), dbClientProvider.get(), interactorExecutorProvider.get(), getOnstreetVehiclesListInteractorProvider.get(), changeOnstreetVehicleFavoriteInteractorProvider.get(), deleteOnstreetVehicleFavoriteInteractorProvider.get(), changeOnstreetVehicleInfoInteractorProvider.get());
  }

  /**
   * Static entry equivalent to calling the constructor with the same arguments.
   */
  public static VehicleListModule_ProvidePresenterFactory create(
      VehicleListModule module,
      Provider<VehicleListView> viewProvider,
      Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<GetOnstreetVehiclesListInteractor> getOnstreetVehiclesListInteractorProvider,
      Provider<ChangeOnstreetVehicleFavoriteInteractor> changeOnstreetVehicleFavoriteInteractorProvider,
      Provider<DeleteOnstreetVehicleFavoriteInteractor> deleteOnstreetVehicleFavoriteInteractorProvider,
      Provider<ChangeOnstreetVehicleInfoInteractor> changeOnstreetVehicleInfoInteractorProvider) {
    return new VehicleListModule_ProvidePresenterFactory(module, viewProvider, dbClientProvider, interactorExecutorProvider, getOnstreetVehiclesListInteractorProvider, changeOnstreetVehicleFavoriteInteractorProvider, deleteOnstreetVehicleFavoriteInteractorProvider, changeOnstreetVehicleInfoInteractorProvider);
  }

  /**
   * Lets callers that already hold the values skip the providers; the presenter itself comes from
   * instance.providePresenter.
   */
  public static VehicleListPresenter providePresenter(
      VehicleListModule instance,
      VehicleListView view,
      DBClient dbClient,
      InteractorExecutor interactorExecutor,
      GetOnstreetVehiclesListInteractor getOnstreetVehiclesListInteractor,
      ChangeOnstreetVehicleFavoriteInteractor changeOnstreetVehicleFavoriteInteractor,
      DeleteOnstreetVehicleFavoriteInteractor deleteOnstreetVehicleFavoriteInteractor,
      ChangeOnstreetVehicleInfoInteractor changeOnstreetVehicleInfoInteractor) {
    // Turns a null result into a NullPointerException with this message instead of returning it.
    return Preconditions.checkNotNull(
        instance.providePresenter(view, dbClient, interactorExecutor, getOnstreetVehiclesListInteractor, changeOnstreetVehicleFavoriteInteractor, deleteOnstreetVehicleFavoriteInteractor, changeOnstreetVehicleInfoInteractor), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
