/*
 * Dagger scope: bindings marked with it are created once per MainComponent instance.
 */
package com.brilerel.di.core.main;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface MainActivityScope {
}
