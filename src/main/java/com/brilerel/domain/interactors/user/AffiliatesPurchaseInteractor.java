/*
 * Reports an affiliate purchase to the user API client, linking an affiliate visit id to a booking
 * id and booking token, with a Boolean result. The three values and the subscriber are held only
 * between setData and execute, and each new setData call overwrites them.
 */
package com.brilerel.domain.interactors.user;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.agreement.network.UserApiClient;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class AffiliatesPurchaseInteractor extends BaseApiInteractor<Boolean> {

    private UserApiClient apiClient;

    private String affiliateVisitId;

    private String bookingId;

    private String bookingToken;

    public AffiliatesPurchaseInteractor(TokenManager tokenManager, UserApiClient apiClient) {
        super(tokenManager);
        this.apiClient = apiClient;
    }

    @Override
    public void cancel() {
        // Not cancelable
    }

    @Override
    protected void execute() {
        // Arguments go in the order visit id, booking id, booking token. All three are Strings, so
        // swapping them would still compile.
        apiClient.affiliatesPurchase(this.baseSubscriber, this.affiliateVisitId, this.bookingId, this.bookingToken);
    }

    public void setData(BaseSubscriber<Boolean> subscriber, String affiliateVisitId, String bookingId, String bookingToken) {
        this.subscriber = subscriber;
        this.affiliateVisitId = affiliateVisitId;
        this.bookingId = bookingId;
        this.bookingToken = bookingToken;
    }
}
