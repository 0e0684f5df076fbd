/*
 * Scope annotation placed on SearchComponent, retained at runtime for reflection.
 */
package com.brilerel.di.core.search;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope @Retention(RetentionPolicy.RUNTIME)
public @interface SearchActivityScope {
}
