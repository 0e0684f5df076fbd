package com.brilerel.di.core.parking.calendar;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.ui.parking.calendar.ParkingCalendarActivity;

import dagger.Component;

/**
 * The component needs BrilerelComponent as an instance, supplied through the builder, for shared
 * services such as API clients.
 */
@ParkingCalendarActivityScope
@Component(
    modules = { BaseActivityModule.class, ParkingCalendarModule.class },
    dependencies = { BrilerelComponent.class })
public interface ParkingCalendarComponent {
    // The only entry point. The component exposes no bindings directly.
    void inject(ParkingCalendarActivity activity);
}
