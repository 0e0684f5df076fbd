/*
 * Builds MainPresenter instances for Dagger by pulling each of the presenter's 30 dependencies
 * from its own Provider and passing them, with the MainModule instance, to
 * MainModule.providePresenter. The constructor, or the equivalent static create, stores the module
 * and the 30 providers, and nothing is resolved until get() runs. Each get() call asks every
 * provider once, in field order, then delegates to the static providePresenter, which calls the
 * module and refuses a null result. The factory keeps no result, so whether presenters or their
 * dependencies are reused depends on how the component wraps this factory and on the providers it
 * is given.
 */
package com.brilerel.di.core.main;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.agreement.network.ParkingSocketApiClient;
import com.brilerel.domain.interactors.airport.GetAirportsListInteractor;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.booking.GetBookingListInteractor;
import com.brilerel.domain.interactors.cities.GetOnstreetCitiesInteractor;
import com.brilerel.domain.interactors.cities.GetOnstreetCityDetailInteractor;
import com.brilerel.domain.interactors.cities.GetOnstreetCityZonesListInteractor;
import com.brilerel.domain.interactors.cities.GetOnstreetZoneInteractor;
import com.brilerel.domain.interactors.cities.GetRestrictedAreasInteractor;
import com.brilerel.domain.interactors.google.GetRidePathInteractor;
import com.brilerel.domain.interactors.home.GetHomeModulesListInteractor;
import com.brilerel.domain.interactors.onstreet.CreateOnstreetTicketInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetCitySchedulesInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetTicketListInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetUserPenaltiesListInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetVehiclesListInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetZoneSegmentsInteractor;
import com.brilerel.domain.interactors.parking.GetParkingFavoriteListInteractor;
import com.brilerel.domain.interactors.parking.GetParkingListInteractor;
import com.brilerel.domain.interactors.parking.GetgetMultipleParkingsBestPassListInteractor;
import com.brilerel.domain.interactors.payment.CheckActivePromotionInteractor;
import com.brilerel.domain.interactors.payment.GetPaymentMethodsListInteractor;
import com.brilerel.domain.interactors.payment.GetWalletBalanceInteractor;
import com.brilerel.domain.interactors.user.AffiliatesVisitInteractor;
import com.brilerel.domain.interactors.user.FacebookLoginInteractor;
import com.brilerel.domain.interactors.user.GetUserAccountInteractor;
import com.brilerel.domain.interactors.user.GoogleLoginInteractor;
import com.brilerel.domain.interactors.user.RefreshTokenInteractor;
import com.brilerel.presentation.main.MainPresenter;
import com.brilerel.presentation.main.MainView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger's Factory extends Provider, so a component can use this class anywhere a
 * Provider<MainPresenter> is expected.
 */
public final class MainModule_ProvidePresenterFactory implements Factory<MainPresenter> {
  /**
   * Held as a receiver because providePresenter is an instance method on the module; the module
   * itself is never changed here.
   */
  private final MainModule module;

  /**
   * Supplies the first argument after the module; get() calls it before any other provider, so a
   * failure here stops the build before any other dependency is requested.
   */
  private final Provider<MainView> mainViewProvider;

  /**
   * Queried once per get() call, like every provider here; whether it returns a shared or a new
   * DBClient is decided by the binding behind it, not by this factory.
   */
  private final Provider<DBClient> dbClientProvider;

  /**
   * Requested third; if it throws, the remaining 27 providers are never asked.
   */
  private final Provider<ParkingSocketApiClient> parkingSocketApiClientProvider;

  /**
   * Its value reaches the module parameter named executor; only the type links the two.
   */
  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<GetRidePathInteractor> getRidePathInteractorProvider;

  /**
   * Requested sixth, right after the ride-path provider.
   */
  private final Provider<GetParkingListInteractor> getParkingListInteractorProvider;

  private final Provider<GetBookingListInteractor> getBookingListInteractorProvider;

  private final Provider<GetParkingFavoriteListInteractor> getParkingFavoriteListInteractorProvider;

  /**
   * Passed ninth after the module, into MainModule's getParkingsBestPassesListInteractor
   * parameter.
   */
  private final Provider<GetgetMultipleParkingsBestPassListInteractor> getParkingsBestPassesListInteractorProvider;

  /**
   * Requested tenth. MainModule then moves this value behind the city-detail interactor when it
   * calls the MainPresenter constructor.
   */
  private final Provider<GetOnstreetZoneInteractor> getOnstreetZoneInteractorProvider;

