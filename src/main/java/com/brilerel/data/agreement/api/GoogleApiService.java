/*
 * Retrofit declaration of a directions request; every query parameter comes from the caller's map,
 * and the reply is parsed into RidePath.
 */
package com.brilerel.data.agreement.api;

import com.brilerel.domain.entities.api.google.route.RidePath;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface GoogleApiService {

    @GET("/maps/api/directions/json")
    Call<RidePath> getDirection(@QueryMap Map<String, String> params);
}
