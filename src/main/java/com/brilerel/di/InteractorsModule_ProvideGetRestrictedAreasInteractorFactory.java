/*
 * Supplies a GetRestrictedAreasInteractor to Dagger via InteractorsModule, using a TokenManager
 * and a CitiesApiClient. The constructor and create() only store the module and providers; get()
 * resolves both providers and passes them to the static provide method, which calls the module and
 * fails on null. No instance is kept, so every get() produces a fresh module call.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.CitiesApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.cities.GetRestrictedAreasInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideGetRestrictedAreasInteractorFactory implements Factory<GetRestrictedAreasInteractor> {
  private final InteractorsModule module;

  private final Provider<TokenManager> tokenManagerProvider;

  /**
   * Held as a provider, so the cities client is fetched at each get() and not when the factory is
   * built.
   */
  private final Provider<CitiesApiClient> apiClientProvider;

  public InteractorsModule_ProvideGetRestrictedAreasInteractorFactory(InteractorsModule module,
      Provider<TokenManager> tokenManagerProvider, Provider<CitiesApiClient> apiClientProvider) {
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public GetRestrictedAreasInteractor get() {
    // The token manager is queried before the cities client, matching the module method's
    // parameter order.
    return provideGetRestrictedAreasInteractor(module, tokenManagerProvider.get(), apiClientProvider.get());
  }

  public static InteractorsModule_ProvideGetRestrictedAreasInteractorFactory create(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<CitiesApiClient> apiClientProvider) {
    // Equivalent to the constructor; it checks none of its arguments for null.
    return new InteractorsModule_ProvideGetRestrictedAreasInteractorFactory(module, tokenManagerProvider, apiClientProvider);
  }

  public static GetRestrictedAreasInteractor provideGetRestrictedAreasInteractor(
      InteractorsModule instance, TokenManager tokenManager, CitiesApiClient apiClient) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideGetRestrictedAreasInteractor(tokenManager, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
