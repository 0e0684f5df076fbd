/*
 * Runtime-retained scope annotation that marks payment base activity bindings.
 */
package com.brilerel.di.core.payment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PaymentBaseActivityScope {}
