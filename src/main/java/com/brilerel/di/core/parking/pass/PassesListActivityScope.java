/*
 * Runtime-retained scope annotation that PassesListComponent carries to mark its per-screen
 * lifetime.
 */
package com.brilerel.di.core.parking.pass;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PassesListActivityScope {}
