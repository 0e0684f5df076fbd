/*
 * Retrofit declarations for on-street parking: city schedules, penalties, tickets, promotions and
 * the user's vehicles. Most calls take the full address through @Url, so the caller chooses the
 * resource and the interface only adds query parameters; list and vehicle calls use fixed paths
 * instead. Every method sends the NeedsToken: true header. Calls that create, change or delete
 * return Call<Void>, so no response body is parsed and the caller sees only the status and
 * headers.
 */
package com.brilerel.data.agreement.api;

import com.brilerel.domain.entities.api.penalties.PenaltiesList;
import com.brilerel.domain.entities.api.penalties.Penalty;
import com.brilerel.domain.entities.api.promotion.ActivePromotionsList;
import com.brilerel.domain.entities.api.rate.SegmentRateList;
import com.brilerel.domain.entities.api.ticket.Ticket;
import com.brilerel.domain.entities.api.ticket.TicketList;
import com.brilerel.domain.entities.api.ticket.TicketModifierInfo;
import com.brilerel.domain.entities.api.vehicle.VehicleList;
import com.brilerel.domain.entities.api.zone.schedule.CityScheduleRoot;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface OnStreetApiService {

    //INFO API
    @GET
    @Headers("NeedsToken: true")
    Call<CityScheduleRoot> getCitySchedules(@Url String url, @Query("locale") String locale);

    //PENALTY
    @GET
    @Headers("NeedsToken: true")
    Call<Penalty> getPenalty(@Url String url, @Query("locale") String locale);

    /**
     * Same address form as getPenalty, with discriminator and licensePlate added; Retrofit drops
     * any of these that are null.
     */
    @GET
    @Headers("NeedsToken: true")
    Call<Penalty> getPenaltyByLicensePlate(@Url String url, @Query("locale") String locale, @Query("discriminator") String discriminator, @Query("licensePlate") String licensePlate);

    /**
     * Looks the penalty up by expedient instead of licensePlate; otherwise it has the same shape
     * as getPenaltyByLicensePlate.
     */
    @GET
    @Headers("NeedsToken: true")
    Call<Penalty> getPenaltyByExpedient(@Url String url, @Query("locale") String locale, @Query("discriminator") String discriminator, @Query("expedient") String expedient);

    //PENALTY LIST
    @GET
    @Headers("NeedsToken: true")
    Call<PenaltiesList> getPenalties(@Url String url, @Query("locale") String locale, @Query("zoneId") String zoneId, @Query("discriminator") String discriminator, @Query("licensePlate") String licensePlate, @Query("expedient") String expedient);

    /**
     * The path is fixed, so the caller supplies only the user id, sent as params[user], and a
     * virtualStatus filter that is omitted when null.
     */
    @GET("/v2/rps/penalty")
    @Headers("NeedsToken: true")
    Call<PenaltiesList> getPenaltiesByUser(@Query("locale") String locale, @Query("params[user]") String userId, @Query("virtualStatus") String virtualStatus);

    //PENALTY ACTIONS
    @PATCH
    @Headers("NeedsToken: true")
    Call<Void> updatePenaltyPayment(@Url String url, @Query("paymentTokenId") String tokenId, @Query("paymentIntentId") String paymentIntent);

    /**
     * All fields go as query parameters on the POST, not in a body; a null licensePlate or
     * expedient is left out of the URL.
     */
    @POST
    @Headers("NeedsToken: true")
    Call<Void> createPenalty(@Url String url, @Query("discriminator") String discriminator, @Query("userId") String userId, @Query("licensePlate") String licensePlate, @Query("expedient") String expedient, @Query("zoneId") String zoneId);

    //TICKET
    @GET
    @Headers("NeedsToken: true")
    Call<Ticket> getTicket(@Url String url, @Query("locale") String locale);

    /**
     * Every ticket field goes in the query string; the coordinates are Double and the ids are
     * Strings, so any null value drops its key, for example a null segmentId sends no segmentId
     * parameter.
     */
    @POST
    @Headers("NeedsToken: true")
    Call<Void> createTicket(@Url String url, @Query("discriminator") String discriminator, @Query("rateBaseId") String rateBaseId, @Query("zoneId") String zoneId, @Query("vehicleId") String vehicleId, @Query("userId") String userId, @Query("latitude") Double latitude, @Query("longitude") Double longitude, @Query("segmentId") String segmentId, @Query("configurationId") String configurationId);

    //TICKET LIST
    @GET("/v2/rps/ticket")
    @Headers("NeedsToken: true")
    Call<TicketList> getTicketList(@Query("locale") String locale, @Query("params[user]") String userId, @Query("params[status]") String status, @Query("page") int page,  @Query("limit") int limit);

    //TICKET ACTIONS
    @PATCH
    @Headers("NeedsToken: true")
    Call<Void> updateTicketRate(@Url String url, @Query("rateId") String rateId);

    /**
     * Sends the payment token and payment intent with the start coordinates; any that are null are
     * dropped from the query.
     */
    @PATCH
    @Headers("NeedsToken: true")
    Call<Void> startTicket(@Url String url, @Query("paymentTokenId") String tokenId, @Query("latitude") Double latitude, @Query("longitude") Double longitude, @Query("paymentIntentId") String paymentIntentId);

    /**
     * The stop coordinates go under latitudeStop and longitudeStop, names that differ from the
     * latitude and longitude used by startTicket.
     */
    @PATCH
    @Headers("NeedsToken: true")
    Call<Void> stopTicket(@Url String url, @Query("latitudeStop") Double latitudeStop, @Query("longitudeStop") Double longitudeStop, @Query("paymentIntentId") String paymentIntentId);

    /**
     * A GET keyed by rateBaseId and cityId, whereas createTicket sends zoneId; null arguments are
     * omitted.
     */
    @GET
    @Headers("NeedsToken: true")
    Call<TicketModifierInfo> getTicketInfo(@Url String url, @Query("discriminator") String discriminator, @Query("rateBaseId") String rateBaseId, @Query("cityId") String cityId, @Query("licensePlate") String licensePlate, @Query("configurationId") String configurationId);

    /**
     * Filters are wrapped in params[...] names, e.g. params[zoneId]; null coordinates drop
     * params[latitude] and params[longitude].
     */
    @GET
    @Headers("NeedsToken: true")
    Call<SegmentRateList> getZoneSegments(@Url String url, @Query("locale") String locale, @Query("params[discriminator]") String discriminator, @Query("params[latitude]") Double latitude, @Query("params[longitude]") Double longitude, @Query("params[zoneId]") String zoneId);

    /**
     * Only the discriminator is sent, on a fixed path.
     */
    @GET("/v2/rps/ticket-promotion")
    @Headers("NeedsToken: true")
    Call<ActivePromotionsList> checkActivePromotions(@Query("discriminator") String discriminator);

    /**
     * Sends the same payment pair as startTicket, without coordinates.
     */
    @PATCH
    @Headers("NeedsToken: true")
    Call<Void> payUnpaidTicket(@Url String url, @Query("paymentTokenId") String tokenId, @Query("paymentIntentId") String paymentIntentId);

    //USER VEHICLE

    //LIST
    @GET("/v2/global/vehicle")
    @Headers("NeedsToken: true")
    Call<VehicleList> getVehiclesList(@Query("locale") String locale, @Query("params[user]") String userId);

    //ACTIONS
    @POST("/v2/global/vehicle")
    @Headers("NeedsToken: true")
    Call<Void> createVehicle(@Query("brand") String brand, @Query("vModel") String model, @Query("alias") String alias, @Query("favorite") Boolean isDefault, @Query("userId") String userId, @Query("licensePlate") String licensePlate);

    /**
     * Uses the same verb and address as changeVehicleFavorite; a null brand, model, alias or
     * favorite is omitted, so a partial update sends only the non-null fields.
     */
    @PATCH("/v2/global/vehicle/{id}")
    @Headers("NeedsToken: true")
    Call<Void> changeVehicleInfo(@Path("id") String vehicleId, @Query("brand") String brand, @Query("vModel") String model, @Query("alias") String alias, @Query("favorite") Boolean isDefault);

    /**
     * Sends only the favorite flag, e.g. Boolean.TRUE becomes favorite=true.
     */
    @PATCH("/v2/global/vehicle/{id}")
    @Headers("NeedsToken: true")
    Call<Void> changeVehicleFavorite(@Path("id") String vehicleId, @Query("favorite") Boolean isDefault);

    /**
     * The id is placed in the path segment; Retrofit percent-encodes it, so a slash in the id
     * cannot add another segment.
     */
    @DELETE("/v2/global/vehicle/{id}")
    @Headers("NeedsToken: true")
    Call<Void> deleteVehicle(@Path("id") String vehicleId);
}
