/*
 * Supplies GetOnstreetCitySchedulesInteractor instances by feeding a TokenManager and an
 * OnstreetApiClient, rather than the cities client, into InteractorsModule. get() is the only
 * place dependencies are resolved. It delegates to the static provider method, which calls the
 * module and guards against a null result.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.OnstreetApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.onstreet.GetOnstreetCitySchedulesInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideGetOnstreetCitySchedulesInteractorFactory implements Factory<GetOnstreetCitySchedulesInteractor> {
  private final InteractorsModule module;

  private final Provider<TokenManager> tokenManagerProvider;

  /**
   * Typed to OnstreetApiClient, so changing it to another client type also means changing the
   * parameter type of the module method it is passed to.
   */
  private final Provider<OnstreetApiClient> apiClientProvider;

  public InteractorsModule_ProvideGetOnstreetCitySchedulesInteractorFactory(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<OnstreetApiClient> apiClientProvider) {
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public GetOnstreetCitySchedulesInteractor get() {
    // Provider lookups are fresh on every call, and if either provider throws, no interactor is
    // built and the exception propagates.
    return provideGetOnstreetCitySchedulesInteractor(module, tokenManagerProvider.get(), apiClientProvider.get());
  }

  public static InteractorsModule_ProvideGetOnstreetCitySchedulesInteractorFactory create(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<OnstreetApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideGetOnstreetCitySchedulesInteractorFactory(module, tokenManagerProvider, apiClientProvider);
  }

  public static GetOnstreetCitySchedulesInteractor provideGetOnstreetCitySchedulesInteractor(
      InteractorsModule instance, TokenManager tokenManager, OnstreetApiClient apiClient) {
    return Preconditions.checkNotNull(instance.provideGetOnstreetCitySchedulesInteractor(tokenManager, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
