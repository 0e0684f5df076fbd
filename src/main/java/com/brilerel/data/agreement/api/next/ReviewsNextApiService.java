/*
 * Declares Retrofit calls that fetch a quiz's questions and post a review, and only posting a
 * review sends NeedsToken: true.
 */
package com.brilerel.data.agreement.api.next;

import com.brilerel.domain.entities.api.reviews.QuizQuestionsList;
import com.brilerel.domain.entities.api.reviews.QuizReview;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ReviewsNextApiService {

    @GET("/next/questions")
    Call<QuizQuestionsList> getQuizQuestions(@Query("quiz_id") String quizId,
                                             @Query("locale") String locale);

    /**
     * The body is a typed QuizReview serialized by the converter, unlike the JsonObject bodies
     * elsewhere.
     */
    @Headers({"NeedsToken: true"})
    @POST("/next/reviews")
    Call<Object> sendReview(@Body QuizReview quizReview);

}
