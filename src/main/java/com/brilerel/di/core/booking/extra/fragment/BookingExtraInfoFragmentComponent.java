/*
 * Child component created by the activity component's plus method; it injects the page fragment
 * and can use its parent's bindings.
 */
package com.brilerel.di.core.booking.extra.fragment;

import com.brilerel.ui.booking.extra.fragment.BookingExtraInfoPageFragment;

import dagger.Subcomponent;

@BookingExtraInfoFragmentScope
@Subcomponent(
    modules = {
        BookingExtraInfoFragmentModule.class
    }
)
public interface BookingExtraInfoFragmentComponent {
    void inject(BookingExtraInfoPageFragment fragment);
}
