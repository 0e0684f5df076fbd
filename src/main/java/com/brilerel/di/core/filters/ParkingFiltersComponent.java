package com.brilerel.di.core.filters;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.ui.filters.ParkingFiltersActivity;

import dagger.Component;

/**
 * Needs BrilerelComponent for DBClient, InteractorExecutor, API clients and context. Both listed
 * modules must be passed to the builder.
 */
@ParkingFiltersActivityScope
@Component(dependencies = {BrilerelComponent.class},
        modules = {BaseActivityModule.class, ParkingFiltersModule.class})
public interface ParkingFiltersComponent {
    /*Inject Method*/
    void inject(ParkingFiltersActivity filtersActivity);
}
