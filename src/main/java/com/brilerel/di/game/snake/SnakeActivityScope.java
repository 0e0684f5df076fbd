/*
 * Scope annotation used on SnakeComponent, kept at runtime so reflection sees it.
 */
package com.brilerel.di.game.snake;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface SnakeActivityScope { }
