/*
 * Wraps the module's view method as a Dagger Factory; get() and the static provideView both return
 * the view the module supplies, and fail with a NullPointerException if it is null.
 */
package com.brilerel.di.core.penalties.search;

import com.brilerel.presentation.penalties.search.PenaltiesZoneListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PenaltiesZoneListModule_ProvideViewFactory implements Factory<PenaltiesZoneListView> {
  private final PenaltiesZoneListModule module;

  public PenaltiesZoneListModule_ProvideViewFactory(PenaltiesZoneListModule module) {
    this.module = module;
  }

  @Override
  public PenaltiesZoneListView get() {
    return provideView(module);
  }

  public static PenaltiesZoneListModule_ProvideViewFactory create(PenaltiesZoneListModule module) {
    return new PenaltiesZoneListModule_ProvideViewFactory(module);
  }

  /**
   * Static form that lets a caller get the view without building a factory object.
   */
  public static PenaltiesZoneListView provideView(PenaltiesZoneListModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
