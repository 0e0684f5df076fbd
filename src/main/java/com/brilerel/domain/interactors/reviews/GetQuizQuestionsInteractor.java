/*
 * Requests one quiz's questions from the reviews API client, yielding a QuizQuestionsList. setData
 * stores the subscriber and quiz id, and execute later passes the inherited baseSubscriber and
 * that id to the client. If execute runs before setData, the id it sends is null.
 */
package com.brilerel.domain.interactors.reviews;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.ReviewsApiClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.entities.api.reviews.QuizQuestionsList;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class GetQuizQuestionsInteractor extends BaseApiInteractor<QuizQuestionsList> {

    private ReviewsApiClient apiClient;

    /**
     * Has package access, unlike the other fields, so code in this package can also set it without
     * setData.
     */
    String quizId;

    public GetQuizQuestionsInteractor(TokenManager tokenManager, ReviewsApiClient apiClient) {
        super(tokenManager);
        this.apiClient = apiClient;
    }

    @Override
    public void cancel() {
        // Not cancelable
    }

    @Override
    protected void execute() {
        apiClient.getQuiz(this.baseSubscriber, quizId);
    }

    public void setData(BaseSubscriber<QuizQuestionsList> subscriber, String quizId) {
        this.subscriber = subscriber;
        this.quizId = quizId;
    }
}
