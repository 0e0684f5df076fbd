/*
 * Exposes the view held by WalletAddFundsModule as a provider. Both get and the static provideView
 * return instance.provideView(), and a null view raises NullPointerException.
 */
package com.brilerel.di.core.wallet;

import com.brilerel.presentation.wallet.WalletDetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletAddFundsModule_ProvideViewFactory implements Factory<WalletDetailView> {
  private final WalletAddFundsModule module;

  public WalletAddFundsModule_ProvideViewFactory(WalletAddFundsModule module) {
    this.module = module;
  }

  @Override
  public WalletDetailView get() {
    return provideView(module);
  }

  public static WalletAddFundsModule_ProvideViewFactory create(WalletAddFundsModule module) {
    return new WalletAddFundsModule_ProvideViewFactory(module);
  }

  /**
   * Returns the same module-held view on every call, so all consumers share one view instance.
   */
  public static WalletDetailView provideView(WalletAddFundsModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
