/*
 * Builds a StopOnstreetTicketInteractor for injection by handing a TokenManager and an
 * OnstreetApiClient to InteractorsModule. The module and the two providers are captured once;
 * get() reads both providers on every call and funnels them through the static
 * provideStopOnstreetTicketInteractor, which forbids a null return.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.OnstreetApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.onstreet.StopOnstreetTicketInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideStopOnstreetTicketInteractorFactory implements Factory<StopOnstreetTicketInteractor> {
  /**
   * The module instance whose provideStopOnstreetTicketInteractor method does the actual
   * construction.
   */
  private final InteractorsModule module;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<OnstreetApiClient> apiClientProvider;

  public InteractorsModule_ProvideStopOnstreetTicketInteractorFactory(InteractorsModule module,
      Provider<TokenManager> tokenManagerProvider, Provider<OnstreetApiClient> apiClientProvider) {
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public StopOnstreetTicketInteractor get() {
    // The token manager is fetched first, then the API client, then the module is invoked.
    return provideStopOnstreetTicketInteractor(module, tokenManagerProvider.get(), apiClientProvider.get());
  }

  public static InteractorsModule_ProvideStopOnstreetTicketInteractorFactory create(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<OnstreetApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideStopOnstreetTicketInteractorFactory(module, tokenManagerProvider, apiClientProvider);
  }

  public static StopOnstreetTicketInteractor provideStopOnstreetTicketInteractor(
      InteractorsModule instance, TokenManager tokenManager, OnstreetApiClient apiClient) {
    // A null return raises NullPointerException carrying this message, so the failure surfaces at
    // this call.
    return Preconditions.checkNotNull(instance.provideStopOnstreetTicketInteractor(tokenManager, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
