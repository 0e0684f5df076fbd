/*
 * Supplies a PaymentSelectorView by delegating to the provideView method of a PaymentBaseModule
 * that is held from construction, and refuses a null result.
 */
package com.brilerel.di.core.payment;

import com.brilerel.presentation.payment.PaymentSelectorView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentBaseModule_ProvideViewFactory
  implements Factory<PaymentSelectorView>
{
  private final PaymentBaseModule module;
  
  public PaymentBaseModule_ProvideViewFactory(PaymentBaseModule module)
  {
    this.module = module;
  }
  
  public static PaymentBaseModule_ProvideViewFactory create(PaymentBaseModule module)
  {
    return new PaymentBaseModule_ProvideViewFactory(module);
  }
  
  /**
   * Preconditions.checkNotNull throws NullPointerException with this message when the module
   * returns null, so callers never receive a null view.
   */
  public static PaymentSelectorView provideView(PaymentBaseModule module)
  {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public PaymentSelectorView get()
  {
    return provideView(module);
  }
}
