/*
 * Declares Retrofit endpoints for parking data. Paging, adding and deleting favourites send
 * NeedsToken: true, while the best-pass and parking-detail lookups declare no header. Each method
 * only builds a Call that the caller must execute or enqueue.
 */
package com.brilerel.data.agreement.api.next;

import com.google.gson.JsonObject;
import com.brilerel.domain.entities.api.parking.ParkingListDetail;
import com.brilerel.domain.entities.api.parking.favorite.ParkingFavoriteList;
import com.brilerel.domain.entities.api.parking.pass.ParkingPassesRoot;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ParkingNextApiService {

    /**
     * page and limit are ints and are always sent, while a null locale is omitted.
     */
    @GET("/next/user/favourites")
    @Headers({"NeedsToken: true"})
    Call<ParkingFavoriteList> getFavoriteList(
                                    @Query("locale") String locale,
                                    @Query("page") int page,
                                    @Query("limit") int limit);

    @POST("/next/user/favourites")
    @Headers({"NeedsToken: true"})
    Call<Object> addParkingFavorite(@Body JsonObject data);

    /**
     * Targets the same favourites path as the GET and POST above, with the parking id appended and
     * URL-encoded.
     */
    @DELETE("/next/user/favourites/{id}")
    @Headers({"NeedsToken: true"})
    Call<Object> deleteParkingFavorite(@Path("id") String parkingId);

    /**
     * Any String parameter left null is dropped from the query, so vehicle, jsonError or group can
     * be omitted. The query key is parking even though the Java name is parkingId.
     */
    @GET("/next/bestpass")
    Call<ParkingPassesRoot> getParkingBestPassList(@Query("locale") String locale,
                                                   @Query("from") String from,
                                                   @Query("to") String to,
                                                   @Query("parking") String parkingId,
                                                   @Query("vehicle") String vehicle,
                                                   @Query("jsonError") String jsonError,
                                                   @Query("group") String group);

    /**
     * Declares no NeedsToken header, unlike the favourites calls.
     */
    @GET("/next/parkings/{id}")
    Call<ParkingListDetail> getParkingDetail(@Path("id") String parkingId,
                                             @Query("locale") String locale);

}
