/*
 * Adapts the module's view method to a provider, returning the view the module was constructed
 * with, so every get() yields that same object.
 */
package com.brilerel.di.core.payment;

import com.brilerel.presentation.payment.AddCreditCardView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddCreditCardModule_ProvideViewFactory implements Factory<AddCreditCardView> {
  private final AddCreditCardModule module;

  public AddCreditCardModule_ProvideViewFactory(AddCreditCardModule module) {
    this.module = module;
  }

  @Override
  public AddCreditCardView get() {
    return provideView(module);
  }

  public static AddCreditCardModule_ProvideViewFactory create(AddCreditCardModule module) {
    return new AddCreditCardModule_ProvideViewFactory(module);
  }

  /** Proxies {@link AddCreditCardModule#provideView()}. */
  public static AddCreditCardView provideView(AddCreditCardModule instance) {
    // A module built with a null view fails here with a NullPointerException, before the null can
    // be passed to the presenter.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
