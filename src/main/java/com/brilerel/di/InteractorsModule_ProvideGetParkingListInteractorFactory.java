/*
 * Provides a GetParkingListInteractor to Dagger by calling InteractorsModule with a
 * ParkingApiClient only. get() asks the provider for a client each time and forwards it with the
 * module to the static provide method, which delegates and throws if the module returns null. No
 * instance is kept between calls.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.ParkingApiClient;
import com.brilerel.domain.interactors.parking.GetParkingListInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideGetParkingListInteractorFactory implements Factory<GetParkingListInteractor> {
  private final InteractorsModule module;

  /**
   * Queried at each get() call, so the interactor receives whatever client the provider returns at
   * that moment.
   */
  private final Provider<ParkingApiClient> apiClientProvider;

  public InteractorsModule_ProvideGetParkingListInteractorFactory(InteractorsModule module,
      Provider<ParkingApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public GetParkingListInteractor get() {
    // Resolves the client and builds the interactor anew on every call.
    return provideGetParkingListInteractor(module, apiClientProvider.get());
  }

  public static InteractorsModule_ProvideGetParkingListInteractorFactory create(
      InteractorsModule module, Provider<ParkingApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideGetParkingListInteractorFactory(module, apiClientProvider);
  }

  public static GetParkingListInteractor provideGetParkingListInteractor(InteractorsModule instance,
      ParkingApiClient apiClient) {
    // A null from the module is reported as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideGetParkingListInteractor(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
