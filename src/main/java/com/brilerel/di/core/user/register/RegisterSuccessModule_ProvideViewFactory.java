/*
 * Returns the RegisterSuccessView the module was built with. get calls the static provideView,
 * which calls the module's provideView and throws a NullPointerException with a fixed message if
 * the module was constructed with a null view, so injected views are never null.
 */
package com.brilerel.di.core.user.register;

import com.brilerel.presentation.user.register.RegisterSuccessView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterSuccessModule_ProvideViewFactory implements Factory<RegisterSuccessView> {
  private final RegisterSuccessModule module;

  public RegisterSuccessModule_ProvideViewFactory(RegisterSuccessModule module) {
    this.module = module;
  }

  @Override
  public RegisterSuccessView get() {
    return provideView(module);
  }

  public static RegisterSuccessModule_ProvideViewFactory create(RegisterSuccessModule module) {
    return new RegisterSuccessModule_ProvideViewFactory(module);
  }

  public static RegisterSuccessView provideView(RegisterSuccessModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