  /**
   * Requested eleventh. In the MainPresenter constructor call it moves after the restricted-areas
   * interactor.
   */
  private final Provider<GetOnstreetZoneSegmentsInteractor> getOnstreetZoneSegmentsInteractorProvider;

  private final Provider<GetOnstreetTicketListInteractor> getOnstreetTicketListInteractorProvider;

  private final Provider<GetOnstreetCitiesInteractor> getOnstreetCitiesInteractorProvider;

  /**
   * Requested fourteenth, between the cities and city-detail providers.
   */
  private final Provider<GetRestrictedAreasInteractor> getRestrictedAreasInteractorProvider;

  private final Provider<GetOnstreetCityDetailInteractor> getOnstreetCityDetailInteractorProvider;

  private final Provider<GetOnstreetCityZonesListInteractor> getOnstreetCityZonesListInteractorProvider;

  private final Provider<GetOnstreetVehiclesListInteractor> getOnstreetVehiclesListInteractorProvider;

  /**
   * Of type GetPaymentMethodsListInteractor. Its value reaches the module's
   * getPaymentTokensListInteractor parameter, the 18th argument after the module.
   */
  private final Provider<GetPaymentMethodsListInteractor> getPaymentTokensListInteractorProvider;

  private final Provider<GetUserAccountInteractor> getUserAccountInteractorProvider;

  /**
   * Requested twentieth, after the user-account provider.
   */
  private final Provider<CreateOnstreetTicketInteractor> createOnstreetTicketInteractorProvider;

  private final Provider<GetWalletBalanceInteractor> getWalletBalanceInteractorProvider;

  /**
   * Of type CheckActivePromotionInteractor; passed 22nd to the module's
   * checkPromotionZoneInteractor parameter.
   */
  private final Provider<CheckActivePromotionInteractor> checkPromotionZoneInteractorProvider;

  private final Provider<GetOnstreetUserPenaltiesListInteractor> getOnstreetUserPenaltiesListInteractorProvider;

  /**
   * Requested 24th, immediately before the Google login provider.
   */
  private final Provider<FacebookLoginInteractor> facebookLoginInteractorProvider;

  private final Provider<GoogleLoginInteractor> googleLoginInteractorProvider;

  private final Provider<GetOnstreetCitySchedulesInteractor> getOnstreetCitySchedulesInteractorProvider;

  private final Provider<GetAirportsListInteractor> getAirportsListInteractorProvider;

  private final Provider<RefreshTokenInteractor> refreshTokenInteractorProvider;

  private final Provider<AffiliatesVisitInteractor> affiliatesVisitInteractorProvider;

  /**
   * The last provider, requested 30th; the presenter is built only after it returns.
   */
  private final Provider<GetHomeModulesListInteractor> getHomeModulesListInteractorProvider;

