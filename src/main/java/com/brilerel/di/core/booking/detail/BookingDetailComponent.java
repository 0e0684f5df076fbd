package com.brilerel.di.core.booking.detail;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.ui.booking.detail.BookingDetailActivity;

import dagger.Component;

/**
 * Needs BrilerelComponent for app-wide objects. The builder requires both listed modules and
 * BrilerelComponent.
 */
@BookingDetailActivityScope
@Component(dependencies = {BrilerelComponent.class}, modules = {BaseActivityModule.class, BookingDetailModule.class})
public interface BookingDetailComponent {

    void inject(BookingDetailActivity bookingDetailActivity);
}
