/*
 * Wraps CustomerReviewFormModule.provideView as a Dagger Factory; get() and the static provideView
 * both return the view stored in the module.
 */
package com.brilerel.di.core.reviews;

import com.brilerel.presentation.reviews.CustomerReviewFormView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerReviewFormModule_ProvideViewFactory implements Factory<CustomerReviewFormView> {
  private final CustomerReviewFormModule module;

  public CustomerReviewFormModule_ProvideViewFactory(CustomerReviewFormModule module) {
    this.module = module;
  }

  @Override
  public CustomerReviewFormView get() {
    return provideView(module);
  }

  public static CustomerReviewFormModule_ProvideViewFactory create(CustomerReviewFormModule module) {
    return new CustomerReviewFormModule_ProvideViewFactory(module);
  }

  /**
   * Every call returns the same view object held by the module. If the module was built with a
   * null view, this throws NullPointerException instead of returning null.
   */
  public static CustomerReviewFormView provideView(CustomerReviewFormModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
