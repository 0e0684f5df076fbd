/*
 * Supplies SharedPreferencesUtils by passing the Application from its provider to DataModule's
 * provide method. get() resolves the Application on each call and routes it through the static
 * helper, which throws a NullPointerException if the module returns null.
 */
package com.brilerel.di;

import android.app.Application;

import com.brilerel.data.utils.SharedPreferencesUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideSharedPrefsManagerFactory implements Factory<SharedPreferencesUtils> {
  private final DataModule module;

  private final Provider<Application> applicationProvider;

  public DataModule_ProvideSharedPrefsManagerFactory(DataModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferencesUtils get() {
    // No instance is kept here, so repeated calls run the module's provide method again.
    return provideSharedPrefsManager(module, applicationProvider.get());
  }

  public static DataModule_ProvideSharedPrefsManagerFactory create(DataModule module,
      Provider<Application> applicationProvider) {
    // Does the same as the constructor, offered as a static entry point.
    return new DataModule_ProvideSharedPrefsManagerFactory(module, applicationProvider);
  }

  public static SharedPreferencesUtils provideSharedPrefsManager(DataModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.provideSharedPrefsManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
