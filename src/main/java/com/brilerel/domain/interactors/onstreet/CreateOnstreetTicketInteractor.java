/*
 * Creates an on-street ticket: setData stores the subscriber and nine request values, and execute
 * forwards them unchanged, with the inherited baseSubscriber, to createTicket, typed for a String
 * result. setData must run before execute, since every field starts null.
 */
package com.brilerel.domain.interactors.onstreet;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.OnstreetApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class CreateOnstreetTicketInteractor extends BaseApiInteractor<String> {

    private OnstreetApiClient apiClient;

    private String discriminator;
    private String baseRateId;
    private String zoneId;
    private String vehicleId;
    private String userId;
    /**
     * Boxed Double, so a missing coordinate passes through as null without an unboxing exception
     * here.
     */
    private Double latitude;
    private Double longitude;
    private String segmentId;
    private String configurationId;

    public CreateOnstreetTicketInteractor(TokenManager tokenManager, OnstreetApiClient onstreetApiClient) {
        super(tokenManager);
        apiClient = onstreetApiClient;
    }

    @Override
    protected void execute() {
        apiClient.createTicket(baseSubscriber, discriminator, baseRateId, zoneId,
                vehicleId, userId, latitude, longitude, segmentId, configurationId);
    }

    /**
     * The nine values follow the createTicket argument order. Seven are Strings, so swapping, say,
     * zoneId and vehicleId still compiles and silently sends each id in the other's slot.
     */
    public void setData(BaseSubscriber<String> subscriber, String discriminator, String baseRateId, String zoneId,
                        String vehicleId, String userId, Double latitude, Double longitude,
                        String segmentId, String configurationId){
        this.subscriber = subscriber;
        this.discriminator = discriminator;
        this.baseRateId = baseRateId;
        this.zoneId = zoneId;
        this.vehicleId = vehicleId;
        this.userId = userId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.segmentId = segmentId;
        this.configurationId = configurationId;
    }

    @Override
    public void cancel() {

    }

}
