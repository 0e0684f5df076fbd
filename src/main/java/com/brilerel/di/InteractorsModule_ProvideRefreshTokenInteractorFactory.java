/*
 * Supplies RefreshTokenInteractor objects, each built by InteractorsModule from a UserApiClient
 * taken from a provider. Unlike several sibling factories, no TokenManager is passed in. create
 * sets up the factory and each get resolves the client and delegates to the null-checked static
 * provide method.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.UserApiClient;
import com.brilerel.domain.interactors.user.RefreshTokenInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideRefreshTokenInteractorFactory implements Factory<RefreshTokenInteractor> {
  private final InteractorsModule module;

  private final Provider<UserApiClient> apiClientProvider;

  public InteractorsModule_ProvideRefreshTokenInteractorFactory(InteractorsModule module,
      Provider<UserApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public RefreshTokenInteractor get() {
    // The client is resolved anew on every call, so the provider's scope decides whether it is
    // shared.
    return provideRefreshTokenInteractor(module, apiClientProvider.get());
  }

  public static InteractorsModule_ProvideRefreshTokenInteractorFactory create(
      InteractorsModule module, Provider<UserApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideRefreshTokenInteractorFactory(module, apiClientProvider);
  }

  public static RefreshTokenInteractor provideRefreshTokenInteractor(InteractorsModule module,
      UserApiClient apiClient) {
    // A null module result makes checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideRefreshTokenInteractor(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
