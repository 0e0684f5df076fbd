/*
 * Supplies a UserApiClient by handing DataModule a UserNextApiService taken from a provider. get()
 * resolves the service and routes it through the static helper, which calls the module's provide
 * method.
 */
package com.brilerel.di;

import com.brilerel.data.agreement.api.next.UserNextApiService;
import com.brilerel.domain.agreement.network.UserApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideUserApiClientFactory implements Factory<UserApiClient> {
  private final DataModule module;

  private final Provider<UserNextApiService> apiNextServiceProvider;

  public DataModule_ProvideUserApiClientFactory(DataModule module,
      Provider<UserNextApiService> apiNextServiceProvider) {
    this.module = module;
    this.apiNextServiceProvider = apiNextServiceProvider;
  }

  @Override
  public UserApiClient get() {
    // Nothing is cached here, so every call resolves the service again.
    return provideUserApiClient(module, apiNextServiceProvider.get());
  }

  public static DataModule_ProvideUserApiClientFactory create(DataModule module,
      Provider<UserNextApiService> apiNextServiceProvider) {
    return new DataModule_ProvideUserApiClientFactory(module, apiNextServiceProvider);
  }

  public static UserApiClient provideUserApiClient(DataModule instance,
      UserNextApiService apiNextService) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of passing null on to the caller.
    return Preconditions.checkNotNull(instance.provideUserApiClient(apiNextService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
