/*
 * Declares parking lookups and favorites. Parking lists come from a ParkingListCallSetup or from a
 * provider id, details from a parking id, and best passes from a setup or from several parking ids
 * over a start–end range. Favorites are read page by page, added by parking id with a name, and
 * deleted by favorite id.
 */
package com.brilerel.domain.agreement.network;

import com.brilerel.domain.entities.api.parking.ParkingList;
import com.brilerel.domain.entities.api.parking.ParkingListDetail;
import com.brilerel.domain.entities.api.parking.favorite.ParkingFavoriteList;
import com.brilerel.domain.entities.api.parking.pass.ParkingPass;
import com.brilerel.domain.entities.business.parking.ParkingListCallSetup;
import com.brilerel.domain.entities.business.parking.ParkingPassCallSetup;

import java.util.List;

public interface ParkingApiClient {

    void getParkingList(BaseSubscriber<ParkingList> subscriber, ParkingListCallSetup parkingListCallSetup);
    void getParkingDetail(BaseSubscriber<ParkingListDetail> subscriber, String parkingId);
    void getParkingBestPassList(BaseSubscriber<List<ParkingPass>> subscriber, ParkingPassCallSetup parkingPassCallSetup);
    /**
     * start and end are Strings, and one combined List<ParkingPass> comes back for all the given
     * ids.
     */
    void getMultipleParkingsBestPassList(BaseSubscriber<List<ParkingPass>> subscriber, List<String> parkingIds, String start, String end);

    void getMultiparking(BaseSubscriber<ParkingList> subscriber, String providerId);

    void getFavoriteList(BaseSubscriber<ParkingFavoriteList> subscriber, int page);
    void addParkingFavorite(BaseSubscriber<Boolean> subscriber, String parkingId, String name);
    void deleteParkingFavorite(BaseSubscriber<Boolean> subscriber, String favoriteId);
}
