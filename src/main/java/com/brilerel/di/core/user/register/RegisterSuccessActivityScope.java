/*
 * Runtime-retained scope annotation tying scoped bindings to one RegisterSuccessComponent
 * instance.
 */
package com.brilerel.di.core.user.register;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface RegisterSuccessActivityScope {
}
