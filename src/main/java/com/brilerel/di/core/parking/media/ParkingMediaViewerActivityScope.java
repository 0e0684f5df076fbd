/*
 * Runtime-retained scope annotation that marks the parking media viewer component.
 */
package com.brilerel.di.core.parking.media;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface ParkingMediaViewerActivityScope {
}
