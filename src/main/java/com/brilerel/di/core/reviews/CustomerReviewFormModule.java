/*
 * Supplies the review form's view and presenter to the component. The view is the object handed to
 * the constructor, and the presenter is built from that view plus a DBClient, four interactors and
 * an executor that come from elsewhere in the graph.
 */
package com.brilerel.di.core.reviews;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.booking.GetBookingDetailInteractor;
import com.brilerel.domain.interactors.parking.GetParkingDetailInteractor;
import com.brilerel.domain.interactors.reviews.GetQuizQuestionsInteractor;
import com.brilerel.domain.interactors.reviews.SendReviewInteractor;
import com.brilerel.presentation.reviews.CustomerReviewFormPresenter;
import com.brilerel.presentation.reviews.CustomerReviewFormView;

import dagger.Module;
import dagger.Provides;

@Module
public class CustomerReviewFormModule {

    private CustomerReviewFormView view;

    public CustomerReviewFormModule(CustomerReviewFormView view) {
        this.view = view;
    }

    @Provides
    public CustomerReviewFormView provideView() {
        return this.view;
    }

    /**
     * This method has no scope annotation, so each request creates a new presenter. The
     * SendReviewInteractor argument is passed straight through in sixth position, after the
     * parking detail interactor.
     */
    @Provides
    public CustomerReviewFormPresenter providePresenter(CustomerReviewFormView customerReviewFormView, DBClient dbClient, GetBookingDetailInteractor getBookingDetailInteractor, GetQuizQuestionsInteractor getQuizQuestionsInteractor, GetParkingDetailInteractor getParkingDetailInteractor, SendReviewInteractor getReviewsInteractor, InteractorExecutor interactorExecutor) {
        return new CustomerReviewFormPresenter(customerReviewFormView, dbClient, getBookingDetailInteractor, getQuizQuestionsInteractor, getParkingDetailInteractor, getReviewsInteractor, interactorExecutor);
    }
}
