/*
 * Runtime-retained javax.inject scope annotation; a component carrying it keeps one instance per
 * binding marked with it.
 */
package com.brilerel.di.core.onstreet.extra;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface OnstreetExtraInfoActivityScope {
}
