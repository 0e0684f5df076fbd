/*
 * Declares one call that delivers the airport details near a latitude and longitude to a
 * BaseSubscriber.
 */
package com.brilerel.domain.agreement.network;

import com.brilerel.domain.entities.api.airport.AirportListDetail;

import java.util.List;

public interface AirportApiClient {

    void getAirportsList(BaseSubscriber<List<AirportListDetail>> subscriber, Double latitudeA, Double longitudeA);

}
