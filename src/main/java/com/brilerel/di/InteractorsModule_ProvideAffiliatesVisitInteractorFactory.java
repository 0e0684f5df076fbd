/*
 * Supplies an AffiliatesVisitInteractor that InteractorsModule builds from a TokenManager and a
 * UserApiClient, each held behind a provider. get() resolves the token manager and then the API
 * client, and passes them with the module to the static helper, which calls the module's provide
 * method.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.agreement.network.UserApiClient;
import com.brilerel.domain.interactors.user.AffiliatesVisitInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideAffiliatesVisitInteractorFactory implements Factory<AffiliatesVisitInteractor> {
  private final InteractorsModule module;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<UserApiClient> apiClientProvider;

  public InteractorsModule_ProvideAffiliatesVisitInteractorFactory(InteractorsModule module,
      Provider<TokenManager> tokenManagerProvider, Provider<UserApiClient> apiClientProvider) {
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public AffiliatesVisitInteractor get() {
    // Each call repeats both provider lookups and the module call, because no instance is kept.
    return provideAffiliatesVisitInteractor(module, tokenManagerProvider.get(), apiClientProvider.get());
  }

  public static InteractorsModule_ProvideAffiliatesVisitInteractorFactory create(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<UserApiClient> apiClientProvider) {
    // Has the same effect as the constructor.
    return new InteractorsModule_ProvideAffiliatesVisitInteractorFactory(module, tokenManagerProvider, apiClientProvider);
  }

  public static AffiliatesVisitInteractor provideAffiliatesVisitInteractor(InteractorsModule instance,
      TokenManager tokenManager, UserApiClient apiClient) {
    // A null from the module becomes a NullPointerException with this message rather than reaching
    // the caller.
    return Preconditions.checkNotNull(instance.provideAffiliatesVisitInteractor(tokenManager, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
