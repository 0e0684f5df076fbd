/*
 * Combines a DBClient, a ParkingApiService and a ParkingNextApiService into a ParkingApiClient via
 * DataModule.provideParkingApiClient. Both services come from factories in this package that each
 * take an OkHttpClient and a DBClient. Building this client therefore draws on the DBClient
 * binding directly and through both services.
 */
package com.brilerel.di;

import com.brilerel.data.agreement.api.ParkingApiService;
import com.brilerel.data.agreement.api.next.ParkingNextApiService;
import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.agreement.network.ParkingApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideParkingApiClientFactory implements Factory<ParkingApiClient> {
  private final DataModule module;

  private final Provider<DBClient> dbClientProvider;

  private final Provider<ParkingApiService> parkingApiServiceProvider;

  private final Provider<ParkingNextApiService> parkingNextApiServiceProvider;

  /**
   * Only stores the three providers, so nothing is resolved until get runs.
   */
  public DataModule_ProvideParkingApiClientFactory(DataModule module,
      Provider<DBClient> dbClientProvider,
      Provider<ParkingApiService> parkingApiServiceProvider,
      Provider<ParkingNextApiService> parkingNextApiServiceProvider) {
    this.module = module;
    this.dbClientProvider = dbClientProvider;
    this.parkingApiServiceProvider = parkingApiServiceProvider;
    this.parkingNextApiServiceProvider = parkingNextApiServiceProvider;
  }

  @Override
  public ParkingApiClient get() {
    // Providers are queried in order: DBClient, then ParkingApiService, then
    // ParkingNextApiService. If an earlier one fails, the later ones are never requested on that
    // call.
    return provideParkingApiClient(module, dbClientProvider.get(), parkingApiServiceProvider.get(), parkingNextApiServiceProvider.get());
  }

  public static DataModule_ProvideParkingApiClientFactory create(DataModule module,
      Provider<DBClient> dbClientProvider,
      Provider<ParkingApiService> parkingApiServiceProvider,
      Provider<ParkingNextApiService> parkingNextApiServiceProvider) {
    return new DataModule_ProvideParkingApiClientFactory(module, dbClientProvider, parkingApiServiceProvider, parkingNextApiServiceProvider);
  }

  public static ParkingApiClient provideParkingApiClient(DataModule instance, DBClient dbClient,
      ParkingApiService parkingApiService, ParkingNextApiService parkingNextApiService) {
    // Takes the three resolved inputs directly and turns a null module result into
    // NullPointerException.
    return Preconditions.checkNotNull(instance.provideParkingApiClient(dbClient, parkingApiService, parkingNextApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
