/*
 * A javax.inject scope annotation, kept at runtime, that AddGiftCardComponent is marked with.
 */
package com.brilerel.di.core.gift;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface AddGiftCardActivityScope {}
