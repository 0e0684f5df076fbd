/*
 * Runtime scope annotation marking bindings cached per instance of the fragment subcomponent.
 */
package com.brilerel.di.core.booking.extra.fragment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface BookingExtraInfoFragmentScope {}
