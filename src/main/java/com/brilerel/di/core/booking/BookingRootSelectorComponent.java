/*
 * Declares the injector for BookingRootSelectorActivity. It combines BaseActivityModule and
 * BookingRootSelectorModule with services exposed by BrilerelComponent, under
 * BookingRootSelectorActivityScope.
 */
package com.brilerel.di.core.booking;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.ui.booking.BookingRootSelectorActivity;

import dagger.Component;

@BookingRootSelectorActivityScope
@Component(
        dependencies = {BrilerelComponent.class},
        modules = {BaseActivityModule.class, BookingRootSelectorModule.class})
public interface BookingRootSelectorComponent {
    void inject(BookingRootSelectorActivity activity);
}
