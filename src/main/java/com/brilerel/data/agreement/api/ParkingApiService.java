/*
 * Retrofit declarations for parking searches and pass details. getParkingList maps a long filter
 * set onto one /v1/search request: location, time window, radius and limit, vehicle type, airport
 * and terminal, amenity flags and a price cap. getMultiparking uses the same path with only
 * locale, group and provider.
 */
package com.brilerel.data.agreement.api;

import com.brilerel.domain.entities.api.parking.ParkingList;
import com.brilerel.domain.entities.api.parking.pass.ParkingPass;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ParkingApiService {

    //LIST
    @GET("/v12/pass/details")
    Call<List<ParkingPass>> getMultipleParkingsBestPassList(@Query("parkings") String parkingReferences, @Query("from") String from, @Query("to") String to);

    /**
     * Providers travel as a single query value, so several must already be joined into that one
     * string.
     */
    @GET("/v1/search")
    Call<ParkingList> getMultiparking(@Query("locale") String locale, @Query("group") String group, @Query("provider") String providerList);

    /**
     * freemium, radius and limit are primitive ints and always sent, e.g. radius=0 when the caller
     * passes zero. The amenity flags are Boolean and maxPrice is Integer, so null leaves that
     * filter out, while false still sends the flag as false.
     */
    @GET("/v1/search")
    Call<ParkingList> getParkingList(@Query("locale") String locale,
                                     @Query("group") String group,
                                     @Query("latitude") Double latitude,
                                     @Query("longitude") Double longitude,
                                     @Query("from") String from,
                                     @Query("to") String to,
                                     @Query("freemium") int freemium,
                                     @Query("radius") int radius,
                                     @Query("limit") int limit,
                                     @Query("vehicleType") String vehicleType,

                                     @Query("airport") String airport,
                                     @Query("terminal") String terminal,

                                     @Query("contactless") Boolean contactless,
                                     @Query("open24h") Boolean open24h,
                                     @Query("covered") Boolean covered,
                                     @Query("washing") Boolean washing,

                                     @Query("electricCharge") Boolean electricCharge,
                                     @Query("notGivingKeys") Boolean notGivingKeys,
                                     @Query("security") Boolean security,
                                     @Query("handicappedAccess") Boolean handicappedAccess,

                                     @Query("elevator") Boolean elevator,
                                     @Query("toilets") Boolean toilets,

                                     @Query("maxPrice") Integer maxPrice
                                     );
}
