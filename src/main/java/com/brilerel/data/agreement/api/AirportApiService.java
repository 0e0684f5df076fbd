/*
 * Retrofit declaration of the airport list request, a GET with coordinate query parameters that
 * returns a list of AirportListDetail.
 */
package com.brilerel.data.agreement.api;

import com.brilerel.domain.entities.api.airport.AirportListDetail;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AirportApiService {

    /**
     * Retrofit leaves out a query parameter whose value is null, so null coordinates send the
     * request without them.
     */
    @GET("/v12/airport")
    Call<List<AirportListDetail>> getAirportsList(@Query("latitude") Double latitude, @Query("longitude") Double longitude);
}
