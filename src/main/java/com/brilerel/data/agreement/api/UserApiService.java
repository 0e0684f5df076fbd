/*
 * Declares the account endpoints as a Retrofit interface. register, refreshToken, login, the two
 * token-only social logins and recoverPassword carry no NeedsToken header. updateUserAccount,
 * getUserAccount and getPaypalClientId do carry it, and they address the user through the {id}
 * path segment. Every login variant and refreshToken answers with UserTokens.
 */
package com.brilerel.data.agreement.api;

import com.brilerel.domain.entities.api.user.User;
import com.brilerel.domain.entities.api.user.UserTokens;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UserApiService {

    /**
     * The email argument is posted under the key username, and the locale under the bracketed key
     * profile[language], whose brackets Retrofit percent-encodes in the form body.
     */
    @FormUrlEncoded
    @POST("/v1/user")
    Call<Object> register(
            @Field("username") String email,
            @Field("password") String password,
            @Field("firstName") String firstName,
            @Field("lastName") String lastName,
            @Field("profile[language]") String locale);

    @POST("/v1/token/refresh")
    Call<UserTokens> refreshToken(@Query("refresh_token") String refreshToken);

    /**
     * Uses the underscore-prefixed keys _username and _password, unlike register, which posts
     * username and password.
     */
    @FormUrlEncoded
    @POST("/v1/login")
    Call<UserTokens> login(@Field("_username") String email,
                           @Field("_password") String password);

    @FormUrlEncoded
    @POST("/v1/user/facebook-login")
    Call<UserTokens> facebookLogin(@Field("token") String token);

    @FormUrlEncoded
    @POST("/v1/user/google-login")
    Call<UserTokens> googleLogin(@Field("token") String token);

    @FormUrlEncoded
    @POST("/v1/user/password-send-mail")
    Call<Object> recoverPassword(@Field("username") String email);

    /**
     * PATCH with form fields: any argument passed as null, including the boxed Boolean
     * commercialCommunication, is left out of the body, so only non-null values reach the server.
     */
    @Headers("NeedsToken: true")
    @FormUrlEncoded
    @PATCH("/v1/user/{id}")
    Call<Object> updateUserAccount(@Path("id") String userId,
                               @Field("firstName") String firstName,
                               @Field("lastName") String lastName,
                               @Field("fcmToken") String token,
                               @Field("profile[language]") String language,
                               @Field("profile[phone]") String phone,
                               @Field("profile[phone_prefix]") String phonePrefix,
                               @Field("profile[default_city]") String defaultCity,
                               @Field("profile[commercialCommunication]") Boolean commercialCommunication);

    @GET("/v1/user/{id}")
    @Headers("NeedsToken: true")
    Call<User> getUserAccount(@Path("id") String userId,
                 @Query("locale") String locale,
                 @Query("group") String groupCode);

    //////////////////// PAYPAL ///////////////////

    @Headers("NeedsToken: true")
    @POST("/v1/user/{id}/generate-paypal-client")
    Call<String> getPaypalClientId(@Path("id") String userId);

}
