/*
 * Produces a SendReviewInteractor by passing a TokenManager and a ReviewsApiClient, each drawn
 * from its own provider, into InteractorsModule. Construction or create() stores the module and
 * the providers; every get() resolves both dependencies and defers to the static
 * provideSendReviewInteractor, which guards against null.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.ReviewsApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.reviews.SendReviewInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideSendReviewInteractorFactory implements Factory<SendReviewInteractor> {
  private final InteractorsModule module;

  /**
   * Queried on every get(), not once at construction, so it yields whatever that provider returns
   * at that moment.
   */
  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<ReviewsApiClient> apiClientProvider;

  public InteractorsModule_ProvideSendReviewInteractorFactory(InteractorsModule module,
      Provider<TokenManager> tokenManagerProvider, Provider<ReviewsApiClient> apiClientProvider) {
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public SendReviewInteractor get() {
    // Dependencies are resolved in argument order, token manager first, and the module method runs
    // again on every call.
    return provideSendReviewInteractor(module, tokenManagerProvider.get(), apiClientProvider.get());
  }

  public static InteractorsModule_ProvideSendReviewInteractorFactory create(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<ReviewsApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideSendReviewInteractorFactory(module, tokenManagerProvider, apiClientProvider);
  }

  public static SendReviewInteractor provideSendReviewInteractor(InteractorsModule instance,
      TokenManager tokenManager, ReviewsApiClient apiClient) {
    // Throws NullPointerException with this message when the module yields null.
    return Preconditions.checkNotNull(instance.provideSendReviewInteractor(tokenManager, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
