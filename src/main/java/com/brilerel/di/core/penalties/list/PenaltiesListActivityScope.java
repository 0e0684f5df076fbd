/*
 * Marks the penalties list component with its own scope, retained at runtime.
 */
package com.brilerel.di.core.penalties.list;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PenaltiesListActivityScope {}
