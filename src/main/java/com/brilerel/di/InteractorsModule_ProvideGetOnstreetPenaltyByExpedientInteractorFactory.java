/*
 * Supplies GetOnstreetPenaltyByExpedientInteractor instances, which InteractorsModule builds from
 * a TokenManager and an OnstreetApiClient. The factory only stores the module and providers. get()
 * resolves both dependencies and delegates to the static method, which invokes the module and
 * converts a null return into a NullPointerException.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.OnstreetApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.onstreet.GetOnstreetPenaltyByExpedientInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideGetOnstreetPenaltyByExpedientInteractorFactory implements Factory<GetOnstreetPenaltyByExpedientInteractor> {
  private final InteractorsModule module;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<OnstreetApiClient> apiClientProvider;

  public InteractorsModule_ProvideGetOnstreetPenaltyByExpedientInteractorFactory(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<OnstreetApiClient> apiClientProvider) {
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public GetOnstreetPenaltyByExpedientInteractor get() {
    // The token manager is obtained before the API client because Java evaluates arguments left to
    // right, and a failure in the first call skips the second.
    return provideGetOnstreetPenaltyByExpedientInteractor(module, tokenManagerProvider.get(), apiClientProvider.get());
  }

  public static InteractorsModule_ProvideGetOnstreetPenaltyByExpedientInteractorFactory create(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<OnstreetApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideGetOnstreetPenaltyByExpedientInteractorFactory(module, tokenManagerProvider, apiClientProvider);
  }

  /**
   * Can be called directly with concrete dependencies, bypassing the providers, while keeping the
   * same null check.
   */
  public static GetOnstreetPenaltyByExpedientInteractor provideGetOnstreetPenaltyByExpedientInteractor(
      InteractorsModule instance, TokenManager tokenManager, OnstreetApiClient apiClient) {
    return Preconditions.checkNotNull(instance.provideGetOnstreetPenaltyByExpedientInteractor(tokenManager, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
