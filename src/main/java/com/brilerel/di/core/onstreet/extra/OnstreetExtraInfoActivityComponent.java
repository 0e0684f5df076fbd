package com.brilerel.di.core.onstreet.extra;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.di.core.payment.list.fragment.PaymentListFragmentModule;
import com.brilerel.di.core.payment.list.fragment.PaymentListFragmentSubComponent;
import com.brilerel.di.core.vehicle.fragment.VehicleListFragmentModule;
import com.brilerel.di.core.vehicle.fragment.VehicleListFragmentSubComponent;
import com.brilerel.ui.onstreet.extra.OnstreetExtraInfoActivity;

import dagger.Component;

/**
 * Only BaseActivityModule is listed. The token manager, API clients, DB client, executor and
 * context come from BrilerelComponent, which the builder requires.
 */
@Component(
    modules = BaseActivityModule.class,
    dependencies = BrilerelComponent.class
)
@OnstreetExtraInfoActivityScope
public interface OnstreetExtraInfoActivityComponent {
  void inject(OnstreetExtraInfoActivity onstreetExtraInfoActivity);

  PaymentListFragmentSubComponent plus(PaymentListFragmentModule paymentListFragmentModule);

  VehicleListFragmentSubComponent plus(VehicleListFragmentModule vehicleListFragmentModule);
}
