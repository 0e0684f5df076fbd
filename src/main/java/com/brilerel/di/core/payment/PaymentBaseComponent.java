package com.brilerel.di.core.payment;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.ui.payment.PaymentBaseActivity;

import dagger.Component;

/**
 * Relies on BrilerelComponent for shared clients. The modules supply the activity-level view and
 * presenter.
 */
@PaymentBaseActivityScope
@Component(
  dependencies = {BrilerelComponent.class},
  modules = {BaseActivityModule.class, PaymentBaseModule.class}
)
public interface PaymentBaseComponent {
  // Fills the fields of a PaymentBaseActivity from this graph.
  void inject(PaymentBaseActivity paymentBaseActivity);
}
