/*
 * Hands out the view held by a PenaltiesListModule, either through get() or through the static
 * provideView(). It throws NullPointerException when that view is null.
 */
package com.brilerel.di.core.penalties.list;

import com.brilerel.presentation.penalties.list.PenaltiesListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PenaltiesListModule_ProvideViewFactory implements Factory<PenaltiesListView> {
  private final PenaltiesListModule module;

  public PenaltiesListModule_ProvideViewFactory(PenaltiesListModule module) {
    this.module = module;
  }

  @Override
  public PenaltiesListView get() {
    return provideView(module);
  }

  public static PenaltiesListModule_ProvideViewFactory create(PenaltiesListModule module) {
    return new PenaltiesListModule_ProvideViewFactory(module);
  }

  public static PenaltiesListView provideView(PenaltiesListModule instance) {
    // This is where a null view given to the module's constructor is first rejected.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
