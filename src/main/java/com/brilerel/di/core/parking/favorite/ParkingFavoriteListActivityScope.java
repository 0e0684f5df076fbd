/*
 * Runtime-retained scope annotation marking the parking favorite list component's lifetime.
 */
package com.brilerel.di.core.parking.favorite;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ParkingFavoriteListActivityScope {
}
