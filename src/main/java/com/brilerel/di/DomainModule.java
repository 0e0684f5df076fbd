/*
 * Dagger module that binds InteractorExecutor to an InteractorExecutorImp wrapping the injected
 * JobManager; its includes entry brings InteractorsModule's bindings along with it.
 */
package com.brilerel.di;

import com.birbit.android.jobqueue.JobManager;
import com.brilerel.domain.implementations.InteractorExecutorImp;
import com.brilerel.domain.interactors.base.InteractorExecutor;

import dagger.Provides;

@dagger.Module(includes = InteractorsModule.class)
public class DomainModule {

    @Provides
    public InteractorExecutor provideInteractorExecutor(JobManager jobManager) {
        return new InteractorExecutorImp(jobManager);
    }

}
