/*
 * Marks ParkingReviewsComponent's scope. Runtime retention keeps the annotation visible to
 * reflection.
 */
package com.brilerel.di.core.parking.reviews;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ParkingReviewsActivityScope {
}
