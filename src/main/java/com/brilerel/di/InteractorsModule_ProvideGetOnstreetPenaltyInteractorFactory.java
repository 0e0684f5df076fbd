/*
 * Supplies GetOnstreetPenaltyInteractor instances, which InteractorsModule creates from a
 * TokenManager and an OnstreetApiClient. get() asks both providers for a value on each call and
 * forwards them to the static provider method. That method returns the module's result after
 * checking that it is not null.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.OnstreetApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.onstreet.GetOnstreetPenaltyInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory implements Factory<GetOnstreetPenaltyInteractor> {
  private final InteractorsModule module;

  private final Provider<TokenManager> tokenManagerProvider;

  /**
   * Shares the OnstreetApiClient type with the other on-street penalty and ticket factories, but
   * each factory resolves its own provider independently.
   */
  private final Provider<OnstreetApiClient> apiClientProvider;

  public InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory(InteractorsModule module,
      Provider<TokenManager> tokenManagerProvider, Provider<OnstreetApiClient> apiClientProvider) {
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public GetOnstreetPenaltyInteractor get() {
    return provideGetOnstreetPenaltyInteractor(module, tokenManagerProvider.get(), apiClientProvider.get());
  }

  public static InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory create(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<OnstreetApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory(module, tokenManagerProvider, apiClientProvider);
  }

  public static GetOnstreetPenaltyInteractor provideGetOnstreetPenaltyInteractor(
      InteractorsModule instance, TokenManager tokenManager, OnstreetApiClient apiClient) {
    // Any exception thrown by the module method passes through unchanged; only a null return is
    // turned into an error here.
    return Preconditions.checkNotNull(instance.provideGetOnstreetPenaltyInteractor(tokenManager, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
