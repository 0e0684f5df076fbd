package com.brilerel.di.core.vehicle;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.ui.vehicle.VehicleListActivity;

import dagger.Component;

/**
 * BrilerelComponent objects are shared app-wide. Everything from the modules is rebuilt on each
 * injection.
 */
@VehicleListActivityScope
@Component(dependencies = BrilerelComponent.class, modules = {
        BaseActivityModule.class,
        VehicleListModule.class
})
public interface VehicleListComponent {
    void inject(VehicleListActivity vehicleListActivity);
}
