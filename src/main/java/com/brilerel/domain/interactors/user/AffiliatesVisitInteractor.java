/*
 * Records an affiliate visit through the user API client and delivers the resulting AffiliateVisit
 * to the subscriber. The affiliate id and external user id from setData are read only when execute
 * runs, so they must be set first.
 */
package com.brilerel.domain.interactors.user;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.agreement.network.UserApiClient;
import com.brilerel.domain.entities.api.user.AffiliateVisit;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class AffiliatesVisitInteractor extends BaseApiInteractor<AffiliateVisit> {

    private UserApiClient apiClient;

    private String affiliateId;

    private String externalUserId;

    public AffiliatesVisitInteractor(TokenManager tokenManager, UserApiClient apiClient) {
        super(tokenManager);
        this.apiClient = apiClient;
    }

    @Override
    public void cancel() {
        // Not cancelable
    }

    @Override
    protected void execute() {
        // Both ids are Strings, so the compiler does not check their order here.
        apiClient.affiliatesVisit(this.baseSubscriber, this.affiliateId, this.externalUserId);
    }

    public void setData(BaseSubscriber<AffiliateVisit> subscriber, String affiliateId, String externalUserId) {
        this.subscriber = subscriber;
        this.affiliateId = affiliateId;
        this.externalUserId = externalUserId;
    }
}
