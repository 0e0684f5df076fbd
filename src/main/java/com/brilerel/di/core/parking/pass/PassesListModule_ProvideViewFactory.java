/*
 * Adapts PassesListModule.provideView to a Dagger Factory. DaggerPassesListComponent calls the
 * static provideView directly, and the non-null check turns a null view in the module into an
 * immediate NullPointerException.
 */
package com.brilerel.di.core.parking.pass;

import com.brilerel.presentation.parking.pass.PassesListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PassesListModule_ProvideViewFactory implements Factory<PassesListView> {
  private final PassesListModule module;

  public PassesListModule_ProvideViewFactory(PassesListModule module) {
    this.module = module;
  }

  @Override
  public PassesListView get() {
    // get() delegates to the static method so both routes share one check.
    return provideView(module);
  }

  public static PassesListModule_ProvideViewFactory create(PassesListModule module) {
    return new PassesListModule_ProvideViewFactory(module);
  }

  public static PassesListView provideView(PassesListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