  /**
   * Stores all 31 references as given, with no null checks. A null provider is only noticed when
   * get() calls it, as a NullPointerException.
   */
  public MainModule_ProvidePresenterFactory(
      MainModule module,
      Provider<MainView> mainViewProvider,
      Provider<DBClient> dbClientProvider,
      Provider<ParkingSocketApiClient> parkingSocketApiClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<GetRidePathInteractor> getRidePathInteractorProvider,
      Provider<GetParkingListInteractor> getParkingListInteractorProvider,
      Provider<GetBookingListInteractor> getBookingListInteractorProvider,
      Provider<GetParkingFavoriteListInteractor> getParkingFavoriteListInteractorProvider,
      Provider<GetgetMultipleParkingsBestPassListInteractor> getParkingsBestPassesListInteractorProvider,
      Provider<GetOnstreetZoneInteractor> getOnstreetZoneInteractorProvider,
      Provider<GetOnstreetZoneSegmentsInteractor> getOnstreetZoneSegmentsInteractorProvider,
      Provider<GetOnstreetTicketListInteractor> getOnstreetTicketListInteractorProvider,
      Provider<GetOnstreetCitiesInteractor> getOnstreetCitiesInteractorProvider,
      Provider<GetRestrictedAreasInteractor> getRestrictedAreasInteractorProvider,
      Provider<GetOnstreetCityDetailInteractor> getOnstreetCityDetailInteractorProvider,
      Provider<GetOnstreetCityZonesListInteractor> getOnstreetCityZonesListInteractorProvider,
      Provider<GetOnstreetVehiclesListInteractor> getOnstreetVehiclesListInteractorProvider,
      Provider<GetPaymentMethodsListInteractor> getPaymentTokensListInteractorProvider,
      Provider<GetUserAccountInteractor> getUserAccountInteractorProvider,
      Provider<CreateOnstreetTicketInteractor> createOnstreetTicketInteractorProvider,
      Provider<GetWalletBalanceInteractor> getWalletBalanceInteractorProvider,
      Provider<CheckActivePromotionInteractor> checkPromotionZoneInteractorProvider,
      Provider<GetOnstreetUserPenaltiesListInteractor> getOnstreetUserPenaltiesListInteractorProvider,
      Provider<FacebookLoginInteractor> facebookLoginInteractorProvider,
      Provider<GoogleLoginInteractor> googleLoginInteractorProvider,
      Provider<GetOnstreetCitySchedulesInteractor> getOnstreetCitySchedulesInteractorProvider,
      Provider<GetAirportsListInteractor> getAirportsListInteractorProvider,
      Provider<RefreshTokenInteractor> refreshTokenInteractorProvider,
      Provider<AffiliatesVisitInteractor> affiliatesVisitInteractorProvider,
      Provider<GetHomeModulesListInteractor> getHomeModulesListInteractorProvider) {
    // Storing the module rather than a presenter keeps construction lazy: nothing is built until
    // get() is called.
    this.module = module;
    this.mainViewProvider = mainViewProvider;
    this.dbClientProvider = dbClientProvider;
    this.parkingSocketApiClientProvider = parkingSocketApiClientProvider;
    this.interactorExecutorProvider = interactorExecutorProvider;
    this.getRidePathInteractorProvider = getRidePathInteractorProvider;
    this.getParkingListInteractorProvider = getParkingListInteractorProvider;
    this.getBookingListInteractorProvider = getBookingListInteractorProvider;
    this.getParkingFavoriteListInteractorProvider = getParkingFavoriteListInteractorProvider;
    this.getParkingsBestPassesListInteractorProvider = getParkingsBestPassesListInteractorProvider;
    this.getOnstreetZoneInteractorProvider = getOnstreetZoneInteractorProvider;
    this.getOnstreetZoneSegmentsInteractorProvider = getOnstreetZoneSegmentsInteractorProvider;
    this.getOnstreetTicketListInteractorProvider = getOnstreetTicketListInteractorProvider;
    this.getOnstreetCitiesInteractorProvider = getOnstreetCitiesInteractorProvider;
    this.getRestrictedAreasInteractorProvider = getRestrictedAreasInteractorProvider;
    this.getOnstreetCityDetailInteractorProvider = getOnstreetCityDetailInteractorProvider;
    this.getOnstreetCityZonesListInteractorProvider = getOnstreetCityZonesListInteractorProvider;
    this.getOnstreetVehiclesListInteractorProvider = getOnstreetVehiclesListInteractorProvider;
    this.getPaymentTokensListInteractorProvider = getPaymentTokensListInteractorProvider;
    this.getUserAccountInteractorProvider = getUserAccountInteractorProvider;
    this.createOnstreetTicketInteractorProvider = createOnstreetTicketInteractorProvider;
    this.getWalletBalanceInteractorProvider = getWalletBalanceInteractorProvider;
    this.checkPromotionZoneInteractorProvider = checkPromotionZoneInteractorProvider;
    this.getOnstreetUserPenaltiesListInteractorProvider = getOnstreetUserPenaltiesListInteractorProvider;
    this.facebookLoginInteractorProvider = facebookLoginInteractorProvider;
    this.googleLoginInteractorProvider = googleLoginInteractorProvider;
    this.getOnstreetCitySchedulesInteractorProvider = getOnstreetCitySchedulesInteractorProvider;
    this.getAirportsListInteractorProvider = getAirportsListInteractorProvider;
    this.refreshTokenInteractorProvider = refreshTokenInteractorProvider;
    this.affiliatesVisitInteractorProvider = affiliatesVisitInteractorProvider;
    // From here on every field is final and set, so the same factory can serve any number of get()
    // calls without changing.
    this.getHomeModulesListInteractorProvider = getHomeModulesListInteractorProvider;
  }

