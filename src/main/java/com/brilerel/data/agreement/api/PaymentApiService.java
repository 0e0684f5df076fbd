/*
 * Declares the payment-token endpoints as a Retrofit interface, each sent with the NeedsToken:
 * true header. One call lists the tokens for a user and another adds a token. The rest take a
 * stored token's id in the {id} path segment to delete it, mark it favourite, change its alias or
 * link it to another token. setupIntent is a POST with no parameters at all.
 */
package com.brilerel.data.agreement.api;

import com.brilerel.domain.entities.api.payment.PaymentTokensList;
import com.brilerel.domain.entities.api.payment.StripeClientSecret;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PaymentApiService {

    /**
     * Takes a limit but no page parameter, and the limit is always sent because it is a primitive
     * int.
     */
    @Headers("NeedsToken: true")
    @GET("/v1/payment-token")
    Call<PaymentTokensList> getPaymentTokensList(@Query("locale") String locale,
                                                 @Query("group") String group,
                                                 @Query("user") String userId,
                                                 @Query("limit") int limit);

    /**
     * Form fields whose value is null are omitted, so passing null for paymentMethodId or
     * nonceToken leaves that key out of the body entirely.
     */
    @FormUrlEncoded
    @POST("/v1/payment-token")
    @Headers("NeedsToken: true")
    Call<Object> addPaymentToken(@Field("user") String userUri,
                              @Field("paymentMethodId") String stripeTokenCreditCard,
                              @Field("nonceToken") String adyenEncryptedCreditCard,
                              @Field("discriminator") String discriminator,
                              @Field("alias") String alias);

    @Headers("NeedsToken: true")
    @DELETE("/v1/payment-token/{id}")
    Call<Object> deletePaymentToken(@Path("id") String paymentId);

    @Headers("NeedsToken: true")
    @POST("/v1/payment-token/{id}/favourite")
    Call<Object> setFavouritePaymentToken(@Path("id") String paymentId);

    @Headers("NeedsToken: true")
    @POST("/v1/payment-token/setup-intent")
    Call<StripeClientSecret> setupIntent();

    @Headers("NeedsToken: true")
    @FormUrlEncoded
    @POST("/v1/payment-token/{id}/alias")
    Call<Object> updatePaymentTokenAlias(@Path("id") String paymentId,
                                         @Field("alias") String alias);

    @Headers("NeedsToken: true")
    @FormUrlEncoded
    @POST("/v1/payment-token/{id}/related-payment")
    Call<Object> setWalletRelatedPaymentToken(@Path("id") String paymentId,
                                              @Field("paymentToken") String paymentTokenId);
}
