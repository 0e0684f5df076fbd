/*
 * Scope annotation for payment selector activity bindings, kept at runtime for reflection.
 */
package com.brilerel.di.core.payment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PaymentSelectorActivityScope {}
