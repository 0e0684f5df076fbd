/*
 * Requests the reviews of one parking for a given quiz through ReviewsApiClient and passes the
 * resulting ParkingReviewsList to the subscriber stored by setData. setData must be called before
 * the interactor runs.
 */
package com.brilerel.domain.interactors.reviews;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.ReviewsApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.entities.api.reviews.ParkingReviewsList;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class GetParkingReviewsListInteractor extends BaseApiInteractor<ParkingReviewsList> {

    private ReviewsApiClient apiClient;
    private String parkingId;
    private String quizId;

    public GetParkingReviewsListInteractor(TokenManager tokenManager, ReviewsApiClient apiClient) {
        super(tokenManager);
        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        // The last argument is always 1, whatever setData received. Only parkingId and quizId
        // change from one request to the next.
        apiClient.getParkingReviewsList(baseSubscriber, parkingId, quizId, 1);
    }

    public void setData(BaseSubscriber<ParkingReviewsList> baseSubscriber, String parkingId, String quizId) {
        this.subscriber = baseSubscriber;
        this.parkingId = parkingId;
        this.quizId = quizId;
    }

    @Override
    public void cancel() {

    }
}
