/*
 * Runs interactors off the caller's thread by wrapping each one in a job and queuing it on a
 * JobManager.
 */
package com.brilerel.domain.implementations;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.JobManager;
import com.brilerel.domain.interactors.base.Interactor;
import com.brilerel.domain.interactors.base.InteractorExecutor;

public class InteractorExecutorImp implements InteractorExecutor {

    private JobManager jobManager;

    public InteractorExecutorImp(JobManager jobManager) {
        this.jobManager = jobManager;
        // Starts the queue at construction, so jobs added later run without a separate start call.
        this.jobManager.start();
    }

    @Override
    public void execute(Interactor interactor) {
        // Returns at once; the queue later calls the wrapper's onRun, which starts the interactor.
        jobManager.addJobInBackground(generateJob(interactor));
    }

    private Job generateJob(Interactor interactor) {
        return new InteractorWrapperImp(interactor);
    }
}
