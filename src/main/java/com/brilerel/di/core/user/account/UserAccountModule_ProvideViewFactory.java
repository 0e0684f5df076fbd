/*
 * Exposes UserAccountModule.provideView either as a Factory bound to one module or through a
 * static call that takes the module. Both paths reject a null view.
 */
package com.brilerel.di.core.user.account;

import com.brilerel.presentation.user.account.UserAccountView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserAccountModule_ProvideViewFactory implements Factory<UserAccountView> {
  private final UserAccountModule module;

  public UserAccountModule_ProvideViewFactory(UserAccountModule module) {
    this.module = module;
  }

  @Override
  public UserAccountView get() {
    return provideView(module);
  }

  public static UserAccountModule_ProvideViewFactory create(UserAccountModule module) {
    return new UserAccountModule_ProvideViewFactory(module);
  }

  /**
   * The component calls this directly. It returns the module's stored view, or throws
   * NullPointerException if that view is null.
   */
  public static UserAccountView provideView(UserAccountModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
