/*
 * Supplies GoogleLoginInteractor objects by giving InteractorsModule a UserApiClient taken from a
 * provider. The component creates the factory through create, and each get resolves the client and
 * delegates to the static provide method, which throws if the module returns null.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.UserApiClient;
import com.brilerel.domain.interactors.user.GoogleLoginInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideGoogleLoginInteractorFactory implements Factory<GoogleLoginInteractor> {
  private final InteractorsModule module;

  private final Provider<UserApiClient> apiClientProvider;

  public InteractorsModule_ProvideGoogleLoginInteractorFactory(InteractorsModule module,
      Provider<UserApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public GoogleLoginInteractor get() {
    // The client is fetched anew on each call, so the provider's scope decides whether it is
    // shared.
    return provideGoogleLoginInteractor(module, apiClientProvider.get());
  }

  public static InteractorsModule_ProvideGoogleLoginInteractorFactory create(
      InteractorsModule module, Provider<UserApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideGoogleLoginInteractorFactory(module, apiClientProvider);
  }

  public static GoogleLoginInteractor provideGoogleLoginInteractor(InteractorsModule module,
      UserApiClient apiClient) {
    // A null module result becomes NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideGoogleLoginInteractor(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
