/*
 * Exposes RecoverPasswordModule.provideView in two ways: through Factory.get(), or through the
 * static provideView that DaggerRecoverPasswordComponent calls directly to get the presenter's
 * view.
 */
package com.brilerel.di.core.user.recoverpassword;

import com.brilerel.presentation.user.recoverpassword.RecoverPasswordView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecoverPasswordModule_ProvideViewFactory implements Factory<RecoverPasswordView> {
  private final RecoverPasswordModule module;

  public RecoverPasswordModule_ProvideViewFactory(RecoverPasswordModule module) {
    this.module = module;
  }

  @Override
  public RecoverPasswordView get() {
    return provideView(module);
  }

  public static RecoverPasswordModule_ProvideViewFactory create(RecoverPasswordModule module) {
    return new RecoverPasswordModule_ProvideViewFactory(module);
  }

  /** Proxies {@link RecoverPasswordModule#provideView()}. */
  public static RecoverPasswordView provideView(RecoverPasswordModule instance) {
    // The module returns its stored view, so a module built with a null view fails here with a
    // NullPointerException on every call.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
