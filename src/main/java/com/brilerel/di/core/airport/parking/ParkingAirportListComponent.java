package com.brilerel.di.core.airport.parking;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.SocketModule;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.ui.airport.parking.ParkingAirportListActivity;

import dagger.Component;

/**
 * Shared clients come from BrilerelComponent. The activity's view reaches the graph only through
 * ParkingAirportListModule.
 */
@ParkingAirportListActivityScope
@Component(dependencies = {BrilerelComponent.class}, modules = {BaseActivityModule.class, ParkingAirportListModule.class, SocketModule.class})

public interface ParkingAirportListComponent {
    // Fills the activity's injected fields. It must run before the activity touches its
    // presenters.
    void inject(ParkingAirportListActivity parkingAirportListActivity);
}
