/*
 * Callbacks a presenter uses to push the main screen's loaded data and failures into the view.
 * Most loads have a method carrying the loaded entity, and many have a separate error method: some
 * error methods take a DefaultApiError and others take no argument. The remaining methods cover
 * login results, the token refresh at start-up, and messages or failures from a socket. The
 * interface defines no call order, so the presenter decides which method of each success and
 * failure pair to call.
 */
package com.brilerel.presentation.main;

import com.brilerel.domain.entities.api.airport.AirportListDetail;
import com.brilerel.domain.entities.api.area.RestrictedAreasList;
import com.brilerel.domain.entities.api.booking.BookingList;
import com.brilerel.domain.entities.api.error.DefaultApiError;
import com.brilerel.domain.entities.api.google.route.Routes;
import com.brilerel.domain.entities.api.home.HomeModule;
import com.brilerel.domain.entities.api.parking.ParkingList;
import com.brilerel.domain.entities.api.parking.SocketBestPassReceivedObject;
import com.brilerel.domain.entities.api.parking.pass.ParkingPass;
import com.brilerel.domain.entities.api.payment.PaymentMethodsList;
import com.brilerel.domain.entities.api.payment.wallet.WalletBalance;
import com.brilerel.domain.entities.api.penalties.PenaltiesList;
import com.brilerel.domain.entities.api.promotion.ActivePromotionsList;
import com.brilerel.domain.entities.api.rate.BaseRateList;
import com.brilerel.domain.entities.api.rate.SegmentRateList;
import com.brilerel.domain.entities.api.ticket.TicketList;
import com.brilerel.domain.entities.api.user.User;
import com.brilerel.domain.entities.api.user.UserTokens;
import com.brilerel.domain.entities.api.vehicle.VehicleList;
import com.brilerel.domain.entities.api.zone.CitiesList;
import com.brilerel.domain.entities.api.zone.schedule.CityScheduleRoot;
import com.brilerel.presentation.base.BaseView;

import java.util.List;

public interface MainView extends BaseView {

    void updateUser(User user);

    void updateActiveBookings(BookingList activeBookingList);

    void updateActiveTickets(TicketList activeTicketList);

    void updateHomeInfo(List<HomeModule> listHome);

    /**
     * Unlike the argument-free error callbacks, this one passes the API error object so the view
     * can show its details.
     */
    void ticketError(DefaultApiError error);

    /**
     * Carries only the new ticket's identifier, not a refreshed TicketList.
     */
    void ticketCreated(String ticketId);

    void setParkingList(ParkingList parkingList);

    /**
     * This parking-list failure is separate from the network failure below, so the view can treat
     * a network problem differently from other errors.
     */
    void showParkingListError();

    void showParkingListNetworkError();

    void updateVehicles(VehicleList vehicles);

    void updateUnpaidPenaltiesSuccess(PenaltiesList penaltiesList);

    /**
     * Payment methods and wallet balance arrive in a single call, so the view gets both together.
     */
    void paymentTokensListSuccess(PaymentMethodsList paymentMethodsList, WalletBalance walletBalance);

    void updateBaseRates(BaseRateList baseRateList);

    void segmentRatesError(DefaultApiError error);

    /**
     * Receives route data of type Routes for the view to draw.
     */
    void drawRoutePath(Routes googleRouteList);

    void updateSegmentRates(SegmentRateList segmentRateList);

    /**
     * Takes a plain list of ParkingPass rather than a wrapper list type like the other updates.
     */
    void updateIndigoParkings(List<ParkingPass> parkingPassList);

    void homeInfoError();

    /**
     * Unlike most success callbacks here, this one carries no data.
     */
    void getParkingFavoriteListSuccess();

    void getParkingFavoriteListError();

    void updateCitiesSuccess(CitiesList citiesList);

    void updateCitiesFailed();

    void baseRatesError();

    void vehiclesError();

    void paymentTokensListError();

    /**
     * Airports come as a plain List of AirportListDetail rather than a wrapper type.
     */
    void updateAirportsList(List<AirportListDetail> airportsListStreaks);

    void airportsListError();

    void updateCitySchedules(CityScheduleRoot scheduleRoot);

    void updateRestrictedAreas(RestrictedAreasList restrictedAreasList);

    void checkActivePromoSuccess(ActivePromotionsList result);

    void checkActivePromoError();

    void updateCityServiceStatus(boolean disableServiceFromPhone);

    void googleLoginFailed();

    /**
     * Google and Facebook logins each report success with the resulting UserTokens and failure
     * with no argument.
     */
    void googleLoginSuccess(UserTokens userTokens);

    void facebookLoginFailed();

    void facebookLoginSuccess(UserTokens userTokens);

    /**
     * Result of the token refresh at start-up; success supplies the refreshed UserTokens, and
     * failure supplies nothing.
     */
    void initialRefreshTokenSuccess(UserTokens oauth2TokensResult);

    void initialRefreshTokenError();

    /**
     * Socket messages and socket failures arrive separately, and a failure passes the raw
     * Throwable.
     */
    void socketBestPassMessage(SocketBestPassReceivedObject message);

    void socketBestPassError(Throwable t);
}
