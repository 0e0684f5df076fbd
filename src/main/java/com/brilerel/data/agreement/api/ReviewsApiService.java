/*
 * Declares the review endpoints as a Retrofit interface. getQuizList pages through quizzes,
 * sendReview posts a QuizReview as a converter-serialized body, and getParkingReviewsList pages
 * through reviews filtered by parking and quiz. getQuizList is the only call here without the
 * NeedsToken: true header.
 */
package com.brilerel.data.agreement.api;

import com.brilerel.domain.entities.api.reviews.ParkingReviewsList;
import com.brilerel.domain.entities.api.reviews.QuizList;
import com.brilerel.domain.entities.api.reviews.QuizReview;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ReviewsApiService {

    @Headers("NeedsToken: true")
    @POST("/v1/review")
    Call<Object> sendReview(@Body QuizReview review);

    @GET("/v1/quiz")
    Call<QuizList> getQuizList(@Query("locale") String locale,
                               @Query("group") String group,
                               @Query("page") int page,
                               @Query("limit") int limit);

    /**
     * Uses a /v12 path, and a null parkingId or quizId drops that filter from the query string.
     */
    @Headers("NeedsToken: true")
    @GET("/v12/review")
    Call<ParkingReviewsList> getParkingReviewsList(@Query("locale") String locale,
                                                         @Query("group") String group,
                                                         @Query("parking") String parkingId,
                                                         @Query("quiz") String quizId,
                                                         @Query("page") int page,
                                                         @Query("limit") int limit);

}
