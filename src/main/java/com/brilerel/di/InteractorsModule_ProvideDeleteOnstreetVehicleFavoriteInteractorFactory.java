/*
 * Creates a DeleteOnstreetVehicleFavoriteInteractor by delegating to InteractorsModule with a
 * TokenManager and an OnstreetApiClient. get() resolves the two providers and passes their values
 * and the held module to the static provide method, which checks that the module did not return
 * null. create() builds the factory the same way the constructor does.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.OnstreetApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.onstreet.DeleteOnstreetVehicleFavoriteInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideDeleteOnstreetVehicleFavoriteInteractorFactory implements Factory<DeleteOnstreetVehicleFavoriteInteractor> {
  private final InteractorsModule module;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<OnstreetApiClient> apiClientProvider;

  public InteractorsModule_ProvideDeleteOnstreetVehicleFavoriteInteractorFactory(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<OnstreetApiClient> apiClientProvider) {
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public DeleteOnstreetVehicleFavoriteInteractor get() {
    // Both providers are queried on each call, so their own scoping decides whether the interactor
    // receives shared or new dependencies.
    return provideDeleteOnstreetVehicleFavoriteInteractor(module, tokenManagerProvider.get(), apiClientProvider.get());
  }

  public static InteractorsModule_ProvideDeleteOnstreetVehicleFavoriteInteractorFactory create(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<OnstreetApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideDeleteOnstreetVehicleFavoriteInteractorFactory(module, tokenManagerProvider, apiClientProvider);
  }

  public static DeleteOnstreetVehicleFavoriteInteractor provideDeleteOnstreetVehicleFavoriteInteractor(
      InteractorsModule module, TokenManager tokenManager, OnstreetApiClient apiClient) {
    // A null return from the module is rejected here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(module.provideDeleteOnstreetVehicleFavoriteInteractor(tokenManager, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
