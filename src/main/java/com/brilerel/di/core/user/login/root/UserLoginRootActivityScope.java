/*
 * Scope annotation for the login root component, kept at runtime.
 */
package com.brilerel.di.core.user.login.root;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface UserLoginRootActivityScope {
}
