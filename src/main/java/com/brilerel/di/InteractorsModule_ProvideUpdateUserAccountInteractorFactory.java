/*
 * Creates an UpdateUserAccountInteractor for injection by passing a TokenManager and a
 * UserApiClient to InteractorsModule. The module and the two providers are held as final fields;
 * get() resolves both providers and delegates to the static provideUpdateUserAccountInteractor,
 * which calls the module and refuses a null result.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.agreement.network.UserApiClient;
import com.brilerel.domain.interactors.user.UpdateUserAccountInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideUpdateUserAccountInteractorFactory implements Factory<UpdateUserAccountInteractor> {
  private final InteractorsModule module;

  private final Provider<TokenManager> tokenManagerProvider;

  /**
   * Supplies the UserApiClient; both providers must be non-null, as get() dereferences them
   * without checks.
   */
  private final Provider<UserApiClient> apiClientProvider;

  public InteractorsModule_ProvideUpdateUserAccountInteractorFactory(InteractorsModule module,
      Provider<TokenManager> tokenManagerProvider, Provider<UserApiClient> apiClientProvider) {
    this.module = module;
    this.tokenManagerProvider = tokenManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public UpdateUserAccountInteractor get() {
    // Token manager first, API client second, then the module call; all three steps repeat on
    // every invocation.
    return provideUpdateUserAccountInteractor(module, tokenManagerProvider.get(), apiClientProvider.get());
  }

  public static InteractorsModule_ProvideUpdateUserAccountInteractorFactory create(
      InteractorsModule module, Provider<TokenManager> tokenManagerProvider,
      Provider<UserApiClient> apiClientProvider) {
    return new InteractorsModule_ProvideUpdateUserAccountInteractorFactory(module, tokenManagerProvider, apiClientProvider);
  }

  public static UpdateUserAccountInteractor provideUpdateUserAccountInteractor(
      InteractorsModule instance, TokenManager tokenManager, UserApiClient apiClient) {
    // A null result stops here with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideUpdateUserAccountInteractor(tokenManager, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
