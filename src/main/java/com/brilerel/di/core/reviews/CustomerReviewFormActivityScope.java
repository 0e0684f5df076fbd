/*
 * Runtime-retained scope annotation that the review form component is marked with.
 */
package com.brilerel.di.core.reviews;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface CustomerReviewFormActivityScope {
}
