/*
 * Declares Retrofit endpoints for password, Facebook and Google login, token refresh,
 * registration, existence checks, password recovery, account read and update, and affiliate
 * tracking. Only getUserAccount and updateUserAccount send NeedsToken: true. The three login calls
 * and refreshToken all decode into UserTokens.
 */
package com.brilerel.data.agreement.api.next;

import com.google.gson.JsonObject;
import com.brilerel.domain.entities.api.user.AffiliateVisit;
import com.brilerel.domain.entities.api.user.User;
import com.brilerel.domain.entities.api.user.UserTokens;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UserNextApiService {

    @POST("/next/login")
    Call<UserTokens> login(@Body JsonObject jsonObject);

    @POST("/next/login/by-facebook")
    Call<UserTokens> facebookLogin(@Body JsonObject jsonObject);

    @POST("/next/login/by-google")
    Call<UserTokens> googleLogin(@Body JsonObject jsonObject);

    /**
     * A null locale or group is left out of the query.
     */
    @GET("/next/users/{id}")
    @Headers({"NeedsToken: true"})
    Call<User> getUserAccount(@Path("id") String id,
                              @Query("locale") String locale,
                              @Query("group") String group);

    @POST("/next/users")
    Call<Object> register(@Body JsonObject jsonObject);

    /**
     * The query key is username, though the Java parameter is named email.
     */
    @GET("/next/users/exists")
    Call<Object> userExists(@Query("username") String email);

    @PATCH("/next/users/{id}")
    @Headers({"NeedsToken: true"})
    Call<Object> updateUserAccount(@Path("id") String id,
                                   @Body JsonObject jsonObject);

    /**
     * The email goes into a path segment, so Retrofit URL-encodes it there.
     */
    @POST("/next/users/{email}/request-password-recover")
    Call<Object> recoverPassword(@Path("email") String email);

    @POST("/next/login/refresh")
    Call<UserTokens> refreshToken(@Body JsonObject jsonObject);

    /**
     * The affiliate id is URL-encoded into the path, and the answer decodes into AffiliateVisit.
     */
    @POST("/next/affiliates/{id}/visit")
    Call<AffiliateVisit> affiliatesVisit(@Path("id") String id, @Body JsonObject jsonObject);

    @POST("/next/affiliates/purchase")
    Call<Object> affiliatesPurchase(@Body JsonObject jsonObject);
}
