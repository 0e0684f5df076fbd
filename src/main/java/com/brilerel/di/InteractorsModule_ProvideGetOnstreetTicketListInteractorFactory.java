/*
 * Supplies a GetOnstreetTicketListInteractor to Dagger by calling InteractorsModule with a
 * TokenManager and an OnstreetApiClient. get() asks both providers for instances and passes them,
 * with the stored module, to the static provide method, which calls the module and rejects a null
 * result. Nothing is cached here, so every get() repeats the lookups and the module call.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.OnstreetApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.onstreet.GetOnstreetTicketListInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideGetOnstreetTicketListInteractorFactory implements Factory<GetOnstreetTicketListInteractor> {
  private final InteractorsModule module;

  /**
   * Providers are kept instead of resolved objects, so the token manager and client are fetched at
   * each get() call, not when the factory is built.
   */
  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<OnstreetApiClient> apiClientProvider;

  public InteractorsModule_ProvideGetOnstreetTicketListInteractorFactory(InteractorsModule module,
      Provider<TokenManager> tokenManagerProvider, Provider<OnstreetApiClient> apiClientProvider) {
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public GetOnstreetTicketListInteractor get() {
    return provideGetOnstreetTicketListInteractor(module, tokenManagerProvider.get(), apiClientProvider.get());
  }

  public static InteractorsModule_ProvideGetOnstreetTicketListInteractorFactory create(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<OnstreetApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideGetOnstreetTicketListInteractorFactory(module, tokenManagerProvider, apiClientProvider);
  }

  public static GetOnstreetTicketListInteractor provideGetOnstreetTicketListInteractor(
      InteractorsModule instance, TokenManager tokenManager, OnstreetApiClient apiClient) {
    // Throws NullPointerException with this message if the module returns null, so a caller never
    // receives a null interactor.
    return Preconditions.checkNotNull(instance.provideGetOnstreetTicketListInteractor(tokenManager, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
