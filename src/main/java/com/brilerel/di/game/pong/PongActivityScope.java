/*
 * Scope annotation carried by PongComponent, retained at runtime for reflection.
 */
package com.brilerel.di.game.pong;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PongActivityScope { }
