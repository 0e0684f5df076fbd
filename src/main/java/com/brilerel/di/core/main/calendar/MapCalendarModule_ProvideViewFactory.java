/*
 * Returns the view stored in a MapCalendarModule after a null check, either through a Factory
 * instance bound to one module or through the static method that the component calls directly.
 */
package com.brilerel.di.core.main.calendar;

import com.brilerel.presentation.main.calendar.MapCalendarView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapCalendarModule_ProvideViewFactory implements Factory<MapCalendarView> {
  private final MapCalendarModule module;

  public MapCalendarModule_ProvideViewFactory(MapCalendarModule module) {
    this.module = module;
  }

  @Override
  public MapCalendarView get() {
    return provideView(module);
  }

  public static MapCalendarModule_ProvideViewFactory create(MapCalendarModule module) {
    return new MapCalendarModule_ProvideViewFactory(module);
  }

  public static MapCalendarView provideView(MapCalendarModule instance) {
    // A module built with a null view fails here with NullPointerException on each request instead
    // of passing null on to the presenter.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
