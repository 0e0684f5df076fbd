package com.brilerel.di.core.booking.extra;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.di.core.booking.extra.fragment.BookingExtraInfoFragmentComponent;
import com.brilerel.di.core.booking.extra.fragment.BookingExtraInfoFragmentModule;
import com.brilerel.di.core.payment.list.fragment.PaymentListFragmentModule;
import com.brilerel.di.core.payment.list.fragment.PaymentListFragmentSubComponent;
import com.brilerel.di.core.vehicle.fragment.VehicleListFragmentModule;
import com.brilerel.di.core.vehicle.fragment.VehicleListFragmentSubComponent;
import com.brilerel.ui.booking.extra.BookingExtraInfoActivity;

import dagger.Component;

/**
 * Built once per activity with a new BookingExtraInfoModule holding its view. DBClient, the
 * executor and the interactors the module needs must come from what BrilerelComponent exposes or
 * from BaseActivityModule.
 */
@BookingExtraInfoActivityScope
@Component(
        dependencies = {
                BrilerelComponent.class
        },
        modules = {
                BaseActivityModule.class,
                BookingExtraInfoModule.class
        }
)
public interface BookingExtraInfoComponent {
    void inject(BookingExtraInfoActivity activity);

    // Each subcomponent made through plus inherits every binding here, including the activity's
    // view and presenter.
    PaymentListFragmentSubComponent plus(PaymentListFragmentModule module);
    VehicleListFragmentSubComponent plus(VehicleListFragmentModule module);

    BookingExtraInfoFragmentComponent plus(BookingExtraInfoFragmentModule module);
}
