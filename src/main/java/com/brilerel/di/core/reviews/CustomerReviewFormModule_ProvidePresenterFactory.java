/*
 * Adapts CustomerReviewFormModule's presenter method to Dagger's Factory interface. It stores the
 * module and seven Providers. get() pulls one value from each Provider, in constructor order, then
 * hands them to the static providePresenter, which calls the module and rejects a null result. The
 * static providePresenter can also be called directly with ready values, skipping the Provider
 * objects entirely.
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

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerReviewFormModule_ProvidePresenterFactory implements Factory<CustomerReviewFormPresenter> {
  private final CustomerReviewFormModule module;

  private final Provider<CustomerReviewFormView> viewProvider;

  private final Provider<DBClient> dbClientProvider;

  private final Provider<GetBookingDetailInteractor> getBookingDetailInteractorProvider;

  private final Provider<GetQuizQuestionsInteractor> getQuizQuestionsInteractorProvider;

  private final Provider<GetParkingDetailInteractor> getParkingDetailInteractorProvider;

  private final Provider<SendReviewInteractor> sendReviewInteractorProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  public CustomerReviewFormModule_ProvidePresenterFactory(CustomerReviewFormModule module,
      Provider<CustomerReviewFormView> viewProvider,
      Provider<DBClient> dbClientProvider,
      Provider<GetBookingDetailInteractor> getBookingDetailInteractorProvider,
      Provider<GetQuizQuestionsInteractor> getQuizQuestionsInteractorProvider,
      Provider<GetParkingDetailInteractor> getParkingDetailInteractorProvider,
      Provider<SendReviewInteractor> sendReviewInteractorProvider,
      Provider<InteractorExecutor> interactorExecutorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.dbClientProvider = dbClientProvider;
    this.getBookingDetailInteractorProvider = getBookingDetailInteractorProvider;
    this.getQuizQuestionsInteractorProvider = getQuizQuestionsInteractorProvider;
    this.getParkingDetailInteractorProvider = getParkingDetailInteractorProvider;
    this.sendReviewInteractorProvider = sendReviewInteractorProvider;
    this.interactorExecutorProvider = interactorExecutorProvider;
  }

  @Override
  public CustomerReviewFormPresenter get() {
    // Each get() calls every Provider once and returns a new presenter. Whether two presenters
    // share the same interactors depends on what those Providers return, not on this class.
    return providePresenter(module, viewProvider.get(), dbClientProvider.get(), getBookingDetailInteractorProvider.get(), getQuizQuestionsInteractorProvider.get(), getParkingDetailInteractorProvider.get(), sendReviewInteractorProvider.get(), interactorExecutorProvider.get());
  }

  /**
   * Static creator equivalent to the constructor. Neither checks the module or the Providers for
   * null, so a missing one only throws later, when get() dereferences it.
   */
  public static CustomerReviewFormModule_ProvidePresenterFactory create(
      CustomerReviewFormModule module,
      Provider<CustomerReviewFormView> viewProvider,
      Provider<DBClient> dbClientProvider,
      Provider<GetBookingDetailInteractor> getBookingDetailInteractorProvider,
      Provider<GetQuizQuestionsInteractor> getQuizQuestionsInteractorProvider,
      Provider<GetParkingDetailInteractor> getParkingDetailInteractorProvider,
      Provider<SendReviewInteractor> sendReviewInteractorProvider,
      Provider<InteractorExecutor> interactorExecutorProvider) {
    return new CustomerReviewFormModule_ProvidePresenterFactory(module, viewProvider, dbClientProvider, getBookingDetailInteractorProvider, getQuizQuestionsInteractorProvider, getParkingDetailInteractorProvider, sendReviewInteractorProvider, interactorExecutorProvider);
  }

  /**
   * Takes already-built values in the same order as the module method. Callers that hold instances
   * rather than Providers can therefore build a presenter without wrapping them; the review form
   * component does this.
   */
  public static CustomerReviewFormPresenter providePresenter(CustomerReviewFormModule instance,
      CustomerReviewFormView customerReviewFormView,
      DBClient dbClient,
      GetBookingDetailInteractor getBookingDetailInteractor,
      GetQuizQuestionsInteractor getQuizQuestionsInteractor,
      GetParkingDetailInteractor getParkingDetailInteractor,
      SendReviewInteractor getReviewsInteractor,
      InteractorExecutor interactorExecutor) {
    // If the module returns null, checkNotNull throws NullPointerException with the message shown,
    // so null never reaches the caller.
    return Preconditions.checkNotNull(instance.providePresenter(customerReviewFormView, dbClient, getBookingDetailInteractor, getQuizQuestionsInteractor, getParkingDetailInteractor, getReviewsInteractor, interactorExecutor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
