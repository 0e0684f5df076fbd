/*
 * Builds a GetOnstreetUserPenaltiesListInteractor for Dagger from InteractorsModule, a
 * TokenManager and an OnstreetApiClient. The constructor or create() only stores the module and
 * two providers; get() resolves both providers and routes them through the static provide method.
 * That method calls the module and turns a null result into an exception. Each get() call runs the
 * whole chain again, because no instance is kept.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.OnstreetApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.onstreet.GetOnstreetUserPenaltiesListInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideGetOnstreetUserPenaltiesListInteractorFactory implements Factory<GetOnstreetUserPenaltiesListInteractor> {
  private final InteractorsModule module;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<OnstreetApiClient> apiClientProvider;

  /**
   * Only stores its arguments and checks none of them for null, so a null module or provider fails
   * only when get() runs.
   */
  public InteractorsModule_ProvideGetOnstreetUserPenaltiesListInteractorFactory(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<OnstreetApiClient> apiClientProvider) {
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public GetOnstreetUserPenaltiesListInteractor get() {
    // Java evaluates arguments left to right, so the token manager provider is queried before the
    // API client provider.
    return provideGetOnstreetUserPenaltiesListInteractor(module, tokenManagerProvider.get(), apiClientProvider.get());
  }

  public static InteractorsModule_ProvideGetOnstreetUserPenaltiesListInteractorFactory create(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<OnstreetApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideGetOnstreetUserPenaltiesListInteractorFactory(module, tokenManagerProvider, apiClientProvider);
  }

  public static GetOnstreetUserPenaltiesListInteractor provideGetOnstreetUserPenaltiesListInteractor(
      InteractorsModule instance, TokenManager tokenManager, OnstreetApiClient apiClient) {
    // A null result from the module becomes a NullPointerException carrying this message instead
    // of being returned.
    return Preconditions.checkNotNull(instance.provideGetOnstreetUserPenaltiesListInteractor(tokenManager, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
