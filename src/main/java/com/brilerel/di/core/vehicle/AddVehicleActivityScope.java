/*
 * Runtime-retained scope annotation tying scoped bindings to one AddVehicleComponent instance.
 */
package com.brilerel.di.core.vehicle;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface AddVehicleActivityScope {
}
