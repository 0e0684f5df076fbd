/*
 * A scope annotation, kept at runtime, that ParkingAirportListComponent is annotated with.
 */
package com.brilerel.di.core.airport.parking;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ParkingAirportListActivityScope {
}
