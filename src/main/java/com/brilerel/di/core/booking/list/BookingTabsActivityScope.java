/*
 * Runtime-retained Dagger scope annotation that marks BookingTabsComponent and bindings limited to
 * it.
 */
package com.brilerel.di.core.booking.list;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface BookingTabsActivityScope {
}
