/*
 * Declares the booking calls of the server API; each returns void and delivers its result to a
 * BaseSubscriber. Bookings are listed per user by page, read by id, created, confirmed and
 * cancelled, while gates, promo codes, overstays and modifications act on an existing booking.
 * Every call that changes a booking, except applyPromoCode, takes both the booking id and a
 * booking token.
 */
package com.brilerel.domain.agreement.network;

import com.brilerel.domain.entities.api.booking.BookingId;
import com.brilerel.domain.entities.api.booking.BookingList;
import com.brilerel.domain.entities.api.booking.BookingListDetail;
import com.brilerel.domain.entities.api.booking.BookingModification;
import com.brilerel.domain.entities.api.booking.BookingOverstayInfo;
import com.brilerel.domain.entities.api.booking.gates.BookingGate;
import com.brilerel.domain.entities.api.parking.pass.ParkingPass;
import com.brilerel.domain.entities.api.parking.pass.ParkingPassesRoot;
import com.brilerel.domain.entities.business.booking.BookingCreationCallSetup;

import java.util.List;

public interface BookingApiClient {

    /**
     * page selects one page of results; filterStates can carry several states at once, while
     * filterBy is a single String.
     */
    void getBookingList(BaseSubscriber<BookingList> subscriber, String userId, int page, String[] filterStates, String filterBy);
    void getBookingDetail(BaseSubscriber<BookingListDetail> subscriber, String bookingId);
    /**
     * Both a pre-booking and a full booking yield a BookingId. confirmBooking later takes that id
     * with the booking token and a payment token.
     */
    void createPreBooking(BaseSubscriber<BookingId> subscriber, String parkingId, ParkingPass parkingPass, String vehicleId);
    /**
     * createBooking gets all its inputs bundled in a BookingCreationCallSetup, unlike
     * createPreBooking, which takes the parking, pass and vehicle as separate arguments.
     */
    void createBooking(BaseSubscriber<BookingId> subscriber, BookingCreationCallSetup setup);
    void confirmBooking(BaseSubscriber<Boolean> subscriber, String bookingId, String bookingToken, String paymentToken);
    void cancelBooking(BaseSubscriber<Boolean> subscriber, String bookingId, String bookingToken);

    /**
     * The gate calls name the token differently: getBookingGates takes token, while
     * sendBookingGateAction takes bookingToken plus a gateId and an action given as a free-form
     * String.
     */
    void getBookingGates(BaseSubscriber<List<BookingGate>> subscriber, String bookingId, String token);
    void sendBookingGateAction(BaseSubscriber<Boolean> subscriber, String bookingId, String gateId, String bookingToken, String action);

    /**
     * Modification is two calls. createBookingModify returns a BookingModification, and
     * confirmBookingModify takes the same bookingId and bookingToken. Dates are passed as
     * Strings.
     */
    void createBookingModify(BaseSubscriber<BookingModification> subscriber, String bookingId, String bookingToken, String bestPassToken, String productId, String from, String to,
                             double price, int useableAmount, String previousBookingItemId);
    /**
     * Besides the booking id and token, confirmation also takes previousBookingId and a payment
     * transaction token, and yields a BookingId.
     */
    void confirmBookingModify(BaseSubscriber<BookingId> subscriber, String bookingId, String bookingToken, String previousBookingId, String paymentTransactionToken);
    void applyPromoCode(BaseSubscriber<Boolean> subscriber, String bookingId, String promoCode);
    /**
     * An overstay takes two steps: createOverstay yields a BookingOverstayInfo, and
     * confirmOverstay then takes an overstayId with the booking's id, token and a payment token.
     */
    void createOverstay(BaseSubscriber<BookingOverstayInfo> subscriber, String bookingId, String bookingToken);
    void confirmOverstay(BaseSubscriber<Boolean> subscriber, String bookingId, String overstayId, String bookingToken, String paymentToken);

    /**
     * This looks up passes for an existing booking over a new from–to range given as Strings, and
     * yields a ParkingPassesRoot.
     */
    void getModificationBestPass(BaseSubscriber<ParkingPassesRoot> subscriber, String bookingId, String bookingToken, String from, String to);
}
