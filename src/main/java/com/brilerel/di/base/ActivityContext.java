/*
 * Qualifier that BaseActivityModule puts on the Context binding backed by its activity.
 */
package com.brilerel.di.base;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier @Retention(RetentionPolicy.RUNTIME)
public @interface ActivityContext {
}
