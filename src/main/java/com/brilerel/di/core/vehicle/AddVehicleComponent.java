package com.brilerel.di.core.vehicle;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.ui.vehicle.AddVehicleActivity;

import dagger.Component;

/**
 * Needs a BrilerelComponent dependency. inject populates AddVehicleActivity from both listed
 * modules.
 */
@AddVehicleActivityScope
@Component(dependencies = BrilerelComponent.class, modules = {BaseActivityModule.class, AddVehicleModule.class})
public interface AddVehicleComponent {

    void inject(AddVehicleActivity activity);
}
