/*
 * Creates a penalty through the on-street client: setData stores the subscriber and five strings,
 * and execute passes them with the inherited baseSubscriber to createPenalty, typed for a String
 * result.
 */
package com.brilerel.domain.interactors.onstreet;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.OnstreetApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class CreateOnstreetPenaltyInteractor extends BaseApiInteractor<String> {

    private OnstreetApiClient apiClient;

    private String discriminator;
    private String userId;
    private String licensePlate;
    private String expedient;
    private String zoneId;

    public CreateOnstreetPenaltyInteractor(TokenManager tokenManager, OnstreetApiClient onstreetApiClient) {
        super(tokenManager);
        apiClient = onstreetApiClient;
    }

    @Override
    protected void execute() {
        apiClient.createPenalty(baseSubscriber, discriminator, userId, licensePlate, expedient, zoneId);
    }

    /**
     * Argument order matches the createPenalty call in execute: discriminator, userId,
     * licensePlate, expedient, zoneId. All five are Strings, so a swapped pair compiles without
     * error and reaches the client in the wrong slots.
     */
    public void setData(BaseSubscriber<String> subscriber, String discriminator, String userId, String licensePlate, String expedient, String zoneId){
        this.subscriber = subscriber;
        this.discriminator = discriminator;
        this.userId = userId;
        this.licensePlate = licensePlate;
        this.expedient = expedient;
        this.zoneId = zoneId;
    }

    @Override
    public void cancel() {

    }

}
