/*
 * Scope annotation for the rater survey component; runtime retention keeps it visible to
 * reflection.
 */
package com.brilerel.di.core.rater;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface RaterSurveyActivityScope {
}
