/*
 * Provides an UpdateOnstreetTicketRateInteractor by asking InteractorsModule to build one from a
 * TokenManager and an OnstreetApiClient. Both providers and the module are stored at construction;
 * get() resolves the providers and delegates to the static
 * provideUpdateOnstreetTicketRateInteractor, which performs the module call and the null check.
 * That static method can also be used on its own with already-resolved arguments.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.OnstreetApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.onstreet.UpdateOnstreetTicketRateInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideUpdateOnstreetTicketRateInteractorFactory implements Factory<UpdateOnstreetTicketRateInteractor> {
  private final InteractorsModule module;

  /**
   * Resolved on every get(); this factory holds the provider, not a TokenManager.
   */
  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<OnstreetApiClient> apiClientProvider;

  public InteractorsModule_ProvideUpdateOnstreetTicketRateInteractorFactory(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<OnstreetApiClient> apiClientProvider) {
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public UpdateOnstreetTicketRateInteractor get() {
    // Each call reaches both providers and the module; any reuse of objects has to come from them.
    return provideUpdateOnstreetTicketRateInteractor(module, tokenManagerProvider.get(), apiClientProvider.get());
  }

  public static InteractorsModule_ProvideUpdateOnstreetTicketRateInteractorFactory create(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<OnstreetApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideUpdateOnstreetTicketRateInteractorFactory(module, tokenManagerProvider, apiClientProvider);
  }

  public static UpdateOnstreetTicketRateInteractor provideUpdateOnstreetTicketRateInteractor(
      InteractorsModule instance, TokenManager tokenManager, OnstreetApiClient apiClient) {
    // A null from the module triggers NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUpdateOnstreetTicketRateInteractor(tokenManager, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
