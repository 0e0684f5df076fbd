/*
 * Supplies an AffiliatesPurchaseInteractor that InteractorsModule builds from a TokenManager and a
 * UserApiClient. get() resolves the TokenManager provider before the UserApiClient provider, since
 * arguments are evaluated left to right. It then passes both, with the module, to the static
 * helper. The helper calls the module's provide method and throws a NullPointerException carrying
 * the given message if it returns null.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.agreement.network.UserApiClient;
import com.brilerel.domain.interactors.user.AffiliatesPurchaseInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideAffiliatesPurchaseInteractorFactory implements Factory<AffiliatesPurchaseInteractor> {
  private final InteractorsModule module;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<UserApiClient> apiClientProvider;

  public InteractorsModule_ProvideAffiliatesPurchaseInteractorFactory(InteractorsModule module,
      Provider<TokenManager> tokenManagerProvider, Provider<UserApiClient> apiClientProvider) {
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public AffiliatesPurchaseInteractor get() {
    // No result is kept, so each call asks both providers and the module again.
    return provideAffiliatesPurchaseInteractor(module, tokenManagerProvider.get(), apiClientProvider.get());
  }

  public static InteractorsModule_ProvideAffiliatesPurchaseInteractorFactory create(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<UserApiClient> apiClientProvider) {
    // Static equivalent of the constructor, taking the same three arguments.
    return new InteractorsModule_ProvideAffiliatesPurchaseInteractorFactory(module, tokenManagerProvider, apiClientProvider);
  }

  public static AffiliatesPurchaseInteractor provideAffiliatesPurchaseInteractor(
      InteractorsModule instance, TokenManager tokenManager, UserApiClient apiClient) {
    return Preconditions.checkNotNull(instance.provideAffiliatesPurchaseInteractor(tokenManager, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
