/*
 * Loads the QuizList through ReviewsApiClient with no parameters. setData only records the
 * subscriber that receives the result, and it must be called before the interactor runs. Since no
 * other state is kept, an instance can be reused by calling setData again with a new subscriber.
 */
package com.brilerel.domain.interactors.reviews;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.ReviewsApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.entities.api.reviews.QuizList;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class GetQuizListInteractor extends BaseApiInteractor<QuizList> {

    private ReviewsApiClient apiClient;

    public GetQuizListInteractor(TokenManager tokenManager, ReviewsApiClient apiClient) {
        super(tokenManager);
        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        apiClient.getQuizList(baseSubscriber);
    }

    public void setData(BaseSubscriber<QuizList> baseSubscriber) {
        this.subscriber = baseSubscriber;
    }

    @Override
    public void cancel() {

    }
}
