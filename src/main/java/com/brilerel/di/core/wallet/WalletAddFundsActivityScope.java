/*
 * Declares a javax.inject scope annotation, retained at runtime so it stays visible through
 * reflection.
 */
package com.brilerel.di.core.wallet;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface WalletAddFundsActivityScope {
}
