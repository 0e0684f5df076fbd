/*
 * Supplies a GetgetMultipleParkingsBestPassListInteractor to Dagger, built by the module's
 * provideGetParkingsBestPassesListInteractor method from a ParkingApiClient. get() resolves the
 * client provider and passes the client and module to the static provide method, which calls the
 * module and rejects a null result. No TokenManager is involved, and nothing is cached.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.ParkingApiClient;
import com.brilerel.domain.interactors.parking.GetgetMultipleParkingsBestPassListInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The factory name and the produced type differ, so a search for either name must also look for
 * the other.
 */
public final class InteractorsModule_ProvideGetParkingsBestPassesListInteractorFactory implements Factory<GetgetMultipleParkingsBestPassListInteractor> {
  private final InteractorsModule module;

  private final Provider<ParkingApiClient> apiClientProvider;

  public InteractorsModule_ProvideGetParkingsBestPassesListInteractorFactory(
      InteractorsModule module, Provider<ParkingApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public GetgetMultipleParkingsBestPassListInteractor get() {
    // The client provider is queried on every call, and the module builds a new result each time.
    return provideGetParkingsBestPassesListInteractor(module, apiClientProvider.get());
  }

  public static InteractorsModule_ProvideGetParkingsBestPassesListInteractorFactory create(
      InteractorsModule module, Provider<ParkingApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideGetParkingsBestPassesListInteractorFactory(module, apiClientProvider);
  }

  public static GetgetMultipleParkingsBestPassListInteractor provideGetParkingsBestPassesListInteractor(
      InteractorsModule instance, ParkingApiClient apiClient) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideGetParkingsBestPassesListInteractor(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
