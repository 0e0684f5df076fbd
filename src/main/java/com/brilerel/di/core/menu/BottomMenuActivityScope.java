/*
 * Defines a runtime-retained Dagger scope annotation that BottomMenuComponent is marked with.
 */
package com.brilerel.di.core.menu;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface BottomMenuActivityScope { }
