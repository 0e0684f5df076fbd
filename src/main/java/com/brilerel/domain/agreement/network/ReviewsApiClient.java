/*
 * Declares the review calls: fetching a quiz's questions by quiz id, and sending a QuizReview,
 * which yields a Boolean.
 */
package com.brilerel.domain.agreement.network;

import com.brilerel.domain.entities.api.reviews.QuizQuestionsList;
import com.brilerel.domain.entities.api.reviews.QuizReview;

public interface ReviewsApiClient {

    void getQuiz(BaseSubscriber<QuizQuestionsList> subscriber, String quizId);

    void sendReview(BaseSubscriber<Boolean> subscriber, QuizReview quizReview);
}
