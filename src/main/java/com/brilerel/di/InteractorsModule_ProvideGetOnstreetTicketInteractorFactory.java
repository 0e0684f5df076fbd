/*
 * Supplies GetOnstreetTicketInteractor instances, which InteractorsModule assembles from a
 * TokenManager and an OnstreetApiClient. The factory holds three final references and builds
 * nothing until get(). get() resolves both providers and passes them through the static provider
 * method, which guards against null.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.OnstreetApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.onstreet.GetOnstreetTicketInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideGetOnstreetTicketInteractorFactory implements Factory<GetOnstreetTicketInteractor> {
  private final InteractorsModule module;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<OnstreetApiClient> apiClientProvider;

  public InteractorsModule_ProvideGetOnstreetTicketInteractorFactory(InteractorsModule module,
      Provider<TokenManager> tokenManagerProvider, Provider<OnstreetApiClient> apiClientProvider) {
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public GetOnstreetTicketInteractor get() {
    return provideGetOnstreetTicketInteractor(module, tokenManagerProvider.get(), apiClientProvider.get());
  }

  /**
   * Has the same effect as the public constructor; the providers are stored unresolved, so
   * creating the factory looks up neither the client nor the token manager.
   */
  public static InteractorsModule_ProvideGetOnstreetTicketInteractorFactory create(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<OnstreetApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideGetOnstreetTicketInteractorFactory(module, tokenManagerProvider, apiClientProvider);
  }

  public static GetOnstreetTicketInteractor provideGetOnstreetTicketInteractor(
      InteractorsModule instance, TokenManager tokenManager, OnstreetApiClient apiClient) {
    // If the module returns null, checkNotNull throws NullPointerException with this message
    // instead of returning the null.
    return Preconditions.checkNotNull(instance.provideGetOnstreetTicketInteractor(tokenManager, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
