/*
 * Supplies the PaymentSelectorView stored in a PaymentListFragmentModule, calling the module's
 * provideView afresh on every get.
 */
package com.brilerel.di.core.payment.list.fragment;

import com.brilerel.presentation.payment.PaymentSelectorView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentListFragmentModule_ProvideViewFactory
  implements Factory<PaymentSelectorView>
{
  private final PaymentListFragmentModule module;
  
  public PaymentListFragmentModule_ProvideViewFactory(PaymentListFragmentModule module)
  {
    this.module = module;
  }
  
  public static PaymentListFragmentModule_ProvideViewFactory create(PaymentListFragmentModule module)
  {
    return new PaymentListFragmentModule_ProvideViewFactory(module);
  }
  
  /**
   * Static form usable without an instance. Preconditions.checkNotNull throws NullPointerException
   * carrying this message when the module's view is null, so injection fails immediately instead
   * of passing null on.
   */
  public static PaymentSelectorView provideView(PaymentListFragmentModule module)
  {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public PaymentSelectorView get()
  {
    return provideView(module);
  }
}
