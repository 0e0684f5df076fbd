/*
 * Callbacks the review form presenter uses to hand back booking, parking and quiz data, load
 * failures, send-review outcomes and token errors.
 */
package com.brilerel.presentation.reviews;

import com.brilerel.domain.entities.api.booking.BookingListDetail;
import com.brilerel.domain.entities.api.parking.ParkingListDetail;
import com.brilerel.domain.entities.api.reviews.QuizQuestionsList;
import com.brilerel.presentation.base.BaseView;

public interface CustomerReviewFormView extends BaseView {

    // Get booking detail
    void updateBooking(BookingListDetail bookingListDetail);

    // Get parking detail
    void updateParking(ParkingListDetail parkingListDetail);

    // Get quiz
    void updateQuiz(QuizQuestionsList quizQuestionsList);
    /**
     * Called for quiz, booking and parking load failures alike.
     */
    void quizListError();

    // Send review
    void sendReviewSuccess();
    void sendReviewError();

}
