/*
 * Declares the Retrofit endpoints for bookings under /next: listing and detail, gates and gate
 * actions, booking and pre-booking creation, confirm and cancel, the modification and overstay
 * steps, and coupons. Each method only builds a Call, and nothing is sent until the caller
 * executes or enqueues it. A Call runs once, so a retry needs clone(). Every method here adds the
 * static header NeedsToken: true. Write bodies are untyped Gson JsonObject values, so the callers
 * decide their field names.
 */
package com.brilerel.data.agreement.api.next;

import com.google.gson.JsonObject;
import com.brilerel.domain.entities.api.booking.BookingId;
import com.brilerel.domain.entities.api.booking.BookingList;
import com.brilerel.domain.entities.api.booking.BookingListDetail;
import com.brilerel.domain.entities.api.booking.BookingModification;
import com.brilerel.domain.entities.api.booking.BookingOverstayInfo;
import com.brilerel.domain.entities.api.booking.gates.BookingGate;
import com.brilerel.domain.entities.api.parking.pass.ParkingPassesRoot;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Each path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path segment the base URL has.
 */
public interface BookingNextApiService {
    /**
     * Returns one page of bookings. page and limit are primitive ints and are always sent, while a
     * null locale, userId, group or filter_by is left out. states becomes one states[] pair per
     * element, so {"a","b"} gives states[]=a&states[]=b.
     */
    @GET("/next/bookings")
    @Headers({"NeedsToken: true"})
    Call<BookingList> getBookingList(@Query("locale") String locale,
                                     @Query("user_id") String userId,
                                     @Query("page") int page,
                                     @Query("limit") int limit,
                                     @Query("group") String group,
                                     @Query("states[]") String[] states,
                                     @Query("filter_by") String filter_by);

    /**
     * hydrate_external_detail is a boxed Boolean, so null drops the parameter instead of sending
     * false.
     */
    @GET("/next/bookings/{id}")
    @Headers({"NeedsToken: true"})
    Call<BookingListDetail> getBookingDetail(@Path("id") String id,
                            @Query("locale") String locale,
                            @Query("hydrate_external_detail") Boolean hydrate_external_detail);

    /**
     * Decodes the gates straight into a List of BookingGate. The bookingToken query travels
     * alongside the id in the path.
     */
    @GET("/next/bookings/{id}/gates")
    @Headers({"NeedsToken: true"})
    Call<List<BookingGate>> getBookingGates(@Path("id") String id,
                                            @Query("booking_token") String bookingToken);

    /**
     * Returns the same ParkingPassesRoot type as the parking best-pass lookup, here scoped to an
     * existing booking and a from/to window.
     */
    @GET("/next/modification-best-products")
    @Headers({"NeedsToken: true"})
    Call<ParkingPassesRoot> getModificationBestPass(@Query("booking_id") String booking_id,
                                                    @Query("booking_token") String booking_token,
                                                    @Query("locale") String locale,
                                                    @Query("from") String from,
                                                    @Query("to") String to,
                                                    @Query("group") String group);

    @POST("/next/bookings")
    @Headers({"NeedsToken: true"})
    Call<BookingId> createBooking(@Body JsonObject data);

    /**
     * Shares its body type and its BookingId result with createBooking and differs only in the
     * path.
     */
    @POST("/next/pre-bookings")
    @Headers({"NeedsToken: true"})
    Call<BookingId> createPreBooking(@Body JsonObject data);

    @POST("/next/bookings/{id}/confirm")
    @Headers({"NeedsToken: true"})
    Call<Object> confirmBooking(@Path("id") String id, @Body JsonObject data);

    @POST("/next/bookings/{id}/cancel")
    @Headers({"NeedsToken: true"})
    Call<Object> cancelBooking(@Path("id") String id, @Body JsonObject data);

    @POST("/next/bookings/{id}/gate/action")
    @Headers({"NeedsToken: true"})
    Call<Object> sendBookingGateAction(@Path("id") String id, @Body JsonObject data);

    /**
     * Answers with a BookingModification. confirmModify posts to the matching confirm path for the
     * same id and answers with a BookingId.
     */
    @POST("/next/bookings/{id}/modify/create")
    @Headers({"NeedsToken: true"})
    Call<BookingModification> createModify(@Path("id") String id, @Body JsonObject data);

    @POST("/next/bookings/{id}/modify/confirm")
    @Headers({"NeedsToken: true"})
    Call<BookingId> confirmModify(@Path("id") String id, @Body JsonObject data);

    /**
     * Answers with BookingOverstayInfo. Its confirm counterpart below returns an untyped body.
     */
    @POST("/next/bookings/{id}/overstay/create")
    @Headers({"NeedsToken: true"})
    Call<BookingOverstayInfo> createOverstay(@Path("id") String id, @Body JsonObject data);

    @POST("/next/bookings/{id}/overstay/confirm")
    @Headers({"NeedsToken: true"})
    Call<Object> confirmOverstay(@Path("id") String id, @Body JsonObject data);

    @POST("/next/bookings/{id}/apply-coupon")
    @Headers({"NeedsToken: true"})
    Call<Object> applyPromoCode(@Path("id") String id, @Body JsonObject data);

}
