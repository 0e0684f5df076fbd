/*
 * Sends one QuizReview through the reviews API client and reports a Boolean result. setData must
 * run before execute, which hands the stored review and the inherited baseSubscriber to the
 * client, not the subscriber field that setData assigns.
 */
package com.brilerel.domain.interactors.reviews;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.ReviewsApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.entities.api.reviews.QuizReview;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class SendReviewInteractor extends BaseApiInteractor<Boolean> {

    private ReviewsApiClient apiClient;

    private QuizReview review;

    public SendReviewInteractor(TokenManager tokenManager, ReviewsApiClient apiClient) {
        super(tokenManager);
        this.apiClient = apiClient;
    }

    /**
     * Has an empty body, so a cancel call leaves any client request untouched.
     */
    @Override
    public void cancel() {
        // Not cancelable
    }

    @Override
    protected void execute() {
        apiClient.sendReview(this.baseSubscriber, this.review);
    }

    public void setData(BaseSubscriber<Boolean> subscriber, QuizReview review) {
        this.subscriber = subscriber;
        this.review = review;
    }
}
