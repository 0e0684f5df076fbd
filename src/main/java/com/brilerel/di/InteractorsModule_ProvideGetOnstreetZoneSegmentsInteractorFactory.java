/*
 * Supplies a GetOnstreetZoneSegmentsInteractor to Dagger via InteractorsModule, using a
 * TokenManager and an OnstreetApiClient. The constructor and create() store the module and both
 * providers; get() resolves the providers and forwards everything to the static provide method.
 * That method calls the module and throws if it returns null. No instance is remembered, so every
 * get() yields the module's answer for freshly resolved dependencies.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.OnstreetApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.onstreet.GetOnstreetZoneSegmentsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideGetOnstreetZoneSegmentsInteractorFactory implements Factory<GetOnstreetZoneSegmentsInteractor> {
  /**
   * The module object whose provideGetOnstreetZoneSegmentsInteractor method actually builds the
   * interactor.
   */
  private final InteractorsModule module;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<OnstreetApiClient> apiClientProvider;

  public InteractorsModule_ProvideGetOnstreetZoneSegmentsInteractorFactory(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<OnstreetApiClient> apiClientProvider) {
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public GetOnstreetZoneSegmentsInteractor get() {
    // The token manager is resolved before the API client, because arguments are evaluated from
    // left to right.
    return provideGetOnstreetZoneSegmentsInteractor(module, tokenManagerProvider.get(), apiClientProvider.get());
  }

  /**
   * Equivalent to the constructor and used by callers that wire factories through static calls.
   */
  public static InteractorsModule_ProvideGetOnstreetZoneSegmentsInteractorFactory create(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<OnstreetApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideGetOnstreetZoneSegmentsInteractorFactory(module, tokenManagerProvider, apiClientProvider);
  }

  public static GetOnstreetZoneSegmentsInteractor provideGetOnstreetZoneSegmentsInteractor(
      InteractorsModule instance, TokenManager tokenManager, OnstreetApiClient apiClient) {
    // Throws NullPointerException with this message if the module hands back null.
    return Preconditions.checkNotNull(instance.provideGetOnstreetZoneSegmentsInteractor(tokenManager, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
