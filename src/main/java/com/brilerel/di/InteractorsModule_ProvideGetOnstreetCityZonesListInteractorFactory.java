/*
 * Supplies GetOnstreetCityZonesListInteractor instances, which InteractorsModule builds from a
 * TokenManager and a CitiesApiClient. The two providers stay unresolved in final fields until
 * get() is called. get() then pulls one value from each and passes them, with the module, to the
 * static method that performs the null check.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.CitiesApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.cities.GetOnstreetCityZonesListInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideGetOnstreetCityZonesListInteractorFactory implements Factory<GetOnstreetCityZonesListInteractor> {
  private final InteractorsModule module;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<CitiesApiClient> apiClientProvider;

  public InteractorsModule_ProvideGetOnstreetCityZonesListInteractorFactory(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<CitiesApiClient> apiClientProvider) {
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public GetOnstreetCityZonesListInteractor get() {
    return provideGetOnstreetCityZonesListInteractor(module, tokenManagerProvider.get(), apiClientProvider.get());
  }

  /**
   * Has the same effect as the constructor: it performs no validation and resolves neither
   * provider.
   */
  public static InteractorsModule_ProvideGetOnstreetCityZonesListInteractorFactory create(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<CitiesApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideGetOnstreetCityZonesListInteractorFactory(module, tokenManagerProvider, apiClientProvider);
  }

  public static GetOnstreetCityZonesListInteractor provideGetOnstreetCityZonesListInteractor(
      InteractorsModule instance, TokenManager tokenManager, CitiesApiClient apiClient) {
    // Rejects a null interactor with a NullPointerException, so this path never hands out null for
    // this type.
    return Preconditions.checkNotNull(instance.provideGetOnstreetCityZonesListInteractor(tokenManager, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
