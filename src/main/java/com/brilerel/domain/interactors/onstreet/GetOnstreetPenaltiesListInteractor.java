/*
 * Searches penalties through the on-street client: setData stores the subscriber and four filter
 * strings, and execute forwards them with the inherited baseSubscriber to getPenalties, typed for
 * a PenaltiesList result.
 */
package com.brilerel.domain.interactors.onstreet;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.OnstreetApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.entities.api.penalties.PenaltiesList;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class GetOnstreetPenaltiesListInteractor extends BaseApiInteractor<PenaltiesList> {

    public static final int STATUS_RPS_CONFIRMED = 16;

    private OnstreetApiClient apiClient;

    private String discriminator;
    private String licensePlate;
    private String expedient;
    private String zoneId;

    public GetOnstreetPenaltiesListInteractor(TokenManager tokenManager, OnstreetApiClient onstreetApiClient) {
        super(tokenManager);
        apiClient = onstreetApiClient;
    }

    @Override
    protected void execute() {
        apiClient.getPenalties(baseSubscriber, discriminator, licensePlate, expedient, zoneId);
    }

    /**
     * Arguments go to getPenalties in the same order: discriminator, licensePlate, expedient,
     * zoneId. No check runs here, so null or empty filters reach the client exactly as given.
     */
    public void setData(BaseSubscriber<PenaltiesList> subscriber, String discriminator, String licensePlate, String expedient, String zoneId){
        this.subscriber = subscriber;
        this.discriminator = discriminator;
        this.licensePlate = licensePlate;
        this.expedient = expedient;
        this.zoneId = zoneId;
    }

    @Override
    public void cancel() {

    }

}
