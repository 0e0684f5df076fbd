/*
 * Produces a UserExistsInteractor through InteractorsModule from a TokenManager and a
 * UserApiClient. The factory keeps the module and two providers; each get() resolves both
 * providers and routes through the static provideUserExistsInteractor, which calls the module and
 * throws on a null result.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.agreement.network.UserApiClient;
import com.brilerel.domain.interactors.user.UserExistsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideUserExistsInteractorFactory implements Factory<UserExistsInteractor> {
  private final InteractorsModule module;

  /**
   * Read on every get(), before the UserApiClient provider.
   */
  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<UserApiClient> apiClientProvider;

  public InteractorsModule_ProvideUserExistsInteractorFactory(InteractorsModule module,
      Provider<TokenManager> tokenManagerProvider, Provider<UserApiClient> apiClientProvider) {
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public UserExistsInteractor get() {
    // Nothing is memoized, so every call reruns the module method with freshly fetched
    // dependencies.
    return provideUserExistsInteractor(module, tokenManagerProvider.get(), apiClientProvider.get());
  }

  public static InteractorsModule_ProvideUserExistsInteractorFactory create(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<UserApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideUserExistsInteractorFactory(module, tokenManagerProvider, apiClientProvider);
  }

  public static UserExistsInteractor provideUserExistsInteractor(InteractorsModule instance,
      TokenManager tokenManager, UserApiClient apiClient) {
    // A null return from the module ends in NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideUserExistsInteractor(tokenManager, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
