/*
 * Retrofit declarations for reading cities, zones, rates and restricted areas; each request
 * carries a locale query. Fixed paths resolve against the API host, while the @Url variants take
 * the address from the caller.
 */
package com.brilerel.data.agreement.api;

import com.brilerel.domain.entities.api.area.RestrictedAreasList;
import com.brilerel.domain.entities.api.rate.BaseRateList;
import com.brilerel.domain.entities.api.zone.CitiesList;
import com.brilerel.domain.entities.api.zone.CityListDetail;
import com.brilerel.domain.entities.api.zone.ZonesList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface CitiesApiService {

    /**
     * A path that starts with a slash replaces any path on the Retrofit base URL. The three
     * timeout headers are attached to this request, while getRestrictedAreas sends none.
     */
    @GET("/v2/rps/city")
    @Headers({"CONNECT_TIMEOUT:5", "READ_TIMEOUT:5", "WRITE_TIMEOUT:5"})
    Call<CitiesList> getCities(@Query("locale") String locale);

    @GET("/v2/area/area")
    Call<RestrictedAreasList> getRestrictedAreas(@Query("locale") String locale);

    @GET
    @Headers("NeedsToken: true")
    Call<BaseRateList> getZone(@Url String url, @Query("locale") String locale);

    @GET
    @Headers({"NeedsToken: true", "CONNECT_TIMEOUT:5", "READ_TIMEOUT:5", "WRITE_TIMEOUT:5"})
    Call<CityListDetail> getCity(@Url String url, @Query("locale") String locale);

    /**
     * page and limit are ints, so both are always sent, while a null cityId drops params[city]
     * from the query.
     */
    @GET
    @Headers({"CONNECT_TIMEOUT:5", "READ_TIMEOUT:5", "WRITE_TIMEOUT:5"})
    Call<ZonesList> getZones(@Url String url, @Query("locale") String locale, @Query("params[city]") String cityId, @Query("page") int page, @Query("limit") int limit);

}
