/*
 * Marks bindings scoped to the on-street ticket base component; runtime retention keeps the
 * annotation readable by reflection.
 */
package com.brilerel.di.core.onstreet.ticket;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface OnstreetTicketBaseActivityScope {
}
