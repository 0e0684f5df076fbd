/*
 * Dagger scope annotation for the onboarding component, retained at runtime.
 */
package com.brilerel.di.core.onboarding;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface OnboardingActivityScope {
}
