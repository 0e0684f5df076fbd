/*
 * Runtime-retained Dagger scope annotation that tags the booking-modify component.
 */
package com.brilerel.di.core.booking.modify;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface BookingModifyActivityScope {
}
