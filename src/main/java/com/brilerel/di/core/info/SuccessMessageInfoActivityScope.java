/*
 * Runtime-retained scope annotation placed on SuccessMessageInfoComponent.
 */
package com.brilerel.di.core.info;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface SuccessMessageInfoActivityScope {
}
