package com.brilerel.di.core.parking;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.ui.parking.ParkingDetailActivity;

import dagger.Component;

/**
 * Views come from BaseActivityModule and ParkingDetailModule. App-wide objects come from the
 * BrilerelComponent passed to the builder.
 */
@ParkingDetailActivityScope
@Component(dependencies = { BrilerelComponent.class }, modules = { BaseActivityModule.class, ParkingDetailModule.class })
public interface ParkingDetailComponent {

    void inject(ParkingDetailActivity parkingDetailActivity);

}
