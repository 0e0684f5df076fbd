/*
 * Produces the ParkingApiService by passing an OkHttpClient and a DBClient to
 * DataModule.provideParkingApiService. The parking client factory takes this service as its second
 * input.
 */
package com.brilerel.di;

import com.brilerel.data.agreement.api.ParkingApiService;
import com.brilerel.domain.agreement.database.DBClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DataModule_ProvideParkingApiServiceFactory implements Factory<ParkingApiService> {
  private final DataModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<DBClient> dbClientProvider;

  /**
   * Stores providers only, so creating the factory builds neither the HTTP client nor the database
   * client.
   */
  public DataModule_ProvideParkingApiServiceFactory(DataModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<DBClient> dbClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.dbClientProvider = dbClientProvider;
  }

  @Override
  public ParkingApiService get() {
    // The OkHttpClient is fetched before the DBClient. Each call resolves both and invokes the
    // module afresh, since this factory keeps no result.
    return provideParkingApiService(module, okHttpClientProvider.get(), dbClientProvider.get());
  }

  public static DataModule_ProvideParkingApiServiceFactory create(DataModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<DBClient> dbClientProvider) {
    return new DataModule_ProvideParkingApiServiceFactory(module, okHttpClientProvider, dbClientProvider);
  }

  public static ParkingApiService provideParkingApiService(DataModule instance,
      OkHttpClient okHttpClient, DBClient dbClient) {
    // A null from the module surfaces as NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.provideParkingApiService(okHttpClient, dbClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
