/*
 * Declares a scope annotation, kept at runtime, that ParkingCalendarComponent carries.
 */
package com.brilerel.di.core.parking.calendar;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ParkingCalendarActivityScope {}
