package com.brilerel.di.core.penalties.search;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * A scoping annotation to permit dependencies conform to the life of the
 * {@link PenaltiesSearchActivity}
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PenaltiesSearchActivityScope {}
