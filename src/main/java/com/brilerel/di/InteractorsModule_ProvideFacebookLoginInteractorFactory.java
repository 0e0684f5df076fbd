/*
 * Provides a FacebookLoginInteractor from InteractorsModule, which needs only a UserApiClient and
 * no TokenManager. get() resolves the API client provider on each call and passes it, with the
 * module, to the static provide method, which rejects a null result.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.UserApiClient;
import com.brilerel.domain.interactors.user.FacebookLoginInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideFacebookLoginInteractorFactory implements Factory<FacebookLoginInteractor> {
  private final InteractorsModule module;

  private final Provider<UserApiClient> apiClientProvider;

  public InteractorsModule_ProvideFacebookLoginInteractorFactory(InteractorsModule module,
      Provider<UserApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public FacebookLoginInteractor get() {
    // The provider is read afresh on every call, and nothing is cached here.
    return provideFacebookLoginInteractor(module, apiClientProvider.get());
  }

  public static InteractorsModule_ProvideFacebookLoginInteractorFactory create(
      InteractorsModule module, Provider<UserApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideFacebookLoginInteractorFactory(module, apiClientProvider);
  }

  public static FacebookLoginInteractor provideFacebookLoginInteractor(InteractorsModule module,
      UserApiClient apiClient) {
    // A null from the module method is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideFacebookLoginInteractor(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
