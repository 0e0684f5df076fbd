package com.brilerel.di.core.main.vehicle;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * This is a scope annotation used by the vehicles grid component to signal
 * that its bindings should live only for the life of the activity.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface VehiclesGridActivityScope {}
