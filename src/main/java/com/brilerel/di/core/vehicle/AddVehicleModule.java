/*
 * Binds the AddVehicleView passed to its constructor and builds an AddVehiclePresenter from a
 * view, a DBClient, an InteractorExecutor and a CreateOnstreetVehicleInteractor. The view is fixed
 * for the module's lifetime, while providePresenter creates a new presenter on every call. The
 * DBClient, executor and interactor come from the dependency graph rather than from this module.
 */
package com.brilerel.di.core.vehicle;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.onstreet.CreateOnstreetVehicleInteractor;
import com.brilerel.presentation.vehicle.AddVehiclePresenter;
import com.brilerel.presentation.vehicle.AddVehicleView;

import dagger.Provides;

@dagger.Module
public class AddVehicleModule {

    private AddVehicleView view;

    public AddVehicleModule(AddVehicleView view) {
        this.view = view;
    }

    @Provides
    public AddVehicleView provideView() {
        return view;
    }

    @Provides
    public AddVehiclePresenter providePresenter(AddVehicleView view,
                                                DBClient dbClient,
                                                InteractorExecutor interactorExecutor,
                                                CreateOnstreetVehicleInteractor createOnstreetVehicleInteractor) {
        return new AddVehiclePresenter(view, dbClient, interactorExecutor, createOnstreetVehicleInteractor);
    }
}
