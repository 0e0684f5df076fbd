/*
 * Runtime-retained scope annotation marking the penalty checkout component's lifetime for
 * dependency injection.
 */
package com.brilerel.di.core.penalties.checkout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PenaltyCheckoutActivityScope {
}
