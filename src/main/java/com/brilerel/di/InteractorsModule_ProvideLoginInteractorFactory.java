/*
 * Hands LoginInteractor objects to the Dagger graph, built by InteractorsModule from a
 * UserApiClient obtained through a provider. create sets up the factory once; each get resolves
 * the client, asks the module, and checks that the result is not null.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.UserApiClient;
import com.brilerel.domain.interactors.user.LoginInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideLoginInteractorFactory implements Factory<LoginInteractor> {
  private final InteractorsModule module;

  private final Provider<UserApiClient> apiClientProvider;

  public InteractorsModule_ProvideLoginInteractorFactory(InteractorsModule module,
      Provider<UserApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public LoginInteractor get() {
    // Resolves the client only now, not in the constructor, and again on every call.
    return provideLoginInteractor(module, apiClientProvider.get());
  }

  public static InteractorsModule_ProvideLoginInteractorFactory create(InteractorsModule module,
      Provider<UserApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideLoginInteractorFactory(module, apiClientProvider);
  }

  public static LoginInteractor provideLoginInteractor(InteractorsModule module,
      UserApiClient apiClient) {
    // checkNotNull throws NullPointerException with this message if the module hands back null.
    return Preconditions.checkNotNull(module.provideLoginInteractor(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
