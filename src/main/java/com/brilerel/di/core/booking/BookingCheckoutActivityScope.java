/*
 * Runtime-retained scope annotation for BookingCheckoutComponent; bindings scoped with it live as
 * long as one component instance.
 */
package com.brilerel.di.core.booking;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface BookingCheckoutActivityScope { }