  /**
   * Builds a new presenter on every call; nothing from an earlier call is reused here.
   */
  @Override
  public MainPresenter get() {
    // Java evaluates arguments left to right, so the providers run in field order,
    // mainViewProvider first and getHomeModulesListInteractorProvider last. If, say, the 12th
    // provider throws, the remaining 18 are never called and no presenter is made.
    return providePresenter(module, mainViewProvider.get(), dbClientProvider.get(), parkingSocketApiClientProvider.get(), interactorExecutorProvider.get(), getRidePathInteractorProvider.get(), getParkingListInteractorProvider.get(), getBookingListInteractorProvider.get(), getParkingFavoriteListInteractorProvider.get(), getParkingsBestPassesListInteractorProvider.get(), getOnstreetZoneInteractorProvider.get(), getOnstreetZoneSegmentsInteractorProvider.get(), getOnstreetTicketListInteractorProvider.get(), getOnstreetCitiesInteractorProvider.get(), getRestrictedAreasInteractorProvider.get(), getOnstreetCityDetailInteractorProvider.get(), getOnstreetCityZonesListInteractorProvider.get(), getOnstreetVehiclesListInteractorProvider.get(), getPaymentTokensListInteractorProvider.get(), getUserAccountInteractorProvider.get(), createOnstreetTicketInteractorProvider.get(), getWalletBalanceInteractorProvider.get(), checkPromotionZoneInteractorProvider.get(), getOnstreetUserPenaltiesListInteractorProvider.get(), facebookLoginInteractorProvider.get(), googleLoginInteractorProvider.get(), getOnstreetCitySchedulesInteractorProvider.get(), getAirportsListInteractorProvider.get(), refreshTokenInteractorProvider.get(), affiliatesVisitInteractorProvider.get(), getHomeModulesListInteractorProvider.get());
  }

  /**
   * Equivalent to the constructor, taking the same 31 arguments in the same order; callers may use
   * either.
   */
  public static MainModule_ProvidePresenterFactory create(
      MainModule module,
      Provider<MainView> mainViewProvider,
      Provider<DBClient> dbClientProvider,
      Provider<ParkingSocketApiClient> parkingSocketApiClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<GetRidePathInteractor> getRidePathInteractorProvider,
      Provider<GetParkingListInteractor> getParkingListInteractorProvider,
      Provider<GetBookingListInteractor> getBookingListInteractorProvider,
      Provider<GetParkingFavoriteListInteractor> getParkingFavoriteListInteractorProvider,
      Provider<GetgetMultipleParkingsBestPassListInteractor> getParkingsBestPassesListInteractorProvider,
      Provider<GetOnstreetZoneInteractor> getOnstreetZoneInteractorProvider,
      Provider<GetOnstreetZoneSegmentsInteractor> getOnstreetZoneSegmentsInteractorProvider,
      Provider<GetOnstreetTicketListInteractor> getOnstreetTicketListInteractorProvider,
      Provider<GetOnstreetCitiesInteractor> getOnstreetCitiesInteractorProvider,
      Provider<GetRestrictedAreasInteractor> getRestrictedAreasInteractorProvider,
      Provider<GetOnstreetCityDetailInteractor> getOnstreetCityDetailInteractorProvider,
      Provider<GetOnstreetCityZonesListInteractor> getOnstreetCityZonesListInteractorProvider,
      Provider<GetOnstreetVehiclesListInteractor> getOnstreetVehiclesListInteractorProvider,
      Provider<GetPaymentMethodsListInteractor> getPaymentTokensListInteractorProvider,
      Provider<GetUserAccountInteractor> getUserAccountInteractorProvider,
      Provider<CreateOnstreetTicketInteractor> createOnstreetTicketInteractorProvider,
      Provider<GetWalletBalanceInteractor> getWalletBalanceInteractorProvider,
      Provider<CheckActivePromotionInteractor> checkPromotionZoneInteractorProvider,
      Provider<GetOnstreetUserPenaltiesListInteractor> getOnstreetUserPenaltiesListInteractorProvider,
      Provider<FacebookLoginInteractor> facebookLoginInteractorProvider,
      Provider<GoogleLoginInteractor> googleLoginInteractorProvider,
      Provider<GetOnstreetCitySchedulesInteractor> getOnstreetCitySchedulesInteractorProvider,
      Provider<GetAirportsListInteractor> getAirportsListInteractorProvider,
      Provider<RefreshTokenInteractor> refreshTokenInteractorProvider,
      Provider<AffiliatesVisitInteractor> affiliatesVisitInteractorProvider,
      Provider<GetHomeModulesListInteractor> getHomeModulesListInteractorProvider) {
    // Passes every argument straight through. Swapping two providers would fail to compile,
    // because their type arguments differ.
    return new MainModule_ProvidePresenterFactory(module, mainViewProvider, dbClientProvider, parkingSocketApiClientProvider, interactorExecutorProvider, getRidePathInteractorProvider, getParkingListInteractorProvider, getBookingListInteractorProvider, getParkingFavoriteListInteractorProvider, getParkingsBestPassesListInteractorProvider, getOnstreetZoneInteractorProvider, getOnstreetZoneSegmentsInteractorProvider, getOnstreetTicketListInteractorProvider, getOnstreetCitiesInteractorProvider, getRestrictedAreasInteractorProvider, getOnstreetCityDetailInteractorProvider, getOnstreetCityZonesListInteractorProvider, getOnstreetVehiclesListInteractorProvider, getPaymentTokensListInteractorProvider, getUserAccountInteractorProvider, createOnstreetTicketInteractorProvider, getWalletBalanceInteractorProvider, checkPromotionZoneInteractorProvider, getOnstreetUserPenaltiesListInteractorProvider, facebookLoginInteractorProvider, googleLoginInteractorProvider, getOnstreetCitySchedulesInteractorProvider, getAirportsListInteractorProvider, refreshTokenInteractorProvider, affiliatesVisitInteractorProvider, getHomeModulesListInteractorProvider);
  }

