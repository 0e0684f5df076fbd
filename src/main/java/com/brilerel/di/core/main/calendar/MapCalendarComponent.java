package com.brilerel.di.core.main.calendar;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.ui.main.calendar.MapCalendarActivity;

import dagger.Component;

/**
 * Needs a BrilerelComponent for app-wide objects. BaseActivityModule and MapCalendarModule must be
 * passed to the builder.
 */
@MapCalendarActivityScope
@Component(
        dependencies = BrilerelComponent.class,
        modules = {BaseActivityModule.class, MapCalendarModule.class}
        )
public interface MapCalendarComponent {
    void inject(MapCalendarActivity activity);
}
