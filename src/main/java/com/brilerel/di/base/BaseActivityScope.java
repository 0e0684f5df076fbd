/*
 * Scope annotation that BaseActivityComponent is marked with, retained at runtime.
 */
package com.brilerel.di.base;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface BaseActivityScope {
}
