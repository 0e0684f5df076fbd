package com.brilerel.di.core.booking.gates;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.ui.booking.gates.BookingGatesActivity;

import dagger.Component;

/**
 * Builds on BrilerelComponent. Only the objects that BrilerelComponent exposes through its getters
 * can be used by bindings here.
 */
@BookingGatesActivityScope
@Component(dependencies = {BrilerelComponent.class}, modules = {BaseActivityModule.class, BookingGatesModule.class})
public interface BookingGatesComponent {
    // Fills the activity's injected fields. It returns nothing, so callers keep their own
    // reference to the activity.
    void inject(BookingGatesActivity bookingGatesActivity);
}
