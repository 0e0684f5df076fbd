/*
 * Wraps the module's view method as a Dagger Factory. get() and the static provideView both return
 * the view stored in the module, and throw a NullPointerException if it is null.
 */
package com.brilerel.di.core.rater;

import com.brilerel.presentation.rater.RaterSurveyView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RaterSurveyModule_ProvideViewFactory implements Factory<RaterSurveyView> {
  private final RaterSurveyModule module;

  public RaterSurveyModule_ProvideViewFactory(RaterSurveyModule module) {
    this.module = module;
  }

  @Override
  public RaterSurveyView get() {
    return provideView(module);
  }

  public static RaterSurveyModule_ProvideViewFactory create(RaterSurveyModule module) {
    return new RaterSurveyModule_ProvideViewFactory(module);
  }

  /**
   * Called directly by DaggerRaterSurveyComponent, so no factory object is needed there.
   */
  public static RaterSurveyView provideView(RaterSurveyModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
