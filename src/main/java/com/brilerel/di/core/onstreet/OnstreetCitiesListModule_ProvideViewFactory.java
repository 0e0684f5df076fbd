/*
 * Exposes OnstreetCitiesListModule.provideView both as a Factory and as a static method; both
 * return the view stored in the module.
 */
package com.brilerel.di.core.onstreet;

import com.brilerel.presentation.onstreet.OnstreetCitiesListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnstreetCitiesListModule_ProvideViewFactory implements Factory<OnstreetCitiesListView> {
  private final OnstreetCitiesListModule module;

  public OnstreetCitiesListModule_ProvideViewFactory(OnstreetCitiesListModule module) {
    this.module = module;
  }

  @Override
  public OnstreetCitiesListView get() {
    return provideView(module);
  }

  public static OnstreetCitiesListModule_ProvideViewFactory create(
      OnstreetCitiesListModule module) {
    return new OnstreetCitiesListModule_ProvideViewFactory(module);
  }

  public static OnstreetCitiesListView provideView(OnstreetCitiesListModule instance) {
    // A module built with a null view is created without complaint but throws NullPointerException
    // here, when the component first asks for the view.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
