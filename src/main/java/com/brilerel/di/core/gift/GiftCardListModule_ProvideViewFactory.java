/*
 * Exposes the view stored in GiftCardListModule as a Dagger Factory, either through get() on an
 * instance or through the static provideView.
 */
package com.brilerel.di.core.gift;

import com.brilerel.presentation.gift.GiftCardListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GiftCardListModule_ProvideViewFactory implements Factory<GiftCardListView> {
  private final GiftCardListModule module;

  public GiftCardListModule_ProvideViewFactory(GiftCardListModule module) {
    this.module = module;
  }

  @Override
  public GiftCardListView get() {
    return provideView(module);
  }

  public static GiftCardListModule_ProvideViewFactory create(GiftCardListModule module) {
    return new GiftCardListModule_ProvideViewFactory(module);
  }

  public static GiftCardListView provideView(GiftCardListModule instance) {
    // If the module was built with a null view, this throws NullPointerException at injection
    // time.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
