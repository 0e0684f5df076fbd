/*
 * Hands out the RegisterView held by a RegisterModule. get delegates to the static provideView,
 * which calls the module and turns a null result into a NullPointerException instead of returning
 * it.
 */
package com.brilerel.di.core.user.register;

import com.brilerel.presentation.user.register.RegisterView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterModule_ProvideViewFactory implements Factory<RegisterView> {
  private final RegisterModule module;

  public RegisterModule_ProvideViewFactory(RegisterModule module) {
    this.module = module;
  }

  @Override
  public RegisterView get() {
    return provideView(module);
  }

  public static RegisterModule_ProvideViewFactory create(RegisterModule module) {
    return new RegisterModule_ProvideViewFactory(module);
  }

  public static RegisterView provideView(RegisterModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
