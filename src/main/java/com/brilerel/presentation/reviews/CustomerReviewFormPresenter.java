/*
 * Drives the customer review form: each public request binds one of four subscribers and an
 * argument onto its interactor, then hands the interactor to the executor. Results come back
 * through the subscribers, which forward data, failures and token-refresh errors to the view.
 * Quiz, parking and booking lookups share one error callback on the view, while sending a review
 * has its own success and error pair. onComplete does nothing in every subscriber, so the view
 * hears only through onNext, onError and onRefreshTokenError.
 */
package com.brilerel.presentation.reviews;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.entities.api.booking.BookingListDetail;
import com.brilerel.domain.entities.api.parking.ParkingListDetail;
import com.brilerel.domain.entities.api.reviews.QuizQuestionsList;
import com.brilerel.domain.entities.api.reviews.QuizReview;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.booking.GetBookingDetailInteractor;
import com.brilerel.domain.interactors.parking.GetParkingDetailInteractor;
import com.brilerel.domain.interactors.reviews.GetQuizQuestionsInteractor;
import com.brilerel.domain.interactors.reviews.SendReviewInteractor;
import com.brilerel.presentation.BasePresenter;

public class CustomerReviewFormPresenter extends BasePresenter {

    private CustomerReviewFormView view;
    private DBClient dbClient;
    private InteractorExecutor interactorExecutor;

    private GetQuizQuestionsInteractor getQuizQuestionsInteractor;
    private GetBookingDetailInteractor getBookingDetailInteractor;
    private GetParkingDetailInteractor getParkingDetailInteractor;
    private SendReviewInteractor sendReviewInteractor;

    /**
     * Forwards the loaded quiz to the view; a failed load goes to quizListError and a
     * token-refresh failure to refreshTokenError.
     */
    private BaseSubscriber<QuizQuestionsList> getQuizListSubscriber = new BaseSubscriber<QuizQuestionsList>() {
        @Override
        public void onNext(QuizQuestionsList quizQuestionsList) {
            view.updateQuiz(quizQuestionsList);
        }

        @Override
        public void onError(Throwable e) {
            view.quizListError();
        }

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }

        @Override
        public void onComplete() {
        }
    };

    /**
     * Delivers booking details to the view, using the same failure path as the quiz subscriber.
     */
    private BaseSubscriber<BookingListDetail> getBookingDetailSubscriber = new BaseSubscriber<BookingListDetail>() {
        @Override
        public void onNext(BookingListDetail bookingListDetail) {
            view.updateBooking(bookingListDetail);
        }

        @Override
        public void onError(Throwable e) {
            // Booking lookup failures surface through quizListError, the only load-error callback
            // the view declares.
            view.quizListError();
        }

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }

        @Override
        public void onComplete() {
        }
    };

    /**
     * Delivers parking details to the view; its failures likewise land in quizListError.
     */
    private BaseSubscriber<ParkingListDetail> getParkingDetailSubscriber = new BaseSubscriber<ParkingListDetail>() {
        @Override
        public void onNext(ParkingListDetail parkingListDetail) {
            view.updateParking(parkingListDetail);
        }

        @Override
        public void onError(Throwable e) {
            view.quizListError();
        }

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }

        @Override
        public void onComplete() {
        }
    };

    /**
     * onNext reports success only when the result is true; otherwise it reports an error, as
     * onError does.
     */
    private BaseSubscriber<Boolean> sendReviewSubscriber = new BaseSubscriber<Boolean>() {
        @Override
        public void onNext(Boolean success) {
            // Comparing against Boolean.TRUE treats a null result as failure instead of unboxing
            // it, so null reaches sendReviewError.
            if (Boolean.TRUE.equals(success)) {
                view.sendReviewSuccess();
            } else {
                view.sendReviewError();
            }
        }

        @Override
        public void onError(Throwable e) {
            view.sendReviewError();
        }

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }

        @Override
        public void onComplete() {
        }
    };

    /**
     * All collaborators are injected; the subscribers are field initialisers, so they already
     * exist when the constructor body runs and any later request can bind them.
     */
    public CustomerReviewFormPresenter(CustomerReviewFormView view, DBClient dbClient,
                                       GetBookingDetailInteractor getBookingDetailInteractor,
                                       GetQuizQuestionsInteractor getQuizQuestionsInteractor,
                                       GetParkingDetailInteractor getParkingDetailInteractor,
                                       SendReviewInteractor sendReviewInteractor,
                                       InteractorExecutor interactorExecutor) {
        this.view = view;
        this.dbClient = dbClient;
        this.getBookingDetailInteractor = getBookingDetailInteractor;
        this.getQuizQuestionsInteractor = getQuizQuestionsInteractor;
        this.getParkingDetailInteractor = getParkingDetailInteractor;
        this.sendReviewInteractor = sendReviewInteractor;
        this.interactorExecutor = interactorExecutor;
    }

    @Override
    public void onViewCreated() {
        view.initView();
    }

    /**
     * setData binds the subscriber and quiz id before execute, so the executor receives an
     * interactor already wired to getQuizListSubscriber and through it to the view.
     */
    public void getQuizQuestions(String quizId) {
        getQuizQuestionsInteractor.setData(getQuizListSubscriber, quizId);
        interactorExecutor.execute(getQuizQuestionsInteractor);
    }

    /**
     * Same bind-then-execute order as getQuizQuestions, with the parking id and parking
     * subscriber.
     */
    public void getParkingDetail(String parkingId) {
        getParkingDetailInteractor.setData(getParkingDetailSubscriber, parkingId);
        interactorExecutor.execute(getParkingDetailInteractor);
    }

    /**
     * Same pattern with the booking id; results go to updateBooking.
     */
    public void getBookingDetail(String bookingId) {
        getBookingDetailInteractor.setData(getBookingDetailSubscriber, bookingId);
        interactorExecutor.execute(getBookingDetailInteractor);
    }

    /**
     * Sends the review through the executor; the outcome is reported by sendReviewSubscriber as
     * sendReviewSuccess or sendReviewError.
     */
    public void sendReview(QuizReview quizReview) {
        sendReviewInteractor.setData(sendReviewSubscriber, quizReview);
        interactorExecutor.execute(sendReviewInteractor);
    }

}
