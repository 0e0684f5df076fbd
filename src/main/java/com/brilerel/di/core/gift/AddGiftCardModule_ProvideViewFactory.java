/*
 * Lets AddGiftCardModule.provideView be used as a Provider: both get() and the static provideView
 * return the view stored in the module, or throw NullPointerException if that view is null.
 */
package com.brilerel.di.core.gift;

import com.brilerel.presentation.gift.AddGiftCardView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddGiftCardModule_ProvideViewFactory implements Factory<AddGiftCardView> {
  /**
   * Each get() returns the same stored view object, because the module's provideView just returns
   * its field.
   */
  private final AddGiftCardModule module;

  public AddGiftCardModule_ProvideViewFactory(AddGiftCardModule module) {
    this.module = module;
  }

  @Override
  public AddGiftCardView get() {
    return provideView(module);
  }

  public static AddGiftCardModule_ProvideViewFactory create(AddGiftCardModule module) {
    return new AddGiftCardModule_ProvideViewFactory(module);
  }

  public static AddGiftCardView provideView(AddGiftCardModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
