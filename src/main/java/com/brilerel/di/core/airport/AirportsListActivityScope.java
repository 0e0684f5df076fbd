package com.brilerel.di.core.airport;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope tied to AirportsListComponent. None of AirportsListModule's provider methods carries it.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface AirportsListActivityScope {
}
