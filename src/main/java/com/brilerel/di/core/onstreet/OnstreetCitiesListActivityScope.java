/*
 * Scope annotation carried by OnstreetCitiesListComponent, kept at runtime for reflection.
 */
package com.brilerel.di.core.onstreet;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface OnstreetCitiesListActivityScope {
}
