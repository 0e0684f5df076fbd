/*
 * Declares a Dagger scope annotation, kept at runtime, marking BookingDetailComponent.
 */
package com.brilerel.di.core.booking.detail;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface BookingDetailActivityScope {
}
