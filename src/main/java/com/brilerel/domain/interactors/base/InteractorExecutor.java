/*
 * Contract for running an Interactor, which InteractorExecutorImp meets by queuing it as a
 * background job.
 */
package com.brilerel.domain.interactors.base;

public interface InteractorExecutor {

    void execute(Interactor interactor);
}
