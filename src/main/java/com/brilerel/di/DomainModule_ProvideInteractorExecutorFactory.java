/*
 * Supplies the InteractorExecutor by passing a JobManager from its provider to
 * DomainModule.provideInteractorExecutor, which wraps it in an InteractorExecutorImp. get()
 * resolves the JobManager and routes it through the static helper.
 */
package com.brilerel.di;

import com.birbit.android.jobqueue.JobManager;
import com.brilerel.domain.interactors.base.InteractorExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideInteractorExecutorFactory implements Factory<InteractorExecutor> {
  private final DomainModule module;

  private final Provider<JobManager> jobManagerProvider;

  public DomainModule_ProvideInteractorExecutorFactory(DomainModule module,
      Provider<JobManager> jobManagerProvider) {
    this.module = module;
    this.jobManagerProvider = jobManagerProvider;
  }

  @Override
  public InteractorExecutor get() {
    // Each call resolves the JobManager again and yields a new InteractorExecutorImp, since the
    // module method constructs one per call and nothing is cached here.
    return provideInteractorExecutor(module, jobManagerProvider.get());
  }

  public static DomainModule_ProvideInteractorExecutorFactory create(DomainModule module,
      Provider<JobManager> jobManagerProvider) {
    return new DomainModule_ProvideInteractorExecutorFactory(module, jobManagerProvider);
  }

  public static InteractorExecutor provideInteractorExecutor(DomainModule instance,
      JobManager jobManager) {
    return Preconditions.checkNotNull(instance.provideInteractorExecutor(jobManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
