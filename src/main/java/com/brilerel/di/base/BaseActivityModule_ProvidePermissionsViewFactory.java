/*
 * Dagger factory for PermissionsView: each get() calls the static helper, which returns the view
 * stored in BaseActivityModule and turns a null into a NullPointerException. Every call yields
 * that same object, since the module method only returns its field.
 */
package com.brilerel.di.base;

import com.brilerel.domain.permissions.PermissionsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseActivityModule_ProvidePermissionsViewFactory implements Factory<PermissionsView> {
  private final BaseActivityModule module;

  public BaseActivityModule_ProvidePermissionsViewFactory(BaseActivityModule module) {
    this.module = module;
  }

  @Override
  public PermissionsView get() {
    return providePermissionsView(module);
  }

  public static BaseActivityModule_ProvidePermissionsViewFactory create(BaseActivityModule module) {
    return new BaseActivityModule_ProvidePermissionsViewFactory(module);
  }

  public static PermissionsView providePermissionsView(BaseActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.providePermissionsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
