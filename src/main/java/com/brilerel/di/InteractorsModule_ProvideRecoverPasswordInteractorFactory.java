/*
 * Hands out RecoverPasswordInteractor objects, each built by InteractorsModule from a
 * UserApiClient taken from a provider. create builds the factory once; get resolves the client,
 * asks the module, and passes the result through a null check before returning it.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.UserApiClient;
import com.brilerel.domain.interactors.user.RecoverPasswordInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideRecoverPasswordInteractorFactory implements Factory<RecoverPasswordInteractor> {
  private final InteractorsModule module;

  /**
   * Asked for a client only inside get, and again on every call.
   */
  private final Provider<UserApiClient> apiClientProvider;

  public InteractorsModule_ProvideRecoverPasswordInteractorFactory(InteractorsModule module,
      Provider<UserApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public RecoverPasswordInteractor get() {
    // No caching at this level, so two get calls make two module calls.
    return provideRecoverPasswordInteractor(module, apiClientProvider.get());
  }

  public static InteractorsModule_ProvideRecoverPasswordInteractorFactory create(
      InteractorsModule module, Provider<UserApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideRecoverPasswordInteractorFactory(module, apiClientProvider);
  }

  public static RecoverPasswordInteractor provideRecoverPasswordInteractor(InteractorsModule module,
      UserApiClient apiClient) {
    // checkNotNull throws NullPointerException with this message on a null module result.
    return Preconditions.checkNotNull(module.provideRecoverPasswordInteractor(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
