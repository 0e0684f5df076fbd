/*
 * Hands Dagger a GetOnstreetZoneInteractor made by InteractorsModule from a TokenManager and a
 * CitiesApiClient. This factory's client type is CitiesApiClient, not the OnstreetApiClient used
 * by the other on-street factories. get() resolves both providers and passes them with the module
 * to the static provide method, which calls the module and rejects null. Nothing is cached, so
 * each get() repeats the work.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.CitiesApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.cities.GetOnstreetZoneInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideGetOnstreetZoneInteractorFactory implements Factory<GetOnstreetZoneInteractor> {
  private final InteractorsModule module;

  private final Provider<TokenManager> tokenManagerProvider;

  /**
   * Typed as CitiesApiClient, so changing the module method's parameter type requires changing
   * this field, the constructor and create().
   */
  private final Provider<CitiesApiClient> apiClientProvider;

  public InteractorsModule_ProvideGetOnstreetZoneInteractorFactory(InteractorsModule module,
      Provider<TokenManager> tokenManagerProvider, Provider<CitiesApiClient> apiClientProvider) {
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public GetOnstreetZoneInteractor get() {
    return provideGetOnstreetZoneInteractor(module, tokenManagerProvider.get(), apiClientProvider.get());
  }

  public static InteractorsModule_ProvideGetOnstreetZoneInteractorFactory create(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<CitiesApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideGetOnstreetZoneInteractorFactory(module, tokenManagerProvider, apiClientProvider);
  }

  public static GetOnstreetZoneInteractor provideGetOnstreetZoneInteractor(
      InteractorsModule instance, TokenManager tokenManager, CitiesApiClient apiClient) {
    // A null return from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideGetOnstreetZoneInteractor(tokenManager, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
