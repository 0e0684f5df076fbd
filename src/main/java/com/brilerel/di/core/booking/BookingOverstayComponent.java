/*
 * Dagger component for the overstay activity. Bindings that neither module provides must come from
 * the getters BrilerelComponent exposes.
 */
package com.brilerel.di.core.booking;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.ui.booking.BookingOverstayActivity;

import dagger.Component;

/**
 * Needs BrilerelComponent and both modules; inject fills BookingOverstayActivity's injected
 * members.
 */
@BookingOverstayActivityScope
@Component(dependencies = BrilerelComponent.class,
        modules = {BaseActivityModule.class, BookingOverstayModule.class})
public interface BookingOverstayComponent {
    // The only entry point: the activity passed in receives its injected members.
    void inject(BookingOverstayActivity activity);
}
