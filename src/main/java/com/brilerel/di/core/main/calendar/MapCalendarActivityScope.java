/*
 * Runtime-retained scope annotation placed on MapCalendarComponent.
 */
package com.brilerel.di.core.main.calendar;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface MapCalendarActivityScope {
}
