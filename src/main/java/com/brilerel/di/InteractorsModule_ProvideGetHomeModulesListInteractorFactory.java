/*
 * Supplies GetHomeModulesListInteractor instances by passing a TokenManager and a HomeApiClient to
 * InteractorsModule. get() resolves both providers at call time and routes them through the static
 * provider method, which turns a null result into an exception. create() wires the same three
 * references as the constructor.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.HomeApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.home.GetHomeModulesListInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideGetHomeModulesListInteractorFactory implements Factory<GetHomeModulesListInteractor> {
  private final InteractorsModule module;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<HomeApiClient> apiClientProvider;

  public InteractorsModule_ProvideGetHomeModulesListInteractorFactory(InteractorsModule module,
      Provider<TokenManager> tokenManagerProvider, Provider<HomeApiClient> apiClientProvider) {
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public GetHomeModulesListInteractor get() {
    // Nothing is cached: each call pulls fresh values from both providers and asks the module
    // again, with the TokenManager fetched first because arguments are evaluated left to right.
    return provideGetHomeModulesListInteractor(module, tokenManagerProvider.get(), apiClientProvider.get());
  }

  public static InteractorsModule_ProvideGetHomeModulesListInteractorFactory create(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<HomeApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideGetHomeModulesListInteractorFactory(module, tokenManagerProvider, apiClientProvider);
  }

  public static GetHomeModulesListInteractor provideGetHomeModulesListInteractor(
      InteractorsModule instance, TokenManager tokenManager, HomeApiClient apiClient) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so
    // this path never hands a null to an injection site.
    return Preconditions.checkNotNull(instance.provideGetHomeModulesListInteractor(tokenManager, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
