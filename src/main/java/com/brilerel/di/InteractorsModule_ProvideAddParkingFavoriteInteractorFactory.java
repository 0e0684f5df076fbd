/*
 * Supplies an AddParkingFavoriteInteractor that InteractorsModule builds from a TokenManager and a
 * ParkingApiClient. The constructor keeps one provider for each. get() resolves the TokenManager
 * first, then the ParkingApiClient, and passes both with the module to the static helper. The
 * helper calls the module's provide method and throws a NullPointerException with the given
 * message if that returns null.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.ParkingApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.parking.AddParkingFavoriteInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideAddParkingFavoriteInteractorFactory implements Factory<AddParkingFavoriteInteractor> {
  private final InteractorsModule module;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<ParkingApiClient> apiClientProvider;

  public InteractorsModule_ProvideAddParkingFavoriteInteractorFactory(InteractorsModule module,
      Provider<TokenManager> tokenManagerProvider, Provider<ParkingApiClient> apiClientProvider) {
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public AddParkingFavoriteInteractor get() {
    // No instance is cached, so each call resolves both dependencies again and asks the module for
    // another interactor.
    return provideAddParkingFavoriteInteractor(module, tokenManagerProvider.get(), apiClientProvider.get());
  }

  public static InteractorsModule_ProvideAddParkingFavoriteInteractorFactory create(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<ParkingApiClient> apiClientProvider) {
    // Static alternative to the constructor, taking the same arguments.
    return new InteractorsModule_ProvideAddParkingFavoriteInteractorFactory(module, tokenManagerProvider, apiClientProvider);
  }

  public static AddParkingFavoriteInteractor provideAddParkingFavoriteInteractor(
      InteractorsModule instance, TokenManager tokenManager, ParkingApiClient apiClient) {
    return Preconditions.checkNotNull(instance.provideAddParkingFavoriteInteractor(tokenManager, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
