/*
 * Declares Retrofit endpoints for stored payment methods, withdrawals and booking payment intents,
 * and every method sends NeedsToken: true. Methods are listed, added as card or PayPal, edited,
 * marked favourite or deleted by id. withdraw and withdrawIntent share the PaymentWithdrawResponse
 * result, and setupIntent returns a StripeClientSecret.
 */
package com.brilerel.data.agreement.api.next;

import com.google.gson.JsonObject;
import com.brilerel.domain.entities.api.booking.BookingListDetail;
import com.brilerel.domain.entities.api.payment.PaymentMethodId;
import com.brilerel.domain.entities.api.payment.PaymentMethodsList;
import com.brilerel.domain.entities.api.payment.PaymentWithdrawResponse;
import com.brilerel.domain.entities.api.payment.StripeClientSecret;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PaymentNextApiService {

    /**
     * limit is a primitive int and is always sent, while a null group is left out.
     */
    @GET("/next/payments/methods")
    @Headers({"NeedsToken: true"})
    Call<PaymentMethodsList> getPaymentMethodsList(@Query("group") String group,
                                                   @Query("limit") int limit);

    @POST("/next/payments/methods/card")
    @Headers({"NeedsToken: true"})
    Call<PaymentMethodId> addPaymentMethodCard(@Body JsonObject data);

    @POST("/next/payments/methods/paypal")
    @Headers({"NeedsToken: true"})
    Call<PaymentMethodId> addPaymentMethodPaypal(@Body JsonObject data);

    /**
     * Uses PATCH on the same path that deletePaymentMethod targets with DELETE. The id is
     * URL-encoded into the path.
     */
    @PATCH("/next/payments/methods/{id}")
    @Headers({"NeedsToken: true"})
    Call<Object> editPaymentMethod(@Path("id") String id, @Body JsonObject data);

    /**
     * Posts with no body, so the request carries only the method id in its path.
     */
    @POST("/next/payments/methods/{id}/favourite")
    @Headers({"NeedsToken: true"})
    Call<Object> setFavouritePaymentMethod(@Path("id") String id);

    @DELETE("/next/payments/methods/{id}")
    @Headers({"NeedsToken: true"})
    Call<Object> deletePaymentMethod(@Path("id") String id);

    @POST("/next/payments/withdraw")
    @Headers({"NeedsToken: true"})
    Call<PaymentWithdrawResponse> withdraw(@Body JsonObject data);

    /**
     * Posts to the intent sub-path of withdraw and decodes into the same PaymentWithdrawResponse
     * type.
     */
    @POST("/next/payments/withdraw/intent")
    @Headers({"NeedsToken: true"})
    Call<PaymentWithdrawResponse> withdrawIntent(@Body JsonObject data);

    //Stripe Only
    @POST("/next/payments/methods/card/stripe-setup-intent")
    @Headers({"NeedsToken: true"})
    Call<StripeClientSecret> setupIntent();

    /**
     * The path segment is a booking id, not a payment-method id. The result reuses the nested
     * BookingListDetail.BookingPaymentIntentInfo model from booking detail.
     */
    @POST("/next/payments/intent-custom/{id}")
    @Headers({"NeedsToken: true"})
    Call<BookingListDetail.BookingPaymentIntentInfo> createBookingPaymentIntent(@Path("id") String bookingId,
                                                                                @Body JsonObject data);
}
