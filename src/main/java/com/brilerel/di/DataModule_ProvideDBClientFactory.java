/*
 * Supplies a DBClient by handing a SharedPreferencesUtils instance to DataModule.provideDBClient.
 * Several factories in this package take that DBClient through their own providers.
 */
package com.brilerel.di;

import com.brilerel.data.utils.SharedPreferencesUtils;
import com.brilerel.domain.agreement.database.DBClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideDBClientFactory implements Factory<DBClient> {
  private final DataModule module;

  private final Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider;

  public DataModule_ProvideDBClientFactory(DataModule module,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
    this.module = module;
    this.sharedPreferencesUtilsProvider = sharedPreferencesUtilsProvider;
  }

  @Override
  public DBClient get() {
    // The preferences dependency is resolved at call time and the module method runs again on each
    // call. This factory caches nothing, so any sharing of one instance comes from the provider or
    // the module.
    return provideDBClient(module, sharedPreferencesUtilsProvider.get());
  }

  public static DataModule_ProvideDBClientFactory create(DataModule module,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
    return new DataModule_ProvideDBClientFactory(module, sharedPreferencesUtilsProvider);
  }

  public static DBClient provideDBClient(DataModule instance,
      SharedPreferencesUtils sharedPreferencesUtils) {
    // If the module method returns null, this throws NullPointerException with the message shown,
    // so callers never receive null.
    return Preconditions.checkNotNull(instance.provideDBClient(sharedPreferencesUtils), "Cannot return null from a non-@Nullable @Provides method");
  }
}
