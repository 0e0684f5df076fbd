/*
 * Builds GetUserAccountInteractor instances for Dagger by passing a TokenManager and a
 * UserApiClient, each from its own provider, to InteractorsModule. The component makes a single
 * factory through create and then calls get for every request. Nothing is cached at this level, so
 * every get resolves both dependencies again and asks the module for a fresh result.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.agreement.network.UserApiClient;
import com.brilerel.domain.interactors.user.GetUserAccountInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideGetUserAccountInteractorFactory implements Factory<GetUserAccountInteractor> {
  private final InteractorsModule module;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<UserApiClient> apiClientProvider;

  public InteractorsModule_ProvideGetUserAccountInteractorFactory(InteractorsModule module,
      Provider<TokenManager> tokenManagerProvider, Provider<UserApiClient> apiClientProvider) {
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public GetUserAccountInteractor get() {
    // Java evaluates arguments left to right, so the token manager provider is queried before the
    // API client provider.
    return provideGetUserAccountInteractor(module, tokenManagerProvider.get(), apiClientProvider.get());
  }

  public static InteractorsModule_ProvideGetUserAccountInteractorFactory create(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<UserApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideGetUserAccountInteractorFactory(module, tokenManagerProvider, apiClientProvider);
  }

  public static GetUserAccountInteractor provideGetUserAccountInteractor(InteractorsModule module,
      TokenManager tokenManager, UserApiClient apiClient) {
    // Can be called without a factory instance when both dependencies are already in hand; a null
    // from the module ends in NullPointerException carrying the message below.
    return Preconditions.checkNotNull(module.provideGetUserAccountInteractor(tokenManager, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
