/*
 * Supplies GetOnstreetCityDetailInteractor instances, which InteractorsModule builds from a
 * TokenManager and a CitiesApiClient. The constructor or create() stores the module and both
 * providers, and nothing is resolved until get(). get() fetches the two dependencies and routes
 * them through the null-checking static method.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.CitiesApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.cities.GetOnstreetCityDetailInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideGetOnstreetCityDetailInteractorFactory implements Factory<GetOnstreetCityDetailInteractor> {
  private final InteractorsModule module;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<CitiesApiClient> apiClientProvider;

  /**
   * References are stored as given without checks, so a null provider only shows up as an
   * exception on the first get().
   */
  public InteractorsModule_ProvideGetOnstreetCityDetailInteractorFactory(InteractorsModule module,
      Provider<TokenManager> tokenManagerProvider, Provider<CitiesApiClient> apiClientProvider) {
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public GetOnstreetCityDetailInteractor get() {
    return provideGetOnstreetCityDetailInteractor(module, tokenManagerProvider.get(), apiClientProvider.get());
  }

  public static InteractorsModule_ProvideGetOnstreetCityDetailInteractorFactory create(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<CitiesApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideGetOnstreetCityDetailInteractorFactory(module, tokenManagerProvider, apiClientProvider);
  }

  public static GetOnstreetCityDetailInteractor provideGetOnstreetCityDetailInteractor(
      InteractorsModule instance, TokenManager tokenManager, CitiesApiClient apiClient) {
    // Passing null for instance fails as soon as the module method is called, and a null return
    // fails in checkNotNull with this message.
    return Preconditions.checkNotNull(instance.provideGetOnstreetCityDetailInteractor(tokenManager, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
