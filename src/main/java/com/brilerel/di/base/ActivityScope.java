/*
 * Custom Dagger scope annotation, retained at runtime so reflection can read it.
 */
package com.brilerel.di.base;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
