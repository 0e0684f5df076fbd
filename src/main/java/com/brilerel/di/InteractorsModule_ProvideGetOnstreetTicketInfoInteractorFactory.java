/*
 * Supplies GetOnstreetTicketInfoInteractor instances by handing InteractorsModule a TokenManager
 * and an OnstreetApiClient. The module reference and both providers are fixed at construction.
 * get() resolves the providers afresh each time and delegates to the static method, which calls
 * the module and refuses a null result.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.OnstreetApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.onstreet.GetOnstreetTicketInfoInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideGetOnstreetTicketInfoInteractorFactory implements Factory<GetOnstreetTicketInfoInteractor> {
  private final InteractorsModule module;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<OnstreetApiClient> apiClientProvider;

  public InteractorsModule_ProvideGetOnstreetTicketInfoInteractorFactory(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<OnstreetApiClient> apiClientProvider) {
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public GetOnstreetTicketInfoInteractor get() {
    // There is no memoisation: repeated calls resolve the providers and call the module again, so
    // instance reuse depends only on the module and the providers.
    return provideGetOnstreetTicketInfoInteractor(module, tokenManagerProvider.get(), apiClientProvider.get());
  }

  public static InteractorsModule_ProvideGetOnstreetTicketInfoInteractorFactory create(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<OnstreetApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideGetOnstreetTicketInfoInteractorFactory(module, tokenManagerProvider, apiClientProvider);
  }

  /**
   * Usable without a factory instance when the dependencies are already in hand, and the null
   * check still applies.
   */
  public static GetOnstreetTicketInfoInteractor provideGetOnstreetTicketInfoInteractor(
      InteractorsModule instance, TokenManager tokenManager, OnstreetApiClient apiClient) {
    return Preconditions.checkNotNull(instance.provideGetOnstreetTicketInfoInteractor(tokenManager, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
