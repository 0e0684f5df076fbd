/*
 * Dagger scope annotation, kept at runtime, carried by TicketSuccessComponent.
 */
package com.brilerel.di.core.onstreet.ticket;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface TicketSuccessActivityScope {
}
