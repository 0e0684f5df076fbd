/*
 * Supplies a GetAirportsListInteractor by calling InteractorsModule with an AirportApiClient, the
 * factory's only dependency. create() or the constructor fixes the module and provider, and get()
 * pulls the client and delegates to the static provide method.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.AirportApiClient;
import com.brilerel.domain.interactors.airport.GetAirportsListInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideGetAirportsListInteractorFactory implements Factory<GetAirportsListInteractor> {
  private final InteractorsModule module;

  private final Provider<AirportApiClient> apiClientProvider;

  public InteractorsModule_ProvideGetAirportsListInteractorFactory(InteractorsModule module,
      Provider<AirportApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public GetAirportsListInteractor get() {
    // Each call fetches the client from its provider, so a null provider given at construction
    // fails here.
    return provideGetAirportsListInteractor(module, apiClientProvider.get());
  }

  public static InteractorsModule_ProvideGetAirportsListInteractorFactory create(
      InteractorsModule module, Provider<AirportApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideGetAirportsListInteractorFactory(module, apiClientProvider);
  }

  public static GetAirportsListInteractor provideGetAirportsListInteractor(
      InteractorsModule module, AirportApiClient apiClient) {
    // A null from the module yields a NullPointerException with this message, so callers never
    // receive null.
    return Preconditions.checkNotNull(module.provideGetAirportsListInteractor(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
