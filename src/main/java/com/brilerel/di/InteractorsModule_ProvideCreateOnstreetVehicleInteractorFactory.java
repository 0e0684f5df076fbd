/*
 * Builds a CreateOnstreetVehicleInteractor for Dagger by handing InteractorsModule a TokenManager
 * and an OnstreetApiClient. get() resolves both providers on each call and passes them, with the
 * stored module, to the static provide method, which refuses a null result. create() is a static
 * alternative to the constructor.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.OnstreetApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.onstreet.CreateOnstreetVehicleInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideCreateOnstreetVehicleInteractorFactory implements Factory<CreateOnstreetVehicleInteractor> {
  private final InteractorsModule module;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<OnstreetApiClient> apiClientProvider;

  public InteractorsModule_ProvideCreateOnstreetVehicleInteractorFactory(InteractorsModule module,
      Provider<TokenManager> tokenManagerProvider, Provider<OnstreetApiClient> apiClientProvider) {
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public CreateOnstreetVehicleInteractor get() {
    // Providers are read on every call, token manager first, then API client. Nothing is checked
    // at construction, so a null provider fails only here.
    return provideCreateOnstreetVehicleInteractor(module, tokenManagerProvider.get(), apiClientProvider.get());
  }

  public static InteractorsModule_ProvideCreateOnstreetVehicleInteractorFactory create(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<OnstreetApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideCreateOnstreetVehicleInteractorFactory(module, tokenManagerProvider, apiClientProvider);
  }

  public static CreateOnstreetVehicleInteractor provideCreateOnstreetVehicleInteractor(
      InteractorsModule module, TokenManager tokenManager, OnstreetApiClient apiClient) {
    // A null from the module method becomes a NullPointerException with this message rather than a
    // null dependency further on.
    return Preconditions.checkNotNull(module.provideCreateOnstreetVehicleInteractor(tokenManager, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
