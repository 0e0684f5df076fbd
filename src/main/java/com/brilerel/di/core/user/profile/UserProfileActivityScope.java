/*
 * Scope annotation, kept at runtime, that marks UserProfileComponent.
 */
package com.brilerel.di.core.user.profile;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface UserProfileActivityScope {
}
