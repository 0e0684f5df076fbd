/*
 * Creates the GoogleApiService by passing an OkHttpClient to DataModule.provideGoogleApiService.
 * The result is the service input that the GoogleApiClient factory asks for.
 */
package com.brilerel.di;

import com.brilerel.data.agreement.api.GoogleApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DataModule_ProvideGoogleApiServiceFactory implements Factory<GoogleApiService> {
  private final DataModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public DataModule_ProvideGoogleApiServiceFactory(DataModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public GoogleApiService get() {
    // The OkHttpClient is fetched here on each call rather than in the constructor, so wiring this
    // factory builds no HTTP client.
    return provideGoogleApiService(module, okHttpClientProvider.get());
  }

  public static DataModule_ProvideGoogleApiServiceFactory create(DataModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new DataModule_ProvideGoogleApiServiceFactory(module, okHttpClientProvider);
  }

  public static GoogleApiService provideGoogleApiService(DataModule instance,
      OkHttpClient okHttpClient) {
    // Throws NullPointerException with the message shown if the module returns null.
    return Preconditions.checkNotNull(instance.provideGoogleApiService(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
