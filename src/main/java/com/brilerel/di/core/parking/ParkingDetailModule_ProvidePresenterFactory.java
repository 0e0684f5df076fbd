/*
 * Wraps ParkingDetailModule.providePresenter as a Dagger Factory. An instance keeps the module
 * plus one Provider for each presenter argument, and get() draws one value from each provider
 * before calling the static providePresenter. That static method calls the module and turns a null
 * result into a NullPointerException. DaggerParkingDetailComponent calls it directly with
 * arguments it has already built, bypassing the providers.
 */
package com.brilerel.di.core.parking;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.parking.GetParkingBestPassListInteractor;
import com.brilerel.domain.interactors.parking.GetParkingDetailInteractor;
import com.brilerel.presentation.parking.ParkingDetailPresenter;
import com.brilerel.presentation.parking.ParkingDetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParkingDetailModule_ProvidePresenterFactory implements Factory<ParkingDetailPresenter> {
  /**
   * The module's providePresenter does the actual construction; this factory only gathers its
   * arguments.
   */
  private final ParkingDetailModule module;

  private final Provider<ParkingDetailView> viewProvider;

  private final Provider<DBClient> dbClientProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<GetParkingDetailInteractor> getParkingDetailInteractorProvider;

  /**
   * Supplies the best-pass list interactor, which is the last presenter argument.
   */
  private final Provider<GetParkingBestPassListInteractor> getParkingBestPassInteractorProvider;

  public ParkingDetailModule_ProvidePresenterFactory(ParkingDetailModule module,
      Provider<ParkingDetailView> viewProvider, Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<GetParkingDetailInteractor> getParkingDetailInteractorProvider,
      Provider<GetParkingBestPassListInteractor> getParkingBestPassInteractorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.dbClientProvider = dbClientProvider;
    this.interactorExecutorProvider = interactorExecutorProvider;
    this.getParkingDetailInteractorProvider = getParkingDetailInteractorProvider;
    this.getParkingBestPassInteractorProvider = getParkingBestPassInteractorProvider;
  }

  @Override
  public ParkingDetailPresenter get() {
    // Every get() pulls values from all five providers in argument order and returns a new
    // presenter, because the module builds one on each call.
    return providePresenter(module, viewProvider.get(), dbClientProvider.get(), interactorExecutorProvider.get(), getParkingDetailInteractorProvider.get(), getParkingBestPassInteractorProvider.get());
  }

  /**
   * Gives the same result as the public constructor, offered as a static entry point.
   */
  public static ParkingDetailModule_ProvidePresenterFactory create(ParkingDetailModule module,
      Provider<ParkingDetailView> viewProvider, Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<GetParkingDetailInteractor> getParkingDetailInteractorProvider,
      Provider<GetParkingBestPassListInteractor> getParkingBestPassInteractorProvider) {
    return new ParkingDetailModule_ProvidePresenterFactory(module, viewProvider, dbClientProvider, interactorExecutorProvider, getParkingDetailInteractorProvider, getParkingBestPassInteractorProvider);
  }

  /**
   * Needs no providers; the caller supplies every argument already resolved.
   */
  public static ParkingDetailPresenter providePresenter(ParkingDetailModule instance,
      ParkingDetailView view, DBClient dbClient, InteractorExecutor interactorExecutor,
      GetParkingDetailInteractor getParkingDetailInteractor,
      GetParkingBestPassListInteractor getParkingBestPassListInteractor) {
    // A null from the module fails here with this message instead of reaching the caller.
    return Preconditions.checkNotNull(instance.providePresenter(view, dbClient, interactorExecutor, getParkingDetailInteractor, getParkingBestPassListInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
