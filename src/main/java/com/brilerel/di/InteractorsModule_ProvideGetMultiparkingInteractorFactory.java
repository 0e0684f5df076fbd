/*
 * Supplies GetMultiparkingInteractor instances from InteractorsModule, which needs only a
 * ParkingApiClient and no TokenManager. get() resolves the client provider on each call and passes
 * it to the static provider method, which refuses a null result.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.ParkingApiClient;
import com.brilerel.domain.interactors.parking.GetMultiparkingInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideGetMultiparkingInteractorFactory implements Factory<GetMultiparkingInteractor> {
  private final InteractorsModule module;

  /**
   * This is the only dependency, and its get() runs once per factory get(), so the provider's own
   * scoping decides whether clients are shared.
   */
  private final Provider<ParkingApiClient> apiClientProvider;

  public InteractorsModule_ProvideGetMultiparkingInteractorFactory(InteractorsModule module,
      Provider<ParkingApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public GetMultiparkingInteractor get() {
    return provideGetMultiparkingInteractor(module, apiClientProvider.get());
  }

  public static InteractorsModule_ProvideGetMultiparkingInteractorFactory create(
      InteractorsModule module, Provider<ParkingApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideGetMultiparkingInteractorFactory(module, apiClientProvider);
  }

  /**
   * Because this method is static, a caller already holding a ParkingApiClient can build the
   * interactor without wrapping the client in a Provider.
   */
  public static GetMultiparkingInteractor provideGetMultiparkingInteractor(
      InteractorsModule instance, ParkingApiClient apiClient) {
    return Preconditions.checkNotNull(instance.provideGetMultiparkingInteractor(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