  /**
   * Takes ready values rather than providers, so it can build a presenter without a factory
   * instance. Its argument order mirrors MainModule.providePresenter, not the MainPresenter
   * constructor.
   */
  public static MainPresenter providePresenter(MainModule instance, MainView mainView,
      DBClient dbClient, ParkingSocketApiClient parkingSocketApiClient, InteractorExecutor executor,
      GetRidePathInteractor getRidePathInteractor,
      GetParkingListInteractor getParkingListInteractor,
      GetBookingListInteractor getBookingListInteractor,
      GetParkingFavoriteListInteractor getParkingFavoriteListInteractor,
      GetgetMultipleParkingsBestPassListInteractor getParkingsBestPassesListInteractor,
      GetOnstreetZoneInteractor getOnstreetZoneInteractor,
      GetOnstreetZoneSegmentsInteractor getOnstreetZoneSegmentsInteractor,
      GetOnstreetTicketListInteractor getOnstreetTicketListInteractor,
      GetOnstreetCitiesInteractor getOnstreetCitiesInteractor,
      GetRestrictedAreasInteractor getRestrictedAreasInteractor,
      GetOnstreetCityDetailInteractor getOnstreetCityDetailInteractor,
      GetOnstreetCityZonesListInteractor getOnstreetCityZonesListInteractor,
      GetOnstreetVehiclesListInteractor getOnstreetVehiclesListInteractor,
      GetPaymentMethodsListInteractor getPaymentTokensListInteractor,
      GetUserAccountInteractor getUserAccountInteractor,
      CreateOnstreetTicketInteractor createOnstreetTicketInteractor,
      GetWalletBalanceInteractor getWalletBalanceInteractor,
      CheckActivePromotionInteractor checkPromotionZoneInteractor,
      GetOnstreetUserPenaltiesListInteractor getOnstreetUserPenaltiesListInteractor,
      FacebookLoginInteractor facebookLoginInteractor, GoogleLoginInteractor googleLoginInteractor,
      GetOnstreetCitySchedulesInteractor getOnstreetCitySchedulesInteractor,
      GetAirportsListInteractor getAirportsListInteractor,
      RefreshTokenInteractor refreshTokenInteractor,
      AffiliatesVisitInteractor affiliatesVisitInteractor,
      GetHomeModulesListInteractor getHomeModulesListInteractor) {
    // If the module returns null, Dagger's Preconditions.checkNotNull throws a
    // NullPointerException carrying this message, so a null presenter never reaches the graph.
    // With MainModule's method as shown, which returns a new object, the check passes.
    return Preconditions.checkNotNull(instance.providePresenter(mainView, dbClient, parkingSocketApiClient, executor, getRidePathInteractor, getParkingListInteractor, getBookingListInteractor, getParkingFavoriteListInteractor, getParkingsBestPassesListInteractor, getOnstreetZoneInteractor, getOnstreetZoneSegmentsInteractor, getOnstreetTicketListInteractor, getOnstreetCitiesInteractor, getRestrictedAreasInteractor, getOnstreetCityDetailInteractor, getOnstreetCityZonesListInteractor, getOnstreetVehiclesListInteractor, getPaymentTokensListInteractor, getUserAccountInteractor, createOnstreetTicketInteractor, getWalletBalanceInteractor, checkPromotionZoneInteractor, getOnstreetUserPenaltiesListInteractor, facebookLoginInteractor, googleLoginInteractor, getOnstreetCitySchedulesInteractor, getAirportsListInteractor, refreshTokenInteractor, affiliatesVisitInteractor, getHomeModulesListInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
