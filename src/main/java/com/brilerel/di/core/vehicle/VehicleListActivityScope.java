/*
 * Scope annotation placed on VehicleListComponent and retained at runtime.
 */
package com.brilerel.di.core.vehicle;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface VehicleListActivityScope {
}
