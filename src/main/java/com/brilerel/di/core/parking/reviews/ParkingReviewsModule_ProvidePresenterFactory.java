/*
 * Wraps ParkingReviewsModule.providePresenter in two ways: an instance whose get() pulls every
 * argument from a Provider, and a static method the component calls directly with ready values.
 * Both paths end in the static method, which rejects a null presenter.
 */
package com.brilerel.di.core.parking.reviews;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.presentation.parking.reviews.ParkingReviewsPresenter;
import com.brilerel.presentation.parking.reviews.ParkingReviewsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParkingReviewsModule_ProvidePresenterFactory implements Factory<ParkingReviewsPresenter> {
  private final ParkingReviewsModule module;

  private final Provider<ParkingReviewsView> viewProvider;

  private final Provider<DBClient> dbClientProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  public ParkingReviewsModule_ProvidePresenterFactory(ParkingReviewsModule module,
      Provider<ParkingReviewsView> viewProvider, Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.dbClientProvider = dbClientProvider;
    this.interactorExecutorProvider = interactorExecutorProvider;
  }

  /**
   * Asks each provider once per call, in the order view, DBClient, executor, and then hands the
   * results to the static method. So every get() builds a separate presenter.
   */
  @Override
  public ParkingReviewsPresenter get() {
    return providePresenter(module, viewProvider.get(), dbClientProvider.get(), interactorExecutorProvider.get());
  }

  public static ParkingReviewsModule_ProvidePresenterFactory create(ParkingReviewsModule module,
      Provider<ParkingReviewsView> viewProvider, Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider) {
    // Stores the module and providers without calling them. Nothing is resolved until get() runs.
    return new ParkingReviewsModule_ProvidePresenterFactory(module, viewProvider, dbClientProvider, interactorExecutorProvider);
  }

  public static ParkingReviewsPresenter providePresenter(ParkingReviewsModule instance,
      ParkingReviewsView view, DBClient dbClient, InteractorExecutor interactorExecutor) {
    // A NullPointerException with this message means the module's providePresenter returned null.
    // A null argument is not checked here; it goes straight to the presenter constructor.
    return Preconditions.checkNotNull(instance.providePresenter(view, dbClient, interactorExecutor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
