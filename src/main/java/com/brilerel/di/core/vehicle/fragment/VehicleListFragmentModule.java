/*
 * Supplies the vehicle list view and presenter to the dependency graph. The view is fixed when the
 * module is constructed, and provideView hands that same object back on every request.
 * providePresenter receives a view, the database client, the interactor executor and four
 * on-street vehicle interactors, all resolved by the graph, and passes them to the presenter
 * constructor in that order.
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

import dagger.Module;
import dagger.Provides;

@Module
public class VehicleListFragmentModule {

    /**
     * Set once by the constructor and never replaced; if it is null, the provideView factory
     * throws when the view is requested.
     */
    private VehicleListView view;

    public VehicleListFragmentModule(VehicleListView view) {
        this.view = view;
    }

    @Provides
    public VehicleListView provideView() {
        return view;
    }

    /**
     * The method carries no scope annotation, so each request for the presenter builds a new one.
     */
    @Provides
    public VehicleListPresenter providePresenter(VehicleListView view,
                                                 DBClient dbClient,
                                                 InteractorExecutor interactorExecutor,
                                                 GetOnstreetVehiclesListInteractor getOnstreetVehiclesListInteractor,
                                                 ChangeOnstreetVehicleFavoriteInteractor changeOnstreetVehicleFavoriteInteractor,
                                                 DeleteOnstreetVehicleFavoriteInteractor deleteOnstreetVehicleFavoriteInteractor,
                                                 ChangeOnstreetVehicleInfoInteractor changeOnstreetVehicleInfoInteractor){
        return new VehicleListPresenter(view, dbClient, interactorExecutor, getOnstreetVehiclesListInteractor, changeOnstreetVehicleFavoriteInteractor, deleteOnstreetVehicleFavoriteInteractor, changeOnstreetVehicleInfoInteractor);
    }

}
