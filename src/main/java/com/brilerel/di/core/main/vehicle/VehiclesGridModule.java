/*
 * Supplies the activity's own VehiclesGridView and a presenter built around it; the component
 * passes in the DB client and executor from its parent.
 */
package com.brilerel.di.core.main.vehicle;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.presentation.main.vehicle.VehiclesGridPresenter;
import com.brilerel.presentation.main.vehicle.VehiclesGridView;

import dagger.Module;
import dagger.Provides;

@Module
public class VehiclesGridModule {
    private VehiclesGridView view;

    /**
     * A null view is accepted here and only rejected later, when the view factory checks
     * provideView's result.
     */
    public VehiclesGridModule(VehiclesGridView view){
        this.view = view;
    }

    @Provides
    public VehiclesGridView provideView() {
        return view;
    }

    @Provides
    public VehiclesGridPresenter providePresenter(VehiclesGridView view, DBClient dbClient, InteractorExecutor interactorExecutor){
        return new VehiclesGridPresenter(view, dbClient, interactorExecutor);
    }
}
