/*
 * Exposes the view held by a PenaltyCheckoutModule, either through get() or through the static
 * provideView that the component calls directly.
 */
package com.brilerel.di.core.penalties.checkout;

import com.brilerel.presentation.penalties.checkout.PenaltyCheckoutView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PenaltyCheckoutModule_ProvideViewFactory implements Factory<PenaltyCheckoutView> {
  private final PenaltyCheckoutModule module;

  public PenaltyCheckoutModule_ProvideViewFactory(PenaltyCheckoutModule module) {
    this.module = module;
  }

  @Override
  public PenaltyCheckoutView get() {
    return provideView(module);
  }

  public static PenaltyCheckoutModule_ProvideViewFactory create(PenaltyCheckoutModule module) {
    return new PenaltyCheckoutModule_ProvideViewFactory(module);
  }

  // Throws NullPointerException when the module holds a null view, so that mistake surfaces during
  // injection.
  public static PenaltyCheckoutView provideView(PenaltyCheckoutModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
