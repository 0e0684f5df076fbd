/*
 * Creates a pre-booking for a parking, a pass and a vehicle type, and returns its BookingId to the
 * caller's subscriber; the base class reruns it after a token refresh.
 */
package com.brilerel.domain.interactors.booking;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.BookingApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.entities.api.booking.BookingId;
import com.brilerel.domain.entities.api.parking.pass.ParkingPass;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class CreatePreBookingInteractor extends BaseApiInteractor<BookingId> {

    private BookingApiClient apiClient;

    private String parkingId;
    private String vehicleType;
    private ParkingPass pass;

    public CreatePreBookingInteractor(TokenManager tokenManager, BookingApiClient apiClient) {
        super(tokenManager);
        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        // The order here differs from setData: parking id, then pass, then vehicle type.
        apiClient.createPreBooking(baseSubscriber, parkingId, pass, vehicleType);
    }

    @Override
    public void cancel() {

    }

    /**
     * Stores the pass object itself, not a copy; this must be called before execute runs.
     */
    public void setData(BaseSubscriber<BookingId> subscriber, String parkingId, ParkingPass pass, String vehicleType) {
        this.subscriber = subscriber;
        this.parkingId = parkingId;
        this.vehicleType = vehicleType;
        this.pass = pass;
    }
}
