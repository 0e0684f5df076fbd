/*
 * Builds the injector for AirportsListActivity from the bindings BrilerelComponent exposes, plus
 * BaseActivityModule and AirportsListModule, all under AirportsListActivityScope.
 */
package com.brilerel.di.core.airport;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.ui.airport.AirportsListActivity;

import dagger.Component;

/**
 * Shared clients come from BrilerelComponent. The activity's view reaches the graph only through
 * AirportsListModule.
 */
@AirportsListActivityScope
@Component(dependencies = {BrilerelComponent.class}, modules = {BaseActivityModule.class, AirportsListModule.class})
public interface AirportsListComponent {
    // Fills the activity's injected members, so it must run before the activity uses them.
    void inject(AirportsListActivity airportsListActivity);
}
