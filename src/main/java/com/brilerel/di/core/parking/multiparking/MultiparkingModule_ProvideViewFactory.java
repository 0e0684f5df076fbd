/*
 * Wraps MultiparkingModule.provideView as a Dagger Factory, used either per instance through get()
 * or statically through provideView, and turns a null view from the module into a
 * NullPointerException.
 */
package com.brilerel.di.core.parking.multiparking;

import com.brilerel.presentation.parking.multiparking.MultiparkingView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MultiparkingModule_ProvideViewFactory implements Factory<MultiparkingView> {
  private final MultiparkingModule module;

  public MultiparkingModule_ProvideViewFactory(MultiparkingModule module) {
    this.module = module;
  }

  @Override
  public MultiparkingView get() {
    // Delegates to the static method so both paths share the same null check.
    return provideView(module);
  }

  public static MultiparkingModule_ProvideViewFactory create(MultiparkingModule module) {
    return new MultiparkingModule_ProvideViewFactory(module);
  }

  public static MultiparkingView provideView(MultiparkingModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
