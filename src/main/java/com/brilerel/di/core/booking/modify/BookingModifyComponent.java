package com.brilerel.di.core.booking.modify;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.ui.booking.modify.BookingModifyActivity;

import dagger.Component;

/**
 * Anything not bound in these two modules must come from a getter that BrilerelComponent exposes.
 */
@BookingModifyActivityScope
@Component(dependencies = BrilerelComponent.class, modules = {BaseActivityModule.class, BookingModifyModule.class})
public interface BookingModifyComponent {

    // Fills the activity's injectable members. Each call builds a new set of objects.
    void inject(BookingModifyActivity activity);

}
