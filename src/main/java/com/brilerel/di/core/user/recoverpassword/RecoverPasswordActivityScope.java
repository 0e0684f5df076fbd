/*
 * Declares a runtime-retained scope annotation, the one RecoverPasswordComponent is tagged with.
 */
package com.brilerel.di.core.user.recoverpassword;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface RecoverPasswordActivityScope {
}
