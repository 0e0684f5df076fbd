/*
 * Loads the segments of a zone from the on-street client: setData stores the subscriber, a
 * discriminator, coordinates and zoneId, and execute forwards them in that order with the
 * inherited baseSubscriber to getZoneSegments, typed for a SegmentRateList result.
 */
package com.brilerel.domain.interactors.onstreet;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.OnstreetApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.entities.api.rate.SegmentRateList;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class GetOnstreetZoneSegmentsInteractor extends BaseApiInteractor<SegmentRateList> {

    private OnstreetApiClient apiClient;

    private String discriminator;
    /**
     * Boxed Double, so a null position passes through to the client without unboxing here.
     */
    private Double latitude;
    private Double longitude;
    private String zoneId;

    public GetOnstreetZoneSegmentsInteractor(TokenManager tokenManager, OnstreetApiClient onstreetApiClient) {
        super(tokenManager);
        apiClient = onstreetApiClient;
    }

    @Override
    protected void execute() {
        apiClient.getZoneSegments(baseSubscriber, discriminator, latitude, longitude, zoneId);
    }

    /**
     * Latitude comes before longitude, the same order getZoneSegments receives them in.
     */
    public void setData(BaseSubscriber<SegmentRateList> subscriber, String discriminator, Double latitude, Double longitude, String zoneId){
        this.subscriber = subscriber;
        this.discriminator = discriminator;
        this.latitude = latitude;
        this.longitude = longitude;
        this.zoneId = zoneId;
    }

    @Override
    public void cancel() {

    }

}
