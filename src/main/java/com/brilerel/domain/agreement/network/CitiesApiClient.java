/*
 * Declares calls for city data: the full city list, one city's detail, a city's zones page by
 * page, the restricted areas, and the rates of one zone. Each delivers its result to a
 * BaseSubscriber.
 */
package com.brilerel.domain.agreement.network;

import com.brilerel.domain.entities.api.area.RestrictedAreasList;
import com.brilerel.domain.entities.api.rate.BaseRateList;
import com.brilerel.domain.entities.api.zone.CitiesList;
import com.brilerel.domain.entities.api.zone.CityListDetail;
import com.brilerel.domain.entities.api.zone.ZonesList;

public interface CitiesApiClient {

    void getCities(BaseSubscriber<CitiesList> subscriber);
    void getCityDetail(BaseSubscriber<CityListDetail> subscriber, String cityId);
    void getZonesList(BaseSubscriber<ZonesList> subscriber, String cityId, int page);
    void getRestrictedAreasList(BaseSubscriber<RestrictedAreasList> subscriber);
    /**
     * getZone yields a BaseRateList for the zone id, not a zone object.
     */
    void getZone(BaseSubscriber<BaseRateList> subscriber, String zoneId);

}
