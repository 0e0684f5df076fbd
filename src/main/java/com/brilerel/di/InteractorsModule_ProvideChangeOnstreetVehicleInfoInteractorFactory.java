/*
 * Asks the module for a ChangeOnstreetVehicleInfoInteractor on every request: get resolves the
 * TokenManager and OnstreetApiClient providers and passes both through the static provide method.
 * The constructor and create only store the three references, so an exception from either provider
 * surfaces at get, never at construction. Code that already holds both dependencies can call the
 * static provide method directly and skip the providers.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.OnstreetApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.onstreet.ChangeOnstreetVehicleInfoInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ChangeOnstreetVehicleInfoInteractor from a TokenManager and a OnstreetApiClient via
 * InteractorsModule.provideChangeOnstreetVehicleInfoInteractor.
 */
public final class InteractorsModule_ProvideChangeOnstreetVehicleInfoInteractorFactory implements Factory<ChangeOnstreetVehicleInfoInteractor> {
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
   * Stores its arguments unchecked; a null provider fails only when get runs.
   */
  public InteractorsModule_ProvideChangeOnstreetVehicleInfoInteractorFactory(InteractorsModule module,
      Provider<TokenManager> tokenManagerProvider, Provider<OnstreetApiClient> apiClientProvider) {
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ChangeOnstreetVehicleInfoInteractor get() {
    // Fetches TokenManager and then OnstreetApiClient, following argument order. Every get()
    // repeats this and keeps no instance.
    return provideChangeOnstreetVehicleInfoInteractor(module, tokenManagerProvider.get(), apiClientProvider.get());
  }

  /**
   * Same as the constructor; a static entry point for wiring code.
   */
  public static InteractorsModule_ProvideChangeOnstreetVehicleInfoInteractorFactory create(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<OnstreetApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideChangeOnstreetVehicleInfoInteractorFactory(module, tokenManagerProvider, apiClientProvider);
  }

  public static ChangeOnstreetVehicleInfoInteractor provideChangeOnstreetVehicleInfoInteractor(
      InteractorsModule instance, TokenManager tokenManager, OnstreetApiClient apiClient) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideChangeOnstreetVehicleInfoInteractor(tokenManager, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
