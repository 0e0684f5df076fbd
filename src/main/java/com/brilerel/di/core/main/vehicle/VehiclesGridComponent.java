package com.brilerel.di.core.main.vehicle;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.ui.main.vehicle.VehiclesGridActivity;

import dagger.Component;

/**
 * Depends on BrilerelComponent for shared services. The activity supplies the view through
 * VehiclesGridModule.
 */
@VehiclesGridActivityScope
@Component(dependencies = BrilerelComponent.class,
        modules = {
                BaseActivityModule.class,
                VehiclesGridModule.class
        }
)
public interface VehiclesGridComponent {
    // Field injection only; returns nothing.
    void inject(VehiclesGridActivity activity);
}
