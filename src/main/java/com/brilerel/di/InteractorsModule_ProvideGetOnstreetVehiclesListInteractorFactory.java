/*
 * Produces a GetOnstreetVehiclesListInteractor for Dagger through InteractorsModule, using a
 * TokenManager and an OnstreetApiClient. get() pulls one instance from each provider at call time
 * and hands them to the static provide method, which delegates to the module and fails on a null
 * result. The static method can also be called directly with ready instances, bypassing the
 * providers.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.OnstreetApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.onstreet.GetOnstreetVehiclesListInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideGetOnstreetVehiclesListInteractorFactory implements Factory<GetOnstreetVehiclesListInteractor> {
  private final InteractorsModule module;

  /**
   * Resolved on every get() call, so whatever the provider returns at that moment is the instance
   * that is used.
   */
  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<OnstreetApiClient> apiClientProvider;

  public InteractorsModule_ProvideGetOnstreetVehiclesListInteractorFactory(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<OnstreetApiClient> apiClientProvider) {
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public GetOnstreetVehiclesListInteractor get() {
    return provideGetOnstreetVehiclesListInteractor(module, tokenManagerProvider.get(), apiClientProvider.get());
  }

  /**
   * Same as calling the constructor and kept for callers that build factories by static method.
   */
  public static InteractorsModule_ProvideGetOnstreetVehiclesListInteractorFactory create(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<OnstreetApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideGetOnstreetVehiclesListInteractorFactory(module, tokenManagerProvider, apiClientProvider);
  }

  public static GetOnstreetVehiclesListInteractor provideGetOnstreetVehiclesListInteractor(
      InteractorsModule instance, TokenManager tokenManager, OnstreetApiClient apiClient) {
    // Delegates to the module and throws NullPointerException with this message when the module
    // returns null.
    return Preconditions.checkNotNull(instance.provideGetOnstreetVehiclesListInteractor(tokenManager, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
