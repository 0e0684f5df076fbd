/*
 * Provides the view held by PenaltiesSearchModule, either through Factory.get() or through the
 * static provideView. Both throw a NullPointerException with a fixed message if the module returns
 * null.
 */
package com.brilerel.di.core.penalties.search;

import com.brilerel.presentation.penalties.search.PenaltiesSearchView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PenaltiesSearchModule_ProvideViewFactory
    implements Factory<PenaltiesSearchView> {
  private final PenaltiesSearchModule module;

  public PenaltiesSearchModule_ProvideViewFactory(PenaltiesSearchModule module) {
    this.module = module;
  }

  @Override
  public PenaltiesSearchView get() {
    // Returns the object the module was built with on each call, not a new view.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PenaltiesSearchModule_ProvideViewFactory create(PenaltiesSearchModule module) {
    return new PenaltiesSearchModule_ProvideViewFactory(module);
  }

  /** Proxies {@link PenaltiesSearchModule#provideView()}. */
  public static PenaltiesSearchView provideView(PenaltiesSearchModule instance) {
    // Same check as get(), for callers holding the module directly.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
