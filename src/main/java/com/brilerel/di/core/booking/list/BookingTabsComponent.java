package com.brilerel.di.core.booking.list;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.ui.booking.list.BookingTabsActivity;

import dagger.Component;

/**
 * Depends on BrilerelComponent for app-wide objects. Only unscoped bindings or bindings with this
 * same scope can be part of it.
 */
@BookingTabsActivityScope
@Component(
    dependencies = { BrilerelComponent.class },
    modules = { BaseActivityModule.class, BookingTabsModule.class }
)
public interface BookingTabsComponent {

    // Fills the activity's injected fields.
    void inject(BookingTabsActivity activity);

}
