/*
 * Supplies a ReviewsNextApiService that DataModule builds from an OkHttpClient and a DBClient,
 * each taken from its own provider. get() resolves both and passes them, with the module, to the
 * static helper, which calls the module's provide method.
 */
package com.brilerel.di;

import com.brilerel.data.agreement.api.next.ReviewsNextApiService;
import com.brilerel.domain.agreement.database.DBClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DataModule_ProvideReviewsApiServiceFactory implements Factory<ReviewsNextApiService> {
  private final DataModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<DBClient> dbClientProvider;

  public DataModule_ProvideReviewsApiServiceFactory(DataModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<DBClient> dbClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.dbClientProvider = dbClientProvider;
  }

  @Override
  public ReviewsNextApiService get() {
    // Java evaluates arguments left to right, so the OkHttpClient provider runs before the
    // DBClient provider on every call.
    return provideReviewsApiService(module, okHttpClientProvider.get(), dbClientProvider.get());
  }

  public static DataModule_ProvideReviewsApiServiceFactory create(DataModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<DBClient> dbClientProvider) {
    return new DataModule_ProvideReviewsApiServiceFactory(module, okHttpClientProvider, dbClientProvider);
  }

  public static ReviewsNextApiService provideReviewsApiService(DataModule instance,
      OkHttpClient okHttpClient, DBClient dbClient) {
    // If the module returns null, Preconditions.checkNotNull throws a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(instance.provideReviewsApiService(okHttpClient, dbClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
