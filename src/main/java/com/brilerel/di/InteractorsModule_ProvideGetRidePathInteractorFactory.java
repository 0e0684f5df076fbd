/*
 * Supplies GetRidePathInteractor objects to the Dagger graph by handing InteractorsModule a
 * GoogleApiClient taken from a provider. The component gets one factory through create and calls
 * get whenever an interactor is needed. get resolves the client and forwards both values to the
 * static provide method, which refuses a null result.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.GoogleApiClient;
import com.brilerel.domain.interactors.google.GetRidePathInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideGetRidePathInteractorFactory implements Factory<GetRidePathInteractor> {
  private final InteractorsModule module;

  /**
   * Not resolved in the constructor; the client is asked for only when get runs, once per call.
   */
  private final Provider<GoogleApiClient> apiClientProvider;

  public InteractorsModule_ProvideGetRidePathInteractorFactory(InteractorsModule module,
      Provider<GoogleApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public GetRidePathInteractor get() {
    return provideGetRidePathInteractor(module, apiClientProvider.get());
  }

  public static InteractorsModule_ProvideGetRidePathInteractorFactory create(
      InteractorsModule module, Provider<GoogleApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideGetRidePathInteractorFactory(module, apiClientProvider);
  }

  public static GetRidePathInteractor provideGetRidePathInteractor(InteractorsModule module,
      GoogleApiClient apiClient) {
    // If the module returns null, checkNotNull throws NullPointerException with this message
    // instead of passing null on to the caller.
    return Preconditions.checkNotNull(module.provideGetRidePathInteractor(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
