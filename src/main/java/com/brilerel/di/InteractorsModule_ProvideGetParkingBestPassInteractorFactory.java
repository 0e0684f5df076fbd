/*
 * Provides a GetParkingBestPassListInteractor to Dagger from InteractorsModule and a
 * ParkingApiClient alone, with no TokenManager involved. get() resolves the client provider at
 * each call and passes it with the module to the static provide method, which calls the module and
 * rejects a null result. Nothing is cached between calls.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.ParkingApiClient;
import com.brilerel.domain.interactors.parking.GetParkingBestPassListInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideGetParkingBestPassInteractorFactory implements Factory<GetParkingBestPassListInteractor> {
  private final InteractorsModule module;

  /**
   * Held as a provider, so the client is looked up at each get() and not when the factory is
   * constructed.
   */
  private final Provider<ParkingApiClient> apiClientProvider;

  public InteractorsModule_ProvideGetParkingBestPassInteractorFactory(InteractorsModule module,
      Provider<ParkingApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public GetParkingBestPassListInteractor get() {
    return provideGetParkingBestPassInteractor(module, apiClientProvider.get());
  }

  public static InteractorsModule_ProvideGetParkingBestPassInteractorFactory create(
      InteractorsModule module, Provider<ParkingApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideGetParkingBestPassInteractorFactory(module, apiClientProvider);
  }

  public static GetParkingBestPassListInteractor provideGetParkingBestPassInteractor(
      InteractorsModule instance, ParkingApiClient apiClient) {
    // The module is called with only the client, and a null result becomes a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.provideGetParkingBestPassInteractor(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
