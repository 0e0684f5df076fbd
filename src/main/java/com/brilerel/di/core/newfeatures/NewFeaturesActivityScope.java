/*
 * Defines a runtime-retained Dagger scope annotation that marks NewFeaturesComponent.
 */
package com.brilerel.di.core.newfeatures;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface NewFeaturesActivityScope { }
