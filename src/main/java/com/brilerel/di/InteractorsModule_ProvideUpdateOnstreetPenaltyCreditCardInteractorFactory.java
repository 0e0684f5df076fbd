/*
 * Delivers UpdateOnstreetPenaltyCreditCardInteractor instances that InteractorsModule builds from
 * a TokenManager and an OnstreetApiClient. The constructor, or the equivalent static create(),
 * fixes the module and both providers; get() resolves the providers afresh each time and calls the
 * static provideUpdateOnstreetPenaltyCreditCardInteractor, which invokes the module and throws if
 * it returns null.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.OnstreetApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.onstreet.UpdateOnstreetPenaltyCreditCardInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideUpdateOnstreetPenaltyCreditCardInteractorFactory implements Factory<UpdateOnstreetPenaltyCreditCardInteractor> {
  private final InteractorsModule module;

  private final Provider<TokenManager> tokenManagerProvider;

  /**
   * Source of the OnstreetApiClient; queried on every get().
   */
  private final Provider<OnstreetApiClient> apiClientProvider;

  public InteractorsModule_ProvideUpdateOnstreetPenaltyCreditCardInteractorFactory(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<OnstreetApiClient> apiClientProvider) {
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public UpdateOnstreetPenaltyCreditCardInteractor get() {
    // The token manager is resolved before the API client because Java evaluates arguments in
    // order; nothing is stored, so each call runs the module method again.
    return provideUpdateOnstreetPenaltyCreditCardInteractor(module, tokenManagerProvider.get(), apiClientProvider.get());
  }

  public static InteractorsModule_ProvideUpdateOnstreetPenaltyCreditCardInteractorFactory create(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<OnstreetApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideUpdateOnstreetPenaltyCreditCardInteractorFactory(module, tokenManagerProvider, apiClientProvider);
  }

  public static UpdateOnstreetPenaltyCreditCardInteractor provideUpdateOnstreetPenaltyCreditCardInteractor(
      InteractorsModule instance, TokenManager tokenManager, OnstreetApiClient apiClient) {
    // If the module returns null, NullPointerException is thrown with this message.
    return Preconditions.checkNotNull(instance.provideUpdateOnstreetPenaltyCreditCardInteractor(tokenManager, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
