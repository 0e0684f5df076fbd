/*
 * Dagger factory that builds a GetCostCenterOrganizationsInteractor from a TokenManager and a
 * BookingApiClient via InteractorsModule.provideGetCostCenterOrganizationsInteractor. get()
 * resolves the token manager first, then the API client, and asks the module anew each time rather
 * than keeping an instance. The static helper does the same with dependencies already supplied.
 * Both reject a null module result with a NullPointerException carrying the quoted message.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.BookingApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.booking.GetCostCenterOrganizationsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideGetCostCenterOrganizationsInteractorFactory implements Factory<GetCostCenterOrganizationsInteractor> {
  private final InteractorsModule module;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<BookingApiClient> apiClientProvider;

  public InteractorsModule_ProvideGetCostCenterOrganizationsInteractorFactory(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<BookingApiClient> apiClientProvider) {
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public GetCostCenterOrganizationsInteractor get() {
    // The providers are asked in argument order, so the TokenManager comes before the
    // BookingApiClient.
    return Preconditions.checkNotNull(
        module.provideGetCostCenterOrganizationsInteractor(tokenManagerProvider.get(), apiClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only records the module and providers; nothing is built here.
   */
  public static InteractorsModule_ProvideGetCostCenterOrganizationsInteractorFactory create(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<BookingApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideGetCostCenterOrganizationsInteractorFactory(module, tokenManagerProvider, apiClientProvider);
  }

  public static GetCostCenterOrganizationsInteractor provideGetCostCenterOrganizationsInteractor(
      InteractorsModule instance, TokenManager tokenManager, BookingApiClient apiClient) {
    return Preconditions.checkNotNull(instance.provideGetCostCenterOrganizationsInteractor(tokenManager, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
