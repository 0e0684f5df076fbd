/*
 * Supplies a GetParkingFavoriteListInteractor to Dagger through InteractorsModule, with a
 * TokenManager and a ParkingApiClient as inputs. get() resolves both providers and passes the
 * instances with the stored module to the static provide method, which calls the module and
 * refuses null. No result is cached, so each get() call triggers both lookups and a new module
 * call.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.ParkingApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.parking.GetParkingFavoriteListInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideGetParkingFavoriteListInteractorFactory implements Factory<GetParkingFavoriteListInteractor> {
  private final InteractorsModule module;

  /**
   * Stored as a provider so the token manager is fetched when get() runs, not when this factory is
   * created.
   */
  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<ParkingApiClient> apiClientProvider;

  public InteractorsModule_ProvideGetParkingFavoriteListInteractorFactory(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<ParkingApiClient> apiClientProvider) {
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public GetParkingFavoriteListInteractor get() {
    // Token manager first and client second, matching the parameter order of the module method.
    return provideGetParkingFavoriteListInteractor(module, tokenManagerProvider.get(), apiClientProvider.get());
  }

  /**
   * Equivalent to the constructor, for callers that create factories through a static method.
   */
  public static InteractorsModule_ProvideGetParkingFavoriteListInteractorFactory create(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<ParkingApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideGetParkingFavoriteListInteractorFactory(module, tokenManagerProvider, apiClientProvider);
  }

  public static GetParkingFavoriteListInteractor provideGetParkingFavoriteListInteractor(
      InteractorsModule instance, TokenManager tokenManager, ParkingApiClient apiClient) {
    // A null return from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideGetParkingFavoriteListInteractor(tokenManager, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
