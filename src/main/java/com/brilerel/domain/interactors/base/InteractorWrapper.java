/*
 * Empty marker interface, implemented by the job class that wraps an Interactor.
 */
package com.brilerel.domain.interactors.base;

public interface InteractorWrapper {
}
