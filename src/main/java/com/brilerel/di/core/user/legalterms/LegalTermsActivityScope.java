/*
 * Declares the scope annotation carried by LegalTermsComponent; runtime retention keeps it visible
 * to reflection.
 */
package com.brilerel.di.core.user.legalterms;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(value = RetentionPolicy.RUNTIME)
public @interface LegalTermsActivityScope {
}
