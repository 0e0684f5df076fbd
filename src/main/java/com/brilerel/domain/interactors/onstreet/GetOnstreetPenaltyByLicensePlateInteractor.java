/*
 * Looks up a single penalty by license plate: setData stores the subscriber, discriminator and
 * plate, and execute forwards the two strings with the inherited baseSubscriber to
 * getPenaltyByLicensePlate, typed for a Penalty result.
 */
package com.brilerel.domain.interactors.onstreet;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.OnstreetApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.entities.api.penalties.Penalty;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class GetOnstreetPenaltyByLicensePlateInteractor extends BaseApiInteractor<Penalty> {

    private OnstreetApiClient apiClient;

    private String discriminator;
    private String licensePlate;

    public GetOnstreetPenaltyByLicensePlateInteractor(TokenManager tokenManager, OnstreetApiClient onstreetApiClient) {
        super(tokenManager);
        apiClient = onstreetApiClient;
    }

    @Override
    protected void execute() {
        apiClient.getPenaltyByLicensePlate(baseSubscriber, discriminator, licensePlate);
    }

    /**
     * The plate is stored as given, with no trimming or case change, so the client receives
     * exactly what the caller passed.
     */
    public void setData(BaseSubscriber<Penalty> subscriber, String discriminator, String licensePlate){
        this.subscriber = subscriber;
        this.discriminator = discriminator;
        this.licensePlate = licensePlate;
    }

    @Override
    public void cancel() {

    }

}
