/*
 * Root of the parsed Directions response, exposing only its list of routes.
 */
package com.brilerel.domain.entities.api.google.route;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Google Directions response.
 */
public class RidePath {

    /**
     * Starts empty, so a response without routes gives an empty list instead of null.
     */
    @SerializedName("routes")
    private List<Routes> routes = new ArrayList<>();

    public List<Routes> getRoutes() {
        return routes;
    }
}
