/*
 * Obtains the HttpLoggingInterceptor from DataModule, which takes no inputs for it. This
 * interceptor is one of the two that the OkHttpClient factory combines.
 */
package com.brilerel.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class DataModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final DataModule module;

  public DataModule_ProvideHttpLoggingInterceptorFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // With no dependencies, every call goes straight to the module method.
    return provideHttpLoggingInterceptor(module);
  }

  public static DataModule_ProvideHttpLoggingInterceptorFactory create(DataModule module) {
    return new DataModule_ProvideHttpLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor(DataModule instance) {
    // A null from the module raises NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
