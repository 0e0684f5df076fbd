/*
 * Named list of home modules; as a concrete ArrayList subclass it needs no generic type token.
 */
package com.brilerel.domain.entities.api.home;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeModuleList extends ArrayList<HomeModule> implements Serializable {
}
