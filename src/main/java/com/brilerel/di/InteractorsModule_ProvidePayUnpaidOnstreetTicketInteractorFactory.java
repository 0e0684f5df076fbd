/*
 * Builds PayUnpaidOnstreetTicketInteractor objects for Dagger by passing a TokenManager and an
 * OnstreetApiClient to InteractorsModule. The component obtains the factory from create and calls
 * get for each instance it needs. get resolves both providers every time and forwards the values
 * to the static provide method, whose null check keeps null out of the graph.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.OnstreetApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.onstreet.PayUnpaidOnstreetTicketInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvidePayUnpaidOnstreetTicketInteractorFactory implements Factory<PayUnpaidOnstreetTicketInteractor> {
  private final InteractorsModule module;

  /**
   * Queried once per get call, ahead of the API client provider.
   */
  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<OnstreetApiClient> apiClientProvider;

  public InteractorsModule_ProvidePayUnpaidOnstreetTicketInteractorFactory(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<OnstreetApiClient> apiClientProvider) {
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public PayUnpaidOnstreetTicketInteractor get() {
    // Nothing is remembered between calls; each get repeats both provider lookups and the module
    // call.
    return providePayUnpaidOnstreetTicketInteractor(module, tokenManagerProvider.get(), apiClientProvider.get());
  }

  public static InteractorsModule_ProvidePayUnpaidOnstreetTicketInteractorFactory create(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<OnstreetApiClient> apiClientProvider) {
    return new InteractorsModule_ProvidePayUnpaidOnstreetTicketInteractorFactory(module, tokenManagerProvider, apiClientProvider);
  }

  public static PayUnpaidOnstreetTicketInteractor providePayUnpaidOnstreetTicketInteractor(
      InteractorsModule module, TokenManager tokenManager, OnstreetApiClient apiClient) {
    // Usable directly with already resolved dependencies; a null from the module ends in
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(module.providePayUnpaidOnstreetTicketInteractor(tokenManager, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
