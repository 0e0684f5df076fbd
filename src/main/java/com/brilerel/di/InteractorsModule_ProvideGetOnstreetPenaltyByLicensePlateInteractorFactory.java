/*
 * Supplies GetOnstreetPenaltyByLicensePlateInteractor instances by passing a TokenManager and an
 * OnstreetApiClient to InteractorsModule. The providers stay unresolved until get(), which pulls
 * one value from each and sends them through the static provider method. That method calls the
 * module and fails with a NullPointerException if it returns null. create() builds the factory the
 * same way the constructor does.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.OnstreetApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.onstreet.GetOnstreetPenaltyByLicensePlateInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideGetOnstreetPenaltyByLicensePlateInteractorFactory implements Factory<GetOnstreetPenaltyByLicensePlateInteractor> {
  private final InteractorsModule module;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<OnstreetApiClient> apiClientProvider;

  /**
   * No argument is checked here, so a null module or provider fails only once get() runs.
   */
  public InteractorsModule_ProvideGetOnstreetPenaltyByLicensePlateInteractorFactory(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<OnstreetApiClient> apiClientProvider) {
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public GetOnstreetPenaltyByLicensePlateInteractor get() {
    return provideGetOnstreetPenaltyByLicensePlateInteractor(module, tokenManagerProvider.get(), apiClientProvider.get());
  }

  public static InteractorsModule_ProvideGetOnstreetPenaltyByLicensePlateInteractorFactory create(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<OnstreetApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideGetOnstreetPenaltyByLicensePlateInteractorFactory(module, tokenManagerProvider, apiClientProvider);
  }

  public static GetOnstreetPenaltyByLicensePlateInteractor provideGetOnstreetPenaltyByLicensePlateInteractor(
      InteractorsModule instance, TokenManager tokenManager, OnstreetApiClient apiClient) {
    // This message text is what surfaces in the exception when the module yields null for this
    // interactor.
    return Preconditions.checkNotNull(instance.provideGetOnstreetPenaltyByLicensePlateInteractor(tokenManager, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
