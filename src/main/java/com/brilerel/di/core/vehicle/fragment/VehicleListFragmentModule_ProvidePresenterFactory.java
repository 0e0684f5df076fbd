/*
 * Adapts VehicleListFragmentModule.providePresenter to a Factory so the graph can build presenters
 * on demand. The constructor or create stores the module and one Provider for each presenter
 * dependency. get then pulls a value from every provider and passes them, with the module, to the
 * static providePresenter, which calls the module method and rejects a null result. Nothing is
 * cached: each get call asks all seven providers again and returns whatever presenter the module
 * builds.
 */
package com.brilerel.di.core.vehicle.fragment;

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

public final class VehicleListFragmentModule_ProvidePresenterFactory implements Factory<VehicleListPresenter> {
  /**
   * Module whose providePresenter does the actual construction; held for the life of the factory.
   */
  private final VehicleListFragmentModule module;

  /**
   * Each provider field matches one parameter of the module method, and get reads them in that
   * parameter order.
   */
  private final Provider<VehicleListView> viewProvider;

  private final Provider<DBClient> dbClientProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<GetOnstreetVehiclesListInteractor>
      getOnstreetVehiclesListInteractorProvider;

  private final Provider<ChangeOnstreetVehicleFavoriteInteractor>
      changeOnstreetVehicleFavoriteInteractorProvider;

  private final Provider<DeleteOnstreetVehicleFavoriteInteractor>
      deleteOnstreetVehicleFavoriteInteractorProvider;

  private final Provider<ChangeOnstreetVehicleInfoInteractor>
      changeOnstreetVehicleInfoInteractorProvider;

  public VehicleListFragmentModule_ProvidePresenterFactory(
      VehicleListFragmentModule module,
      Provider<VehicleListView> viewProvider,
      Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<GetOnstreetVehiclesListInteractor> getOnstreetVehiclesListInteractorProvider,
      Provider<ChangeOnstreetVehicleFavoriteInteractor>
          changeOnstreetVehicleFavoriteInteractorProvider,
      Provider<DeleteOnstreetVehicleFavoriteInteractor>
          deleteOnstreetVehicleFavoriteInteractorProvider,
      Provider<ChangeOnstreetVehicleInfoInteractor> changeOnstreetVehicleInfoInteractorProvider) {
    // The constructor only stores references and calls no provider, so dependencies are resolved
    // later, inside get.
    this.module = module;
    this.viewProvider = viewProvider;
    this.dbClientProvider = dbClientProvider;
    this.interactorExecutorProvider = interactorExecutorProvider;
    this.getOnstreetVehiclesListInteractorProvider = getOnstreetVehiclesListInteractorProvider;
    this.changeOnstreetVehicleFavoriteInteractorProvider =
        changeOnstreetVehicleFavoriteInteractorProvider;
    this.deleteOnstreetVehicleFavoriteInteractorProvider =
        deleteOnstreetVehicleFavoriteInteractorProvider;
    this.changeOnstreetVehicleInfoInteractorProvider = changeOnstreetVehicleInfoInteractorProvider;
  }

  @Override
  public VehicleListPresenter get() {
    // Every call resolves all seven providers afresh, left to right as Java evaluates arguments.
    // If one throws, the providers after it are not asked and no presenter is built.
    return providePresenter(
        module,
        viewProvider.get(),
        dbClientProvider.get(),
        interactorExecutorProvider.get(),
        getOnstreetVehiclesListInteractorProvider.get(),
        changeOnstreetVehicleFavoriteInteractorProvider.get(),
        deleteOnstreetVehicleFavoriteInteractorProvider.get(),
        changeOnstreetVehicleInfoInteractorProvider.get());
  }

  /**
   * Static equivalent of the constructor that returns a new factory holding the same references.
   */
  public static VehicleListFragmentModule_ProvidePresenterFactory create(
      VehicleListFragmentModule module,
      Provider<VehicleListView> viewProvider,
      Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<GetOnstreetVehiclesListInteractor> getOnstreetVehiclesListInteractorProvider,
      Provider<ChangeOnstreetVehicleFavoriteInteractor>
          changeOnstreetVehicleFavoriteInteractorProvider,
      Provider<DeleteOnstreetVehicleFavoriteInteractor>
          deleteOnstreetVehicleFavoriteInteractorProvider,
      Provider<ChangeOnstreetVehicleInfoInteractor> changeOnstreetVehicleInfoInteractorProvider) {
    return new VehicleListFragmentModule_ProvidePresenterFactory(
        module,
        viewProvider,
        dbClientProvider,
        interactorExecutorProvider,
        getOnstreetVehiclesListInteractorProvider,
        changeOnstreetVehicleFavoriteInteractorProvider,
        deleteOnstreetVehicleFavoriteInteractorProvider,
        changeOnstreetVehicleInfoInteractorProvider);
  }

  /**
   * Can be used without a factory instance: a caller that already holds the arguments can build a
   * presenter directly, and get also goes through here.
   */
  public static VehicleListPresenter providePresenter(
      VehicleListFragmentModule instance,
      VehicleListView view,
      DBClient dbClient,
      InteractorExecutor interactorExecutor,
      GetOnstreetVehiclesListInteractor getOnstreetVehiclesListInteractor,
      ChangeOnstreetVehicleFavoriteInteractor changeOnstreetVehicleFavoriteInteractor,
      DeleteOnstreetVehicleFavoriteInteractor deleteOnstreetVehicleFavoriteInteractor,
      ChangeOnstreetVehicleInfoInteractor changeOnstreetVehicleInfoInteractor) {
    // A null from the module method throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(
        instance.providePresenter(
            view,
            dbClient,
            interactorExecutor,
            getOnstreetVehiclesListInteractor,
            changeOnstreetVehicleFavoriteInteractor,
            deleteOnstreetVehicleFavoriteInteractor,
            changeOnstreetVehicleInfoInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
