/*
 * Exposes the module's stored view both as a Provider and as a static call; both go through
 * provideView, which throws NullPointerException if the module holds a null view.
 */
package com.brilerel.di.core.user.login.root;

import com.brilerel.presentation.user.login.root.UserLoginRootView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserLoginRootModule_ProvideViewFactory implements Factory<UserLoginRootView> {
  private final UserLoginRootModule module;

  public UserLoginRootModule_ProvideViewFactory(UserLoginRootModule module) {
    this.module = module;
  }

  @Override
  public UserLoginRootView get() {
    return provideView(module);
  }

  public static UserLoginRootModule_ProvideViewFactory create(UserLoginRootModule module) {
    return new UserLoginRootModule_ProvideViewFactory(module);
  }

  /**
   * The component calls this static form on each use, and it returns the same view object every
   * time.
   */
  public static UserLoginRootView provideView(UserLoginRootModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
