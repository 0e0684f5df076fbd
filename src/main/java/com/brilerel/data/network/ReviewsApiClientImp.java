/*
 * Wraps the reviews API service so quiz questions and review submissions reach the caller through
 * a BaseSubscriber instead of Retrofit callbacks. Each method enqueues its call asynchronously and
 * maps the outcome three ways: a 2xx status goes to onNext, any other status goes to onError with
 * the status code, and a transport failure goes to onError with the Throwable.
 */
package com.brilerel.data.network;

import com.brilerel.data.agreement.api.next.ReviewsNextApiService;
import com.brilerel.domain.LanguageUtils;
import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.ReviewsApiClient;
import com.brilerel.domain.entities.api.reviews.ParkingReviewsList;
import com.brilerel.domain.entities.api.reviews.QuizQuestionsList;
import com.brilerel.domain.entities.api.reviews.QuizReview;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReviewsApiClientImp extends BaseApiClientImp implements ReviewsApiClient {

    private ReviewsNextApiService apiService;
    Call<ParkingReviewsList> reviewsListCall;
    private ParkingReviewsList tmpReviewsList;
    private int reviewsListPage = 1;

    public ReviewsApiClientImp(ReviewsNextApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public void getQuiz(final BaseSubscriber<QuizQuestionsList> subscriber, String quizId) {
        // The quiz is requested in the language LanguageUtils reports at call time, so the
        // questions follow the current app language.
        apiService.getQuizQuestions(quizId, LanguageUtils.getLanguage()).enqueue(new Callback<QuizQuestionsList>() {
            @Override
            public void onResponse(Call<QuizQuestionsList> call, Response<QuizQuestionsList> response) {
                if (response.isSuccessful()) {
                    // The parsed body is forwarded as is. Retrofit gives a null body for a
                    // successful response with no content.
                    subscriber.onNext(response.body());
                } else
                    subscriber.onError(response.code(), generateError(response.code(), response.message()));
            }

            @Override
            public void onFailure(Call<QuizQuestionsList> call, Throwable t) {
                subscriber.onError(t);
            }
        });
    }

    @Override
    public void sendReview(final BaseSubscriber<Boolean> subscriber, QuizReview quizReview) {
        apiService.sendReview(quizReview).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    // Success carries no data, only true. Unlike getQuiz, a failed status also
                    // passes the result of getApiError for the response.
                    subscriber.onNext(true);
                } else
                    subscriber.onError(response.code(), getApiError(response), generateError(response.code(), response.message()));

            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                subscriber.onError(t);
            }
        });
    }
}
