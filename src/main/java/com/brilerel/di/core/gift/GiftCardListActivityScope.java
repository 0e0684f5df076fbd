/*
 * Defines a Dagger scope annotation for the gift card list component, kept at runtime.
 */
package com.brilerel.di.core.gift;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface GiftCardListActivityScope {
}
