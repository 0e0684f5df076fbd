/*
 * Fragment-scoped subcomponent that applies VehicleListFragmentModule's view and presenter
 * bindings when injecting a BookingExtraInfoVehicleFragment.
 */
package com.brilerel.di.core.vehicle.fragment;

import com.brilerel.di.base.FragmentScope;
import com.brilerel.ui.vehicle.BookingExtraInfoVehicleFragment;

import dagger.Subcomponent;

@FragmentScope
@Subcomponent( modules = VehicleListFragmentModule.class)
public interface VehicleListFragmentSubComponent {
    void inject (BookingExtraInfoVehicleFragment fragment);
}
