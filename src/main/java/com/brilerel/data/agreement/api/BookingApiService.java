/*
 * Declares the booking endpoints as a Retrofit interface in which each method only builds a Call,
 * and nothing is sent until the caller executes or enqueues it. Every method carries the literal
 * header NeedsToken: true. Every path starts with a slash, so it resolves from the host root
 * rather than under any path in the base URL. The per-booking calls take a booking id, which
 * Retrofit URL-encodes into their {id} path segment, and createBooking and modifyBooking both
 * answer with a BookingId.
 */
package com.brilerel.data.agreement.api;

import com.brilerel.domain.entities.api.ItemList;
import com.brilerel.domain.entities.api.booking.BookingDiscount;
import com.brilerel.domain.entities.api.booking.BookingId;
import com.brilerel.domain.entities.api.booking.BookingList;
import com.brilerel.domain.entities.api.booking.BookingListDetail;
import com.brilerel.domain.entities.api.booking.BookingModification;
import com.brilerel.domain.entities.api.booking.BookingProductOptionsRoot;
import com.brilerel.domain.entities.api.cost_center.CostCenterReason;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BookingApiService {

    @Headers("NeedsToken: true")
    @FormUrlEncoded
    @POST("/v1/booking")
    Call<BookingId> createBooking(@Field("product") String productUri,
                          @Field("from") String bookingFromISO,
                          @Field("to") String bookingToISO,
                          @Field("token") String userToken,
                          @FieldMap Map<String, String> products,
                          @Field("organization") String organization,
                          @Field("tripReason") String tripReason,
                          @Field("costReason") String costReason);

    /**
     * A null bookingId makes Retrofit throw when the request is built, because a path value may
     * not be null. A null group, token, paymentTokenId, intent or locale is dropped from the form
     * instead.
     */
    @Headers("NeedsToken: true")
    @FormUrlEncoded
    @POST("/v1/booking/{id}/confirm")
    Call<Object> confirmBooking(@Path("id") String bookingId,
                      @Field("group") String group,
                      @Field("token") String userToken,
                      @Field("paymentTokenId") String paymentTokenId,
                      @Field("intent") String stripeIntentTokenId,
                      @Field("locale") String locale);

    /**
     * A null localeCode or groupCode leaves that parameter out of the query string rather than
     * sending it empty.
     */
    @Headers("NeedsToken: true")
    @GET("/v1/booking/{id}/detail")
    Call<BookingListDetail> getBookingDetail(@Path("id") String bookingId,
                                             @Query("locale") String localeCode,
                                             @Query("group") String groupCode);

    /**
     * page and limit are primitive ints, so both are always appended, for example page=2&limit=20
     * after locale and group. Nothing here checks their range, so zero or negative values reach
     * the server unchanged.
     */
    @Headers("NeedsToken: true")
    @GET("/v1/booking")
    Call<BookingList> getBookingList(@Query("locale") String localeCode,
                                 @Query("group") String groupCode,
                                 @Query("page") int page,
                                 @Query("limit") int limit);

    /**
     * The booking is named only by the path id, and group is the sole form field, so a null
     * groupCode leaves the form body empty.
     */
    @Headers("NeedsToken: true")
    @FormUrlEncoded
    @POST("/v1/booking/{id}/cancel")
    Call<Object> cancelBooking(@Path("id") String bookingId,
                       @Field("group") String groupCode);

    /**
     * Posts the same product, from, to and token fields as createBooking plus vehicleType and
     * intent, but with no products map or cost-center fields, and it names the existing booking
     * through the path.
     */
    @FormUrlEncoded
    @POST("/v1/booking/{id}/modify")
    @Headers("NeedsToken: true")
    Call<BookingId> modifyBooking(@Path("id") String bookingId,
                                            @Field("product") String productUri,
                                            @Field("from") String bookingFromISO,
                                            @Field("to") String bookingToISO,
                                            @Field("token") String userToken,
                                            @Field("vehicleType") String vehicleType,
                                            @Field("intent") String stripeIntentTokenId);

    /**
     * Sends the same from, to and vehicleType values that modifyBooking posts, but as query
     * parameters of a GET.
     */
    @Headers("NeedsToken: true")
    @GET("/v1/booking/{id}/valid-modification")
    Call<BookingModification> getModificationState(@Path("id") String bookingId,
                                                   @Query("locale") String localeCode,
                                                   @Query("group") String groupCode,
                                                   @Query("from") String bookingFromISO,
                                                   @Query("to") String bookingToISO,
                                                   @Query("vehicleType") String vehicleType);

    /**
     * Not form-encoded: the whole BookingProductOptionsRoot becomes the request body, serialized
     * by the converter the Retrofit instance was built with. Its path is under /v12, while every
     * other path in this interface is under /v1.
     */
    @Headers("NeedsToken: true")
    @POST("/v12/booking-product-options")
    Call<Object> sendProductOptions(@Body BookingProductOptionsRoot productOptions);

    // ORGANIZATIONS
    @Headers("NeedsToken: true")
    @GET("/v1/organization")
    Call<ItemList<CostCenterReason>> getCostCenterOrganizations(@Query("locale") String localeCode,
                                                                @Query("group") String groupCode,
                                                                @Query("page") int page,
                                                                @Query("limit") int limit,
                                                                @Query("company") String company);

    // TRIP REASONS
    @Headers("NeedsToken: true")
    @GET("/v1/trip-reason")
    Call<ItemList<CostCenterReason>> getCostCenterTripReasons(@Query("locale") String localeCode,
                                                                @Query("group") String groupCode,
                                                                @Query("page") int page,
                                                                @Query("limit") int limit,
                                                                @Query("company") String company);

    // COST REASON
    @Headers("NeedsToken: true")
    @GET("/v1/cost-reason")
    Call<ItemList<CostCenterReason>> getCostCenterCostReasons(@Query("locale") String localeCode,
                                                              @Query("group") String groupCode,
                                                              @Query("page") int page,
                                                              @Query("limit") int limit,
                                                              @Query("company") String company);

    // VOUCHERS - DISCOUNTS
    @Headers("NeedsToken: true")
    @GET("/v1/booking/{id}/discounts")
    Call<BookingDiscount> getBookingDiscount(@Path("id") String bookingId,
                                             @Query("locale") String localeCode,
                                             @Query("group") String groupCode);

    // VOUCHERS - APPLY
    @Headers("NeedsToken: true")
    @FormUrlEncoded
    @POST("/v1/booking/{id}/apply-coupon")
    Call<Object> applyPromoCode(@Path("id") String bookingId,
                                @Field("group") String groupCode,
                                @Field("couponCode") String promoCode);
}
