/*
 * Wraps PenaltiesSearchModule.providePresenter in two ways. Through Factory.get(), each dependency
 * comes from its Provider on every call. Through the static providePresenter, the caller passes
 * objects it already holds. Both paths reject a null presenter with a NullPointerException.
 */
package com.brilerel.di.core.penalties.search;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.cities.GetOnstreetCitiesInteractor;
import com.brilerel.domain.interactors.onstreet.CreateOnstreetPenaltyInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetPenaltiesListInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetPenaltyByExpedientInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetPenaltyByLicensePlateInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetVehiclesListInteractor;
import com.brilerel.presentation.penalties.search.PenaltiesSearchPresenter;
import com.brilerel.presentation.penalties.search.PenaltiesSearchView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PenaltiesSearchModule_ProvidePresenterFactory
    implements Factory<PenaltiesSearchPresenter> {
  /**
   * The module whose providePresenter builds the result; its own view field is not read here,
   * since the view comes from viewProvider.
   */
  private final PenaltiesSearchModule module;

  /**
   * Each Provider field is queried once per get(); whether that returns a new or a shared object
   * depends on the Provider passed in.
   */
  private final Provider<PenaltiesSearchView> viewProvider;

  private final Provider<DBClient> dbClientProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<GetOnstreetCitiesInteractor> getOnstreetCitiesInteractorProvider;

  private final Provider<GetOnstreetPenaltiesListInteractor>
      getOnstreetPenaltiesListInteractorProvider;

  private final Provider<GetOnstreetPenaltyByLicensePlateInteractor>
      getOnstreetPenaltyByLicensePlateInteractorProvider;

  private final Provider<GetOnstreetPenaltyByExpedientInteractor>
      getOnstreetPenaltyByExpedientInteractorProvider;

  private final Provider<CreateOnstreetPenaltyInteractor> createOnstreetPenaltyInteractorProvider;

  private final Provider<GetOnstreetVehiclesListInteractor>
      getOnstreetVehiclesListInteractorProvider;

  /**
   * Stores its arguments without checking them, so a null Provider fails only when get() calls it.
   */
  public PenaltiesSearchModule_ProvidePresenterFactory(
      PenaltiesSearchModule module,
      Provider<PenaltiesSearchView> viewProvider,
      Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<GetOnstreetCitiesInteractor> getOnstreetCitiesInteractorProvider,
      Provider<GetOnstreetPenaltiesListInteractor> getOnstreetPenaltiesListInteractorProvider,
      Provider<GetOnstreetPenaltyByLicensePlateInteractor>
          getOnstreetPenaltyByLicensePlateInteractorProvider,
      Provider<GetOnstreetPenaltyByExpedientInteractor>
          getOnstreetPenaltyByExpedientInteractorProvider,
      Provider<CreateOnstreetPenaltyInteractor> createOnstreetPenaltyInteractorProvider,
      Provider<GetOnstreetVehiclesListInteractor> getOnstreetVehiclesListInteractorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.dbClientProvider = dbClientProvider;
    this.interactorExecutorProvider = interactorExecutorProvider;
    this.getOnstreetCitiesInteractorProvider = getOnstreetCitiesInteractorProvider;
    this.getOnstreetPenaltiesListInteractorProvider = getOnstreetPenaltiesListInteractorProvider;
    this.getOnstreetPenaltyByLicensePlateInteractorProvider =
        getOnstreetPenaltyByLicensePlateInteractorProvider;
    this.getOnstreetPenaltyByExpedientInteractorProvider =
        getOnstreetPenaltyByExpedientInteractorProvider;
    this.createOnstreetPenaltyInteractorProvider = createOnstreetPenaltyInteractorProvider;
    this.getOnstreetVehiclesListInteractorProvider = getOnstreetVehiclesListInteractorProvider;
  }

  /**
   * Every call builds a new presenter, because the module method is unscoped and the providers are
   * queried again each time.
   */
  @Override
  public PenaltiesSearchPresenter get() {
    // Providers are queried left to right in parameter order. If one throws, the providers after
    // it are not called and the module is never reached.
    return Preconditions.checkNotNull(
        module.providePresenter(
            viewProvider.get(),
            dbClientProvider.get(),
            interactorExecutorProvider.get(),
            getOnstreetCitiesInteractorProvider.get(),
            getOnstreetPenaltiesListInteractorProvider.get(),
            getOnstreetPenaltyByLicensePlateInteractorProvider.get(),
            getOnstreetPenaltyByExpedientInteractorProvider.get(),
            createOnstreetPenaltyInteractorProvider.get(),
            getOnstreetVehiclesListInteractorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Has the same effect as the constructor, keeping the same parameter order.
   */
  public static PenaltiesSearchModule_ProvidePresenterFactory create(
      PenaltiesSearchModule module,
      Provider<PenaltiesSearchView> viewProvider,
      Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<GetOnstreetCitiesInteractor> getOnstreetCitiesInteractorProvider,
      Provider<GetOnstreetPenaltiesListInteractor> getOnstreetPenaltiesListInteractorProvider,
      Provider<GetOnstreetPenaltyByLicensePlateInteractor>
          getOnstreetPenaltyByLicensePlateInteractorProvider,
      Provider<GetOnstreetPenaltyByExpedientInteractor>
          getOnstreetPenaltyByExpedientInteractorProvider,
      Provider<CreateOnstreetPenaltyInteractor> createOnstreetPenaltyInteractorProvider,
      Provider<GetOnstreetVehiclesListInteractor> getOnstreetVehiclesListInteractorProvider) {
    // Each argument is passed through unchanged to the matching constructor parameter.
    return new PenaltiesSearchModule_ProvidePresenterFactory(
        module,
        viewProvider,
        dbClientProvider,
        interactorExecutorProvider,
        getOnstreetCitiesInteractorProvider,
        getOnstreetPenaltiesListInteractorProvider,
        getOnstreetPenaltyByLicensePlateInteractorProvider,
        getOnstreetPenaltyByExpedientInteractorProvider,
        createOnstreetPenaltyInteractorProvider,
        getOnstreetVehiclesListInteractorProvider);
  }

  /**
   * Proxies {@link PenaltiesSearchModule#providePresenter}.
   */
  public static PenaltiesSearchPresenter providePresenter(
      PenaltiesSearchModule instance,
      PenaltiesSearchView view,
      DBClient dbClient,
      InteractorExecutor interactorExecutor,
      GetOnstreetCitiesInteractor getOnstreetCitiesInteractor,
      GetOnstreetPenaltiesListInteractor getOnstreetPenaltiesListInteractor,
      GetOnstreetPenaltyByLicensePlateInteractor getOnstreetPenaltyByLicensePlateInteractor,
      GetOnstreetPenaltyByExpedientInteractor getOnstreetPenaltyByExpedientInteractor,
      CreateOnstreetPenaltyInteractor createOnstreetPenaltyInteractor,
      GetOnstreetVehiclesListInteractor getOnstreetVehiclesListInteractor) {
    // Skips Providers altogether. DaggerPenaltiesZoneListComponent uses the matching static method
    // of the zone list factory in this way, with arguments it has just built.
    return Preconditions.checkNotNull(
        instance.providePresenter(
            view,
            dbClient,
            interactorExecutor,
            getOnstreetCitiesInteractor,
            getOnstreetPenaltiesListInteractor,
            getOnstreetPenaltyByLicensePlateInteractor,
            getOnstreetPenaltyByExpedientInteractor,
            createOnstreetPenaltyInteractor,
            getOnstreetVehiclesListInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
