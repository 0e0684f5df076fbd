/*
 * Defines a runtime-retained scope annotation that RestrictedZoneDetailComponent carries.
 */
package com.brilerel.di.core.main.restricted;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface RestrictedZoneDetailActivityScope {
}
