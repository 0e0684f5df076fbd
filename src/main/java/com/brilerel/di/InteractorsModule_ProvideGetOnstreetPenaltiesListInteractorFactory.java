/*
 * Supplies GetOnstreetPenaltiesListInteractor instances by asking InteractorsModule to build one
 * from a TokenManager and an OnstreetApiClient. Both are obtained lazily through providers held in
 * final fields. get() resolves them in order and funnels them through the static provider method,
 * which throws instead of returning null.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.OnstreetApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.onstreet.GetOnstreetPenaltiesListInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideGetOnstreetPenaltiesListInteractorFactory implements Factory<GetOnstreetPenaltiesListInteractor> {
  private final InteractorsModule module;

  /**
   * Read on each get(), so whether the same TokenManager comes back depends on this provider, not
   * on the factory.
   */
  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<OnstreetApiClient> apiClientProvider;

  public InteractorsModule_ProvideGetOnstreetPenaltiesListInteractorFactory(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<OnstreetApiClient> apiClientProvider) {
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public GetOnstreetPenaltiesListInteractor get() {
    // The factory adds no caching, so two get() calls make two calls to the module method.
    return provideGetOnstreetPenaltiesListInteractor(module, tokenManagerProvider.get(), apiClientProvider.get());
  }

  public static InteractorsModule_ProvideGetOnstreetPenaltiesListInteractorFactory create(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<OnstreetApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideGetOnstreetPenaltiesListInteractorFactory(module, tokenManagerProvider, apiClientProvider);
  }

  public static GetOnstreetPenaltiesListInteractor provideGetOnstreetPenaltiesListInteractor(
      InteractorsModule instance, TokenManager tokenManager, OnstreetApiClient apiClient) {
    return Preconditions.checkNotNull(instance.provideGetOnstreetPenaltiesListInteractor(tokenManager, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
