/*
 * Declares the on-street parking calls for tickets, vehicles, penalties, city schedules, zone
 * segments and promotions; each delivers its result to a BaseSubscriber. createTicket yields a
 * String, and every other ticket call addresses a ticket by ticketId. Penalties can be listed by
 * user or by a search, fetched singly by id, expedient or license plate, created, and paid with a
 * payment token and intent. Many lookups take a discriminator String alongside their ids.
 */
package com.brilerel.domain.agreement.network;

import com.brilerel.domain.entities.api.penalties.PenaltiesList;
import com.brilerel.domain.entities.api.penalties.Penalty;
import com.brilerel.domain.entities.api.promotion.ActivePromotionsList;
import com.brilerel.domain.entities.api.rate.SegmentRateList;
import com.brilerel.domain.entities.api.ticket.Ticket;
import com.brilerel.domain.entities.api.ticket.TicketList;
import com.brilerel.domain.entities.api.ticket.TicketModifierInfo;
import com.brilerel.domain.entities.api.vehicle.VehicleList;
import com.brilerel.domain.entities.api.vehicle.VehicleListDetail;
import com.brilerel.domain.entities.api.zone.schedule.CityScheduleRoot;

public interface OnstreetApiClient {

    /**
     * The position is passed as boxed Doubles together with segmentId and configurationId, and the
     * result arrives as a String.
     */
    void createTicket(BaseSubscriber<String> subscriber, String discriminator, String rateBaseId, String zoneId, String vehicleId, String userId, Double latitude, Double longitude, String segmentId, String configurationId);
    void getTicket(BaseSubscriber<Ticket> subscriber, String ticketId);
    /**
     * The favorite flag is set at creation here; afterwards changeVehicleFavorite takes only the
     * vehicleId, and changeVehicleInfo sets brand, model, alias and favorite together.
     */
    void createVehicle(BaseSubscriber<String> subscriber, VehicleListDetail vehicleListDetail, String userId, boolean favorite);
    void getVehiclesList(BaseSubscriber<VehicleList> subscriber, String userId);
    void deleteVehicle(BaseSubscriber<Boolean> subscriber, String vehicleId);
    /**
     * Paged per user, with page, and filtered by status.
     */
    void getTicketList(BaseSubscriber<TicketList> subscriber, String userId, String status, int page);
    /**
     * updatePenaltyPayment and payUnpaidTicket share one shape: an id, a paymentTokenId and a
     * paymentIntentId, with a Boolean result.
     */
    void updatePenaltyPayment(BaseSubscriber<Boolean> subscriber, String penaltyId, String paymentTokenId, String paymentIntentId);
    void createPenalty(BaseSubscriber<String> subscriber, String discriminator, String userId, String licensePlate, String expedient, String zoneId);
    /**
     * The per-user list is filtered by a virtualStatus String, while getPenalties searches by
     * discriminator, license plate, expedient and zone.
     */
    void getPenaltiesByUser(BaseSubscriber<PenaltiesList> subscriber, String userId, String virtualStatus);
    void getPenalties(BaseSubscriber<PenaltiesList> subscriber, String discriminator, String licensePlate, String expedient, String zoneId);
    void getPenalty(BaseSubscriber<Penalty> subscriber, String penaltyId);
    /**
     * The single-penalty lookups by expedient and by license plate are each scoped by a
     * discriminator.
     */
    void getPenaltyByExpedient(BaseSubscriber<Penalty> subscriber, String discriminator, String expedient);
    void getPenaltyByLicensePlate(BaseSubscriber<Penalty> subscriber, String discriminator, String licensePlate);
    void getCitySchedules(BaseSubscriber<CityScheduleRoot> subscriber, String cityId);
    /**
     * The zone's segments with their rates come back as a SegmentRateList for a position inside
     * the given zone.
     */
    void getZoneSegments(BaseSubscriber<SegmentRateList> subscriber, String discriminator, Double latitude, Double longitude, String zoneId);
    void payUnpaidTicket(BaseSubscriber<Boolean> subscriber, String ticketId, String paymentTokenId, String paymentIntentId);
    /**
     * getTicketInfo yields a TicketModifierInfo from the rate base, city, license plate and
     * configuration, without a ticket id.
     */
    void getTicketInfo(BaseSubscriber<TicketModifierInfo> subscriber, String discriminator, String rateBaseId, String cityId, String licensePlate, String configurationId);
    /**
     * startTicket and stopTicket both send a position with the ticket and payment intent ids. Only
     * start sends a payment token.
     */
    void startTicket(BaseSubscriber<Boolean> subscriber, String ticketId, String paymentTokenId, Double latitude, Double longitude, String paymentIntentId);
    void stopTicket(BaseSubscriber<Boolean> subscriber, String ticketId, Double latitude, Double longitude, String paymentIntentId);
    void changeVehicleFavorite(BaseSubscriber<Boolean> subscriber, String vehicleId);
    void changeVehicleInfo(BaseSubscriber<Boolean> subscriber, String vehicleId, String brand, String model, String alias, boolean favorite);
    /**
     * updateTicketRate replaces the rate of an existing ticket by rateId and yields a Boolean.
     */
    void updateTicketRate(BaseSubscriber<Boolean> subscriber, String ticketId, String rateId);
    void checkActivePromo(BaseSubscriber<ActivePromotionsList> subscriber, String discriminator);
}
