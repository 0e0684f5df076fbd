/*
 * Runtime scope annotation tying cached bindings to one booking-extra-info activity component.
 */
package com.brilerel.di.core.booking.extra;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface BookingExtraInfoActivityScope {}
