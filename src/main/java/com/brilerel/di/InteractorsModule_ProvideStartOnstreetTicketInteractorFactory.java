/*
 * Supplies StartOnstreetTicketInteractor objects, built by InteractorsModule from a TokenManager
 * and an OnstreetApiClient. Each get() resolves the two providers and forwards to the static
 * provideStartOnstreetTicketInteractor, where the module's answer is checked for null before being
 * returned.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.OnstreetApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.onstreet.StartOnstreetTicketInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideStartOnstreetTicketInteractorFactory implements Factory<StartOnstreetTicketInteractor> {
  private final InteractorsModule module;

  /**
   * Must itself be non-null by the time get() runs, since get() calls it without a check.
   */
  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<OnstreetApiClient> apiClientProvider;

  public InteractorsModule_ProvideStartOnstreetTicketInteractorFactory(InteractorsModule module,
      Provider<TokenManager> tokenManagerProvider, Provider<OnstreetApiClient> apiClientProvider) {
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public StartOnstreetTicketInteractor get() {
    // No memoization here; repeated calls mean repeated provider lookups and module calls.
    return provideStartOnstreetTicketInteractor(module, tokenManagerProvider.get(), apiClientProvider.get());
  }

  public static InteractorsModule_ProvideStartOnstreetTicketInteractorFactory create(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<OnstreetApiClient> apiClientProvider) {
    // Equivalent to calling the constructor.
    return new InteractorsModule_ProvideStartOnstreetTicketInteractorFactory(module, tokenManagerProvider, apiClientProvider);
  }

  public static StartOnstreetTicketInteractor provideStartOnstreetTicketInteractor(
      InteractorsModule instance, TokenManager tokenManager, OnstreetApiClient apiClient) {
    // checkNotNull raises NullPointerException with this text when the module returns null.
    return Preconditions.checkNotNull(instance.provideStartOnstreetTicketInteractor(tokenManager, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
