/*
 * Supplies the PaymentSelectorView held by a PaymentSelectorModule, calling the module's
 * provideView again on every request.
 */
package com.brilerel.di.core.payment;

import com.brilerel.presentation.payment.PaymentSelectorView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentSelectorModule_ProvideViewFactory
  implements Factory<PaymentSelectorView>
{
  private final PaymentSelectorModule module;
  
  public PaymentSelectorModule_ProvideViewFactory(PaymentSelectorModule module)
  {
    this.module = module;
  }
  
  public static PaymentSelectorModule_ProvideViewFactory create(PaymentSelectorModule module)
  {
    return new PaymentSelectorModule_ProvideViewFactory(module);
  }
  
  /**
   * Throws NullPointerException with this message if the module was built with a null view, so
   * injection fails at once rather than handing out null.
   */
  public static PaymentSelectorView provideView(PaymentSelectorModule module)
  {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public PaymentSelectorView get()
  {
    return provideView(module);
  }
}
