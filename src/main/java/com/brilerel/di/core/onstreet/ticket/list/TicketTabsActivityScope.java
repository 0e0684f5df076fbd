/*
 * Runtime-retained javax.inject scope annotation placed on TicketTabsComponent.
 */
package com.brilerel.di.core.onstreet.ticket.list;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface TicketTabsActivityScope {
}
