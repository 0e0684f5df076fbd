/*
 * Holds the vehicle list screen's view and combines it with the parent's database client, its
 * executor and four onstreet interactors into a VehicleListPresenter. The component reads the view
 * through provideView and passes it back into providePresenter, so the presenter gets the view
 * this module was built with.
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

import dagger.Module;
import dagger.Provides;

@Module
public class VehicleListModule {

    /**
     * Set once by the constructor and not checked here; a null fails only later, when it is read
     * through the view factory's static provideView.
     */
    private VehicleListView view;

    public VehicleListModule(VehicleListView view) {
        this.view = view;
    }

    /**
     * Returns the same stored view on every call.
     */
    @Provides
    public VehicleListView provideView(){
        return view;
    }

    /**
     * Creates a new presenter on each call and forwards the arguments in the order the presenter's
     * constructor takes them.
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
