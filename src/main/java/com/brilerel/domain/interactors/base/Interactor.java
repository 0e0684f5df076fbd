/*
 * Lifecycle for a unit of work: the public preExecute starts it and cancel stops it.
 */
package com.brilerel.domain.interactors.base;

public abstract class Interactor {

    public abstract void preExecute();

    protected abstract void execute();

    public abstract void cancel();
}
