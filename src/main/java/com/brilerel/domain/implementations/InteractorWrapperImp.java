/*
 * Adapts an Interactor to the job queue: running the job calls the interactor's preExecute, and
 * cancelling the job calls its cancel.
 */
package com.brilerel.domain.implementations;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.brilerel.domain.interactors.base.Interactor;
import com.brilerel.domain.interactors.base.InteractorWrapper;

public class InteractorWrapperImp extends Job implements InteractorWrapper {

    private Interactor interactor;

    public InteractorWrapperImp(Interactor interactor) {
        // Params(1) gives the job priority 1 and sets no other options.
        super(new Params(1));
        this.interactor = interactor;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        // Anything the interactor throws propagates to the job queue, which then calls
        // shouldReRunOnThrowable.
        interactor.preExecute();
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        interactor.cancel();
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        return null;
    }
}
