/*
 * Declares a runtime-retained javax.inject scope annotation, which BookingGatesComponent carries.
 */
package com.brilerel.di.core.booking.gates;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface BookingGatesActivityScope {
}
