/*
 * Supplies GetOnstreetCitiesInteractor instances by giving InteractorsModule a TokenManager and a
 * CitiesApiClient. The factory keeps the module and two providers in final fields. get() draws
 * from both providers and hands them to the static provider method, which can also be called
 * directly with concrete arguments.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.CitiesApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.cities.GetOnstreetCitiesInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideGetOnstreetCitiesInteractorFactory implements Factory<GetOnstreetCitiesInteractor> {
  private final InteractorsModule module;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<CitiesApiClient> apiClientProvider;

  public InteractorsModule_ProvideGetOnstreetCitiesInteractorFactory(InteractorsModule module,
      Provider<TokenManager> tokenManagerProvider, Provider<CitiesApiClient> apiClientProvider) {
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public GetOnstreetCitiesInteractor get() {
    // Each call resolves both providers anew and invokes the module again, fetching the token
    // manager before the client.
    return provideGetOnstreetCitiesInteractor(module, tokenManagerProvider.get(), apiClientProvider.get());
  }

  public static InteractorsModule_ProvideGetOnstreetCitiesInteractorFactory create(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<CitiesApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideGetOnstreetCitiesInteractorFactory(module, tokenManagerProvider, apiClientProvider);
  }

  public static GetOnstreetCitiesInteractor provideGetOnstreetCitiesInteractor(
      InteractorsModule instance, TokenManager tokenManager, CitiesApiClient apiClient) {
    // A null from the module is turned into a NullPointerException with the given message rather
    // than returned.
    return Preconditions.checkNotNull(instance.provideGetOnstreetCitiesInteractor(tokenManager, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
