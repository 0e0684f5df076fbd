/*
 * Abstract base for presenters; subclasses must implement onViewCreated, its only abstract method.
 */
package com.brilerel.presentation;

public abstract class BasePresenter {

    public BasePresenter(){}

    public abstract void onViewCreated();

}
