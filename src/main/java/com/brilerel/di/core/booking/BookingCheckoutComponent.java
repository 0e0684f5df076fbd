/*
 * Dagger component for the checkout activity. Bindings that neither module provides must come from
 * the getters BrilerelComponent exposes.
 */
package com.brilerel.di.core.booking;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.ui.booking.BookingCheckoutActivity;

import dagger.Component;

/**
 * Needs BrilerelComponent and both modules; inject fills BookingCheckoutActivity's injected
 * members.
 */
@BookingCheckoutActivityScope
@Component(dependencies = BrilerelComponent.class,
        modules = {BaseActivityModule.class, BookingCheckoutModule.class})
public interface BookingCheckoutComponent {
    // The only entry point: the activity passed in receives its injected members.
    void inject(BookingCheckoutActivity activity);
}
