/*
 * Produces a GetQuizQuestionsInteractor for Dagger through the module's
 * provideGetQuizListInteractor method, which takes a TokenManager and a ReviewsApiClient. get()
 * resolves both providers and forwards them, with the stored module, to the static provide method,
 * which calls the module and throws on null. Nothing is cached, so each get() runs the full chain
 * again.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.ReviewsApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.reviews.GetQuizQuestionsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideGetQuizListInteractorFactory implements Factory<GetQuizQuestionsInteractor> {
  private final InteractorsModule module;

  private final Provider<TokenManager> tokenManagerProvider;

  /**
   * Typed as ReviewsApiClient, which is the client the module's quiz method expects.
   */
  private final Provider<ReviewsApiClient> apiClientProvider;

  public InteractorsModule_ProvideGetQuizListInteractorFactory(InteractorsModule module,
      Provider<TokenManager> tokenManagerProvider, Provider<ReviewsApiClient> apiClientProvider) {
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public GetQuizQuestionsInteractor get() {
    // Token manager is resolved first and the reviews client second, because arguments are
    // evaluated left to right.
    return provideGetQuizListInteractor(module, tokenManagerProvider.get(), apiClientProvider.get());
  }

  public static InteractorsModule_ProvideGetQuizListInteractorFactory create(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<ReviewsApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideGetQuizListInteractorFactory(module, tokenManagerProvider, apiClientProvider);
  }

  public static GetQuizQuestionsInteractor provideGetQuizListInteractor(InteractorsModule instance,
      TokenManager tokenManager, ReviewsApiClient apiClient) {
    // A null return from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideGetQuizListInteractor(tokenManager, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
