/*
 * Custom Dagger scope annotation, kept at runtime, that LoginComponent carries.
 */
package com.brilerel.di.core.user.login;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface LoginActivityScope {
}
