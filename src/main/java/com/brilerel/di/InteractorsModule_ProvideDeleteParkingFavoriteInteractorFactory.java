/*
 * Yields a DeleteParkingFavoriteInteractor built by InteractorsModule from a TokenManager and a
 * ParkingApiClient. The module and providers are fixed at construction or through create(). get()
 * resolves the providers each time and hands off to the static provide method, which guards
 * against a null from the module and can also be called directly with ready dependencies.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.ParkingApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.parking.DeleteParkingFavoriteInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory implements Factory<DeleteParkingFavoriteInteractor> {
  private final InteractorsModule module;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<ParkingApiClient> apiClientProvider;

  public InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<ParkingApiClient> apiClientProvider) {
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public DeleteParkingFavoriteInteractor get() {
    // The token manager is obtained before the API client because Java evaluates arguments left to
    // right.
    return provideDeleteParkingFavoriteInteractor(module, tokenManagerProvider.get(), apiClientProvider.get());
  }

  public static InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory create(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<ParkingApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory(module, tokenManagerProvider, apiClientProvider);
  }

  public static DeleteParkingFavoriteInteractor provideDeleteParkingFavoriteInteractor(
      InteractorsModule module, TokenManager tokenManager, ParkingApiClient apiClient) {
    // If provideDeleteParkingFavoriteInteractor on the module returns null, this throws a
    // NullPointerException with the given text.
    return Preconditions.checkNotNull(module.provideDeleteParkingFavoriteInteractor(tokenManager, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
