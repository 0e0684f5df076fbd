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

/**
 * Street parking tickets, vehicles, penalties and zone rates. All ids are passed as Strings.
 */
public interface OnstreetApiClient {

    /**
     * The new ticket's id arrives as the subscriber's String result. Latitude and longitude are
     * boxed Double.
     */
    void createTicket(BaseSubscriber<String> subscriber, String parkingId, String vehicleId, String bookingId, String userId, String paymentId, Double latitude, Double longitude, String platePickerId, String language);
    void getTicket(BaseSubscriber<Ticket> subscriber, String ticketId);
    /**
     * The new vehicle's id arrives as the String result.
     */
    void createVehicle(BaseSubscriber<String> subscriber, VehicleListDetail vehicleListDetail, String token, boolean withValidate);
    void getVehiclesList(BaseSubscriber<VehicleList> subscriber, String userId);
    void deleteVehicle(BaseSubscriber<Boolean> subscriber, String vehicleId);
    /**
     * Paged per user, with page. The user's token is required.
     */
    void getTicketList(BaseSubscriber<TicketList> subscriber, String userId, String userToken, int page);
    void updatePenaltyPayment(BaseSubscriber<Boolean> subscriber, String code, String userId, String userToken);
    void createPenalty(BaseSubscriber<String> subscriber, String domain, String expedient, String licensePlate, String paymentId, String userId);
    void getPenaltiesByUser(BaseSubscriber<PenaltiesList> subscriber, String userId, String userToken);
    /**
     * Penalties are found within a city domain by expedient, by licence plate, or with both
     * through this call.
     */
    void getPenalties(BaseSubscriber<PenaltiesList> subscriber, String domain, String licensePlate, String expedient, String platePickerId);
    void getPenalty(BaseSubscriber<Penalty> subscriber, String penaltyId);
    void getPenaltyByExpedient(BaseSubscriber<Penalty> subscriber, String domain, String expedient);
    void getPenaltyByLicensePlate(BaseSubscriber<Penalty> subscriber, String domain, String licensePlate);
    void getCitySchedules(BaseSubscriber<CityScheduleRoot> subscriber, String cityId);
    void getZoneSegments(BaseSubscriber<SegmentRateList> subscriber, String cityId, Double latitude, Double longitude, String zoneId);
    void payUnpaidTicket(BaseSubscriber<Boolean> subscriber, String ticketId, String userId, String confirmationCode);
    void getTicketInfo(BaseSubscriber<TicketModifierInfo> subscriber, String ticketId, String cityId, String platePickerId, String language, String userToken);
    /**
     * startTicket and stopTicket both send a position with the zone and ticket ids. Only start
     * names a vehicle.
     */
    void startTicket(BaseSubscriber<Boolean> subscriber, String zoneId, String vehicleId, Double latitude, Double longitude, String ticketId);
    void stopTicket(BaseSubscriber<Boolean> subscriber, String zoneId, Double latitude, Double longitude, String ticketId);
    void changeVehicleFavorite(BaseSubscriber<Boolean> subscriber, String vehicleId);
    void changeVehicleInfo(BaseSubscriber<Boolean> subscriber, String vehicleId, String vehicleName, String vehicleLicensePlate, String userId, boolean addFavorites);
    void updateTicketRate(BaseSubscriber<Boolean> subscriber, String ticketId, String rateId);
    void checkActivePromo(BaseSubscriber<ActivePromotionsList> subscriber, String cityId);
}
