/*
 * Runtime-retained javax.inject scope annotation that PenaltyMaxTimeComponent carries to mark its
 * scope.
 */
package com.brilerel.di.core.penalties;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PenaltyMaxTimeActivityScope {

}
