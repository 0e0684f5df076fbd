/*
 * Dagger scope annotation, kept at runtime, that TicketPaymentErrorComponent carries as its scope.
 */
package com.brilerel.di.core.onstreet.ticket;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface TicketPaymentErrorActivityScope {
}
