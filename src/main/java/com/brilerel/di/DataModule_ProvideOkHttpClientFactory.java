/*
 * Assembles the OkHttpClient from an HttpLoggingInterceptor and an ApiHeadersInterceptor by
 * calling DataModule.provideOkHttpClient. The Google, home, on-street, parking, parking-next and
 * payment service factories in this package all request this HTTP client. Any change to this
 * binding therefore reaches every one of them.
 */
package com.brilerel.di;

import com.brilerel.data.network.ApiHeadersInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class DataModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final DataModule module;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<ApiHeadersInterceptor> apiHeadersInterceptorProvider;

  public DataModule_ProvideOkHttpClientFactory(DataModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<ApiHeadersInterceptor> apiHeadersInterceptorProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.apiHeadersInterceptorProvider = apiHeadersInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The logging interceptor is resolved first and the headers interceptor second, matching
    // parameter order. Both are fetched again on every call.
    return provideOkHttpClient(module, httpLoggingInterceptorProvider.get(), apiHeadersInterceptorProvider.get());
  }

  public static DataModule_ProvideOkHttpClientFactory create(DataModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<ApiHeadersInterceptor> apiHeadersInterceptorProvider) {
    return new DataModule_ProvideOkHttpClientFactory(module, httpLoggingInterceptorProvider, apiHeadersInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(DataModule instance,
      HttpLoggingInterceptor httpLoggingInterceptor, ApiHeadersInterceptor apiHeadersInterceptor) {
    // Accepts interceptors that are already resolved and throws NullPointerException if the module
    // yields null.
    return Preconditions.checkNotNull(instance.provideOkHttpClient(httpLoggingInterceptor, apiHeadersInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
