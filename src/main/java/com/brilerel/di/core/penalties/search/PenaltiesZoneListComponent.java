/*
 * Declares the single injection point for the zone list screen. DaggerPenaltiesZoneListComponent
 * implements it with the module and component inputs from its builder.
 */
package com.brilerel.di.core.penalties.search;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.ui.penalties.search.PenaltiesZoneListActivity;

import dagger.Component;

/**
 * One component per PenaltiesZoneListActivity. DBClient and InteractorExecutor come from
 * BrilerelComponent.
 */
@PenaltiesZoneListActivityScope
@Component(dependencies = BrilerelComponent.class, modules = {
        BaseActivityModule.class,
        PenaltiesZoneListModule.class
})
public interface PenaltiesZoneListComponent {
    // Sets the activity's base members and its zone list presenter.
    void inject(PenaltiesZoneListActivity view);
}
