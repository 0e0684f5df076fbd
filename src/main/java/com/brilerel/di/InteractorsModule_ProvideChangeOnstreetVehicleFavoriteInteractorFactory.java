/*
 * Asks the module for a ChangeOnstreetVehicleFavoriteInteractor on every request: get resolves the
 * TokenManager and OnstreetApiClient providers and passes both through the static provide method.
 * The constructor and create only store the three references, so an exception from either provider
 * surfaces at get, never at construction. Code that already holds both dependencies can call the
 * static provide method directly and skip the providers.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.OnstreetApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.onstreet.ChangeOnstreetVehicleFavoriteInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ChangeOnstreetVehicleFavoriteInteractor from a TokenManager and a OnstreetApiClient via
 * InteractorsModule.provideChangeOnstreetVehicleFavoriteInteractor.
 */
public final class InteractorsModule_ProvideChangeOnstreetVehicleFavoriteInteractorFactory implements Factory<ChangeOnstreetVehicleFavoriteInteractor> {
  /**
   * One module instance serves every get.
   */
  private final InteractorsModule module;

  /**
   * Queried on each get; whether the TokenManager is shared depends on how this provider is
   * scoped.
   */
  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<OnstreetApiClient> apiClientProvider;

  /**
   * Stores its arguments without checking them; a null provider fails only when get runs.
   */
  public InteractorsModule_ProvideChangeOnstreetVehicleFavoriteInteractorFactory(InteractorsModule module,
      Provider<TokenManager> tokenManagerProvider, Provider<OnstreetApiClient> apiClientProvider) {
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ChangeOnstreetVehicleFavoriteInteractor get() {
    // Fetches TokenManager and then OnstreetApiClient, following argument order. Every get()
    // repeats this and keeps no instance.
    return provideChangeOnstreetVehicleFavoriteInteractor(module, tokenManagerProvider.get(), apiClientProvider.get());
  }

  /**
   * Same as the constructor; a static entry point for wiring code.
   */
  public static InteractorsModule_ProvideChangeOnstreetVehicleFavoriteInteractorFactory create(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<OnstreetApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideChangeOnstreetVehicleFavoriteInteractorFactory(module, tokenManagerProvider, apiClientProvider);
  }

  public static ChangeOnstreetVehicleFavoriteInteractor provideChangeOnstreetVehicleFavoriteInteractor(
      InteractorsModule instance, TokenManager tokenManager, OnstreetApiClient apiClient) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideChangeOnstreetVehicleFavoriteInteractor(tokenManager, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
