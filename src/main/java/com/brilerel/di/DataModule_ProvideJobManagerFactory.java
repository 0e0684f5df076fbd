/*
 * Creates the job queue's JobManager by passing the Android Application to
 * DataModule.provideJobManager.
 */
package com.brilerel.di;

import android.app.Application;

import com.birbit.android.jobqueue.JobManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideJobManagerFactory implements Factory<JobManager> {
  private final DataModule module;

  /**
   * The Application is held as a provider rather than an instance, so it is only looked up when
   * get runs.
   */
  private final Provider<Application> appProvider;

  public DataModule_ProvideJobManagerFactory(DataModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public JobManager get() {
    return provideJobManager(module, appProvider.get());
  }

  public static DataModule_ProvideJobManagerFactory create(DataModule module,
      Provider<Application> appProvider) {
    return new DataModule_ProvideJobManagerFactory(module, appProvider);
  }

  public static JobManager provideJobManager(DataModule instance, Application app) {
    // A null JobManager from the module is turned into a NullPointerException with the message
    // shown.
    return Preconditions.checkNotNull(instance.provideJobManager(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
