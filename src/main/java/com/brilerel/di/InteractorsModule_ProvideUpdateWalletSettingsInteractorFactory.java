/*
 * Supplies UpdateWalletSettingsInteractor objects that InteractorsModule creates from a
 * TokenManager and a WalletApiClient. get() takes one value from each stored provider per call and
 * hands them to the static provideUpdateWalletSettingsInteractor, whose null check ensures the
 * factory never returns null.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.agreement.network.WalletApiClient;
import com.brilerel.domain.interactors.payment.UpdateWalletSettingsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideUpdateWalletSettingsInteractorFactory implements Factory<UpdateWalletSettingsInteractor> {
  private final InteractorsModule module;

  private final Provider<TokenManager> tokenManagerProvider;

  /**
   * Source of the WalletApiClient, read on each get() after the token manager.
   */
  private final Provider<WalletApiClient> apiClientProvider;

  public InteractorsModule_ProvideUpdateWalletSettingsInteractorFactory(InteractorsModule module,
      Provider<TokenManager> tokenManagerProvider, Provider<WalletApiClient> apiClientProvider) {
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public UpdateWalletSettingsInteractor get() {
    // No result is kept between calls, so each call reaches the module again.
    return provideUpdateWalletSettingsInteractor(module, tokenManagerProvider.get(), apiClientProvider.get());
  }

  public static InteractorsModule_ProvideUpdateWalletSettingsInteractorFactory create(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<WalletApiClient> apiClientProvider) {
    // Same effect as the constructor, exposed statically.
    return new InteractorsModule_ProvideUpdateWalletSettingsInteractorFactory(module, tokenManagerProvider, apiClientProvider);
  }

  public static UpdateWalletSettingsInteractor provideUpdateWalletSettingsInteractor(
      InteractorsModule instance, TokenManager tokenManager, WalletApiClient apiClient) {
    // Throws NullPointerException with this message if the module hands back null.
    return Preconditions.checkNotNull(instance.provideUpdateWalletSettingsInteractor(tokenManager, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
