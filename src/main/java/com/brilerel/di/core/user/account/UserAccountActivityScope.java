/*
 * A runtime-retained scope annotation that marks the user account component's lifetime.
 */
package com.brilerel.di.core.user.account;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface UserAccountActivityScope {
}
