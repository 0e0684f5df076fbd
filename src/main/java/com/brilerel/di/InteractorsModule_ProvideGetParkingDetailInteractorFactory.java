/*
 * Builds a GetParkingDetailInteractor for Dagger by calling InteractorsModule with a
 * ParkingApiClient, and takes no TokenManager. get() fetches the client from its provider and
 * routes it through the static provide method, which delegates to the module and throws on null.
 * Every get() repeats the lookup and the module call.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.ParkingApiClient;
import com.brilerel.domain.interactors.parking.GetParkingDetailInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideGetParkingDetailInteractorFactory implements Factory<GetParkingDetailInteractor> {
  /**
   * The module whose provideGetParkingDetailInteractor method creates the interactor and receives
   * the resolved client.
   */
  private final InteractorsModule module;

  private final Provider<ParkingApiClient> apiClientProvider;

  public InteractorsModule_ProvideGetParkingDetailInteractorFactory(InteractorsModule module,
      Provider<ParkingApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public GetParkingDetailInteractor get() {
    // The client is resolved on every call, so a provider that returns new objects gives each
    // interactor its own client.
    return provideGetParkingDetailInteractor(module, apiClientProvider.get());
  }

  public static InteractorsModule_ProvideGetParkingDetailInteractorFactory create(
      InteractorsModule module, Provider<ParkingApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideGetParkingDetailInteractorFactory(module, apiClientProvider);
  }

  public static GetParkingDetailInteractor provideGetParkingDetailInteractor(
      InteractorsModule instance, ParkingApiClient apiClient) {
    // Turns a null return from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideGetParkingDetailInteractor(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
