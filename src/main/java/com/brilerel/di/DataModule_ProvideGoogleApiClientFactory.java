/*
 * Builds a GoogleApiClient by passing a GoogleApiService and an Android Context to
 * DataModule.provideGoogleApiClient. The service comes from the factory in this package that turns
 * an OkHttpClient into a GoogleApiService.
 */
package com.brilerel.di;

import android.content.Context;

import com.brilerel.data.agreement.api.GoogleApiService;
import com.brilerel.domain.agreement.network.GoogleApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideGoogleApiClientFactory implements Factory<GoogleApiClient> {
  private final DataModule module;

  private final Provider<GoogleApiService> apiServiceProvider;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideGoogleApiClientFactory(DataModule module,
      Provider<GoogleApiService> apiServiceProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleApiClient get() {
    // Each time get runs, both providers are queried in argument order, the service first and then
    // the context, and the module method is invoked again.
    return provideGoogleApiClient(module, apiServiceProvider.get(), contextProvider.get());
  }

  public static DataModule_ProvideGoogleApiClientFactory create(DataModule module,
      Provider<GoogleApiService> apiServiceProvider, Provider<Context> contextProvider) {
    return new DataModule_ProvideGoogleApiClientFactory(module, apiServiceProvider, contextProvider);
  }

  public static GoogleApiClient provideGoogleApiClient(DataModule instance,
      GoogleApiService apiService, Context context) {
    // A caller that already holds resolved instances can use this and skip the providers. A null
    // from the module raises NullPointerException instead of being returned.
    return Preconditions.checkNotNull(instance.provideGoogleApiClient(apiService, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
