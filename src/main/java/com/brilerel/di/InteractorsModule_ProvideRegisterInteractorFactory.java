/*
 * Builds a RegisterInteractor for dependency injection by asking InteractorsModule for one,
 * passing a UserApiClient taken from its provider. get() resolves the client, then routes through
 * the static provideRegisterInteractor, which rejects a null result. Unlike the other interactor
 * factories here, this one takes no TokenManager.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.UserApiClient;
import com.brilerel.domain.interactors.user.RegisterInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideRegisterInteractorFactory implements Factory<RegisterInteractor> {
  private final InteractorsModule module;

  private final Provider<UserApiClient> apiClientProvider;

  public InteractorsModule_ProvideRegisterInteractorFactory(InteractorsModule module,
      Provider<UserApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public RegisterInteractor get() {
    // Each call fetches the client anew and reruns the module method; nothing is cached here, so
    // any reuse depends on the provider and the module.
    return provideRegisterInteractor(module, apiClientProvider.get());
  }

  public static InteractorsModule_ProvideRegisterInteractorFactory create(
      InteractorsModule module, Provider<UserApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideRegisterInteractorFactory(module, apiClientProvider);
  }

  public static RegisterInteractor provideRegisterInteractor(InteractorsModule instance,
      UserApiClient apiClient) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNull(instance.provideRegisterInteractor(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
