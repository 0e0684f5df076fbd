/*
 * Runtime-retained scope annotation marking bindings tied to one web view component.
 */
package com.brilerel.di.core.webview;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface WebViewActivityScope {
}
