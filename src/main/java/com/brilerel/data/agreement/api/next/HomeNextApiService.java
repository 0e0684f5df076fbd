/*
 * Declares one authenticated Retrofit GET that fetches the home content modules as a list,
 * optionally near a location.
 */
package com.brilerel.data.agreement.api.next;

import com.brilerel.domain.entities.api.home.HomeModule;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface HomeNextApiService {
    /**
     * latitude and longitude are boxed Doubles, so a null value leaves that parameter out of the
     * query.
     */
    @GET("/next/content-modules/home/1")
    @Headers({"NeedsToken: true"})
    Call<List<HomeModule>> getHomeModulesList(@Query("locale") String locale,
                                              @Query("latitude") Double latitude,
                                              @Query("longitude") Double longitude);
}
