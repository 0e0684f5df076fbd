/*
 * Dagger factory that builds a GetParkingPassesListInteractor from a single ParkingApiClient via
 * InteractorsModule.provideGetParkingPassesListInteractor, with no TokenManager involved. get()
 * resolves the client and calls the module on every invocation, and the static helper does the
 * same with a client already in hand. Both turn a null module result into a NullPointerException
 * carrying the quoted message.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.ParkingApiClient;
import com.brilerel.domain.interactors.parking.GetParkingPassesListInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideGetParkingPassesListInteractorFactory implements Factory<GetParkingPassesListInteractor> {
  private final InteractorsModule module;

  private final Provider<ParkingApiClient> apiClientProvider;

  public InteractorsModule_ProvideGetParkingPassesListInteractorFactory(InteractorsModule module,
      Provider<ParkingApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public GetParkingPassesListInteractor get() {
    return Preconditions.checkNotNull(
        module.provideGetParkingPassesListInteractor(apiClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only captures the module and the provider; the client is not resolved until get().
   */
  public static InteractorsModule_ProvideGetParkingPassesListInteractorFactory create(
      InteractorsModule module, Provider<ParkingApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideGetParkingPassesListInteractorFactory(module, apiClientProvider);
  }

  public static GetParkingPassesListInteractor provideGetParkingPassesListInteractor(
      InteractorsModule instance, ParkingApiClient apiClient) {
    return Preconditions.checkNotNull(instance.provideGetParkingPassesListInteractor(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
