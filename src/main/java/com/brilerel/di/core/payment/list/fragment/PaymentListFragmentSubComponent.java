/*
 * Injects BookingExtraInfoPaymentFragment using PaymentListFragmentModule; the presenter's other
 * dependencies must be bound outside that module.
 */
package com.brilerel.di.core.payment.list.fragment;

import com.brilerel.di.base.FragmentScope;
import com.brilerel.ui.payment.list.BookingExtraInfoPaymentFragment;

import dagger.Subcomponent;

@FragmentScope
@Subcomponent(modules={PaymentListFragmentModule.class})
public abstract interface PaymentListFragmentSubComponent
{
  public abstract void inject(BookingExtraInfoPaymentFragment fragment);
}
