/*
 * Lists the penalties of one user: setData stores the subscriber, user id and a status string, and
 * execute forwards both strings with the inherited baseSubscriber to getPenaltiesByUser, typed for
 * a PenaltiesList result.
 */
package com.brilerel.domain.interactors.onstreet;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.OnstreetApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.entities.api.penalties.PenaltiesList;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class GetOnstreetUserPenaltiesListInteractor  extends BaseApiInteractor<PenaltiesList> {

    private OnstreetApiClient apiClient;

    private String userId;
    /**
     * Free-form String passed to the client unchanged; nothing here checks it against any set of
     * status values.
     */
    private String penaltyStatus;

    public GetOnstreetUserPenaltiesListInteractor(TokenManager tokenManager, OnstreetApiClient onstreetApiClient) {
        super(tokenManager);
        apiClient = onstreetApiClient;
    }

    @Override
    protected void execute() {
        apiClient.getPenaltiesByUser(baseSubscriber, userId, penaltyStatus);
    }

    public void setData(BaseSubscriber<PenaltiesList> subscriber, String userId, String penaltyStatus){
        this.subscriber = subscriber;
        this.userId = userId;
        this.penaltyStatus = penaltyStatus;
    }

    @Override
    public void cancel() {

    }

}
