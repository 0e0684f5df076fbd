/*
 * Supplies LoginView from LoginModule's provideView, either as a Factory through get or directly
 * through the static provideView. A null from the module fails with a NullPointerException.
 */
package com.brilerel.di.core.user.login;

import com.brilerel.presentation.user.login.LoginView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideViewFactory implements Factory<LoginView> {
  private final LoginModule module;

  public LoginModule_ProvideViewFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginView get() {
    return provideView(module);
  }

  public static LoginModule_ProvideViewFactory create(LoginModule module) {
    return new LoginModule_ProvideViewFactory(module);
  }

  /**
   * DaggerLoginComponent calls this directly and passes the result into providePresenter.
   */
  public static LoginView provideView(LoginModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
