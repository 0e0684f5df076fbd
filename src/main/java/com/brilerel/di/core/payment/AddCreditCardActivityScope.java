/*
 * Defines a runtime-retained injection scope annotation, which is placed on the add-credit-card
 * component.
 */
package com.brilerel.di.core.payment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface AddCreditCardActivityScope {
}
