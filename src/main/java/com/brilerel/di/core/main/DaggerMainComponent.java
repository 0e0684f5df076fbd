/*
 * Assembles MainActivity's dependencies from module provider methods and from accessors of a
 * parent BrilerelComponent, then sets them on the activity. A caller first fills a Builder, whose
 * build() rejects missing required parts, creates the optional modules and passes all six to the
 * private constructor. inject(MainActivity) is then the only entry point into the graph. Each
 * private getter calls one module provider and feeds it the results of other getters or of
 * null-checked parent accessors, so MainPresenter alone takes thirty arguments, twenty-six of them
 * interactors. The component holds no state beyond the six references fixed at construction.
 */
package com.brilerel.di.core.main;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.InteractorsModule;
import com.brilerel.di.InteractorsModule_ProvideAddParkingFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideAffiliatesVisitInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideCheckActivePromotionInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideCreateOnstreetTicketInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideFacebookLoginInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetAirportsListInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetBookingListInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetHomeModulesListInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetCitiesInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetCityDetailInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetCitySchedulesInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetCityZonesListInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetTicketInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetTicketListInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetUserPenaltiesListInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetVehiclesListInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetZoneInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetZoneSegmentsInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetParkingFavoriteListInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetParkingListInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetParkingsBestPassesListInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetPaymentMethodsListInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetRestrictedAreasInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetRidePathInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetUserAccountInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetWalletBalanceInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGoogleLoginInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideRefreshTokenInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideUpdateUserAccountInteractorFactory;
import com.brilerel.di.SocketModule;
import com.brilerel.di.SocketModule_ProvideBrilerelSocketFactory;
import com.brilerel.di.SocketModule_ProvideParkingSocketApiClientFactory;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.di.base.BaseActivityModule_ProvideActivityFactory;
import com.brilerel.di.base.BaseActivityModule_ProvideAnalyticsManagerFactory;
import com.brilerel.di.base.BaseActivityModule_ProvideBaseActivityPresenterFactory;
import com.brilerel.di.base.BaseActivityModule_ProvideBaseActivityViewFactory;
import com.brilerel.di.base.BaseActivityModule_ProvidePermissionsPresenterFactory;
import com.brilerel.di.base.BaseActivityModule_ProvidePermissionsViewFactory;
import com.brilerel.domain.agreement.network.ParkingSocketApiClient;
import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.interactors.airport.GetAirportsListInteractor;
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
import com.brilerel.domain.interactors.onstreet.GetOnstreetPenaltyInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetTicketInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetTicketListInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetUserPenaltiesListInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetVehiclesListInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetZoneSegmentsInteractor;
import com.brilerel.domain.interactors.parking.AddParkingFavoriteInteractor;
import com.brilerel.domain.interactors.parking.DeleteParkingFavoriteInteractor;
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
import com.brilerel.domain.interactors.user.UpdateUserAccountInteractor;
import com.brilerel.domain.permissions.PermissionManager;
import com.brilerel.domain.permissions.PermissionModule;
import com.brilerel.domain.permissions.PermissionModule_ProvidePermissionManagerFactory;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.main.MainPresenter;
import com.brilerel.presentation.main.MainView;
import com.brilerel.ui.base.BaseActivity_MembersInjector;
import com.brilerel.ui.main.MainActivity;
import com.brilerel.ui.main.MainActivity_MembersInjector;

import dagger.internal.Preconditions;

import io.socket.client.Socket;

/**
 * Wires MainActivity from six collaborators: three modules the caller must supply
 * (BaseActivityModule, MainModule, BrilerelComponent) and three that default to new instances.
 * Nothing built here is cached: every private getter calls its provider again on each use, so each
 * dependency graph is assembled fresh per injection.
 */
public final class DaggerMainComponent implements MainComponent {
  /**
   * Used for the activity, both views, the permissions and base presenters and the analytics
   * manager. build() throws if it was never set, so it is never null here.
   */
  private final BaseActivityModule baseActivityModule;

  /**
   * Read only by getPermissionManager. It defaults to a new PermissionModule when the builder was
   * not given one.
   */
  private final PermissionModule permissionModule;

  /**
   * Parent component supplying shared services: token manager, API clients, database client,
   * executor, context and image provider. Every accessor result goes through
   * Preconditions.checkNotNull each time it is used. A null from the parent therefore surfaces as
   * a NullPointerException during inject, not later inside a presenter.
   */
  private final BrilerelComponent brilerelComponent;

  /**
   * Passed as the first argument to every interactor provider below. It defaults to a new
   * InteractorsModule when not supplied.
   */
  private final InteractorsModule interactorsModule;

  /**
   * Source of MainView and MainPresenter. It is required, like baseActivityModule.
   */
  private final MainModule mainModule;

  /**
   * Used only to build the Socket and the ParkingSocketApiClient wrapped around it. It defaults to
   * a new SocketModule.
   */
  private final SocketModule socketModule;

  /**
   * Only Builder.build calls this private constructor, and only after every part has been checked
   * or defaulted, so none of the six references can be null. The parameter order differs from the
   * field declaration order, so callers must match arguments by position to this list, not to the
   * fields.
   */
  private DaggerMainComponent(
      BaseActivityModule baseActivityModuleParam,
      PermissionModule permissionModuleParam,
      InteractorsModule interactorsModuleParam,
      MainModule mainModuleParam,
      SocketModule socketModuleParam,
      BrilerelComponent brilerelComponentParam) {
    // Assignments only: no provider or parent accessor runs until inject is called, so building
    // the component does no provider work.
    this.baseActivityModule = baseActivityModuleParam;
    this.permissionModule = permissionModuleParam;
    this.brilerelComponent = brilerelComponentParam;
    this.interactorsModule = interactorsModuleParam;
    this.mainModule = mainModuleParam;
    this.socketModule = socketModuleParam;
  }

  /**
   * Builder's constructor is private, so this is the only way to obtain one. Each call returns a
   * builder with all six slots empty.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Hands the activity from baseActivityModule to permissionModule's provider. It is reached only
   * through getPermissionsPresenter, so it runs once per injection.
   */
  private PermissionManager getPermissionManager() {
    return PermissionModule_ProvidePermissionManagerFactory.providePermissionManager(permissionModule, BaseActivityModule_ProvideActivityFactory.provideActivity(baseActivityModule));
  }

  /**
   * Java evaluates arguments left to right, so the permissions view is obtained before the
   * permission manager and the activity it wraps.
   */
  private PermissionsPresenter getPermissionsPresenter() {
    return BaseActivityModule_ProvidePermissionsPresenterFactory.providePermissionsPresenter(baseActivityModule, BaseActivityModule_ProvidePermissionsViewFactory.providePermissionsView(baseActivityModule), getPermissionManager());
  }

  /**
   * Called twice per injection, once for the base presenter and once for MainPresenter, so each
   * presenter gets the result of a separate provider call. They share one object only if the
   * module's provider returns the same one. Each call also asks the parent for the token manager
   * and parking client again.
   */
  private GetParkingFavoriteListInteractor getGetParkingFavoriteListInteractor() {
    return InteractorsModule_ProvideGetParkingFavoriteListInteractorFactory.provideGetParkingFavoriteListInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Like the favorite-list and delete getters beside it, this pairs the token manager with the
   * parking API client. Only getBaseActivityPresenter uses it.
   */
  private AddParkingFavoriteInteractor getAddParkingFavoriteInteractor() {
    return InteractorsModule_ProvideAddParkingFavoriteInteractorFactory.provideAddParkingFavoriteInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private DeleteParkingFavoriteInteractor getDeleteParkingFavoriteInteractor() {
    return InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory.provideDeleteParkingFavoriteInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Pairs the token manager with the user API client and feeds only the base presenter.
   * getGetUserAccountInteractor builds the main presenter's user-account interactor from the same
   * two inputs.
   */
  private UpdateUserAccountInteractor getUpdateUserAccountInteractor() {
    return InteractorsModule_ProvideUpdateUserAccountInteractorFactory.provideUpdateUserAccountInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getUserApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The onstreet ticket and penalty getters here both combine the token manager with the onstreet
   * API client and feed only getBaseActivityPresenter. MainPresenter gets its onstreet interactors
   * from separate getters further down.
   */
  private GetOnstreetTicketInteractor getGetOnstreetTicketInteractor() {
    return InteractorsModule_ProvideGetOnstreetTicketInteractorFactory.provideGetOnstreetTicketInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetPenaltyInteractor getGetOnstreetPenaltyInteractor() {
    return InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory.provideGetOnstreetPenaltyInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Arguments resolve in order: base view, database client, executor, then the six interactors
   * from the favorites list through the onstreet penalty. If the parent returns null for the
   * database client or the executor, checkNotNull throws before any interactor is built.
   */
  private BaseActivityPresenter getBaseActivityPresenter() {
    return BaseActivityModule_ProvideBaseActivityPresenterFactory.provideBaseActivityPresenter(baseActivityModule, BaseActivityModule_ProvideBaseActivityViewFactory.provideBaseActivityView(baseActivityModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getGetParkingFavoriteListInteractor(), getAddParkingFavoriteInteractor(), getDeleteParkingFavoriteInteractor(), getUpdateUserAccountInteractor(), getGetOnstreetTicketInteractor(), getGetOnstreetPenaltyInteractor());
  }

  private AnalyticsManager getAnalyticsManager() {
    return BaseActivityModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(baseActivityModule, Preconditions.checkNotNull(brilerelComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The socket is built from the parent's database client, which is fetched again on every call.
   * Only getParkingSocketApiClient calls this, so each injection makes one Socket.
   */
  private Socket getSocket() {
    return SocketModule_ProvideBrilerelSocketFactory.provideBrilerelSocket(socketModule, Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Wraps a newly requested Socket. It is reached once per injection, from getMainPresenter.
   */
  private ParkingSocketApiClient getParkingSocketApiClient() {
    return SocketModule_ProvideParkingSocketApiClientFactory.provideParkingSocketApiClient(socketModule, getSocket());
  }

  /**
   * One of the interactor getters that take no token manager, only the parent's Google API client.
   * The others without one are the parking list, best-pass list, Facebook and Google login,
   * airport list and token-refresh getters.
   */
  private GetRidePathInteractor getGetRidePathInteractor() {
    return InteractorsModule_ProvideGetRidePathInteractorFactory.provideGetRidePathInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getGoogleApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetParkingListInteractor getGetParkingListInteractor() {
    return InteractorsModule_ProvideGetParkingListInteractorFactory.provideGetParkingListInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Combines the token manager with the booking API client, the only use of that client in this
   * component.
   */
  private GetBookingListInteractor getGetBookingListInteractor() {
    return InteractorsModule_ProvideGetBookingListInteractorFactory.provideGetBookingListInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getBookingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes only the parking API client, like getGetParkingListInteractor.
   */
  private GetgetMultipleParkingsBestPassListInteractor getGetgetMultipleParkingsBestPassListInteractor() {
    return InteractorsModule_ProvideGetParkingsBestPassesListInteractorFactory.provideGetParkingsBestPassesListInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The zone, cities, restricted-areas, city-detail and city-zones getters all combine the token
   * manager with the parent's cities API client. The segments, ticket-list, vehicles,
   * create-ticket, promotion, penalties-list and schedules getters use the onstreet client
   * instead.
   */
  private GetOnstreetZoneInteractor getGetOnstreetZoneInteractor() {
    return InteractorsModule_ProvideGetOnstreetZoneInteractorFactory.provideGetOnstreetZoneInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getCitiesApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetZoneSegmentsInteractor getGetOnstreetZoneSegmentsInteractor() {
    return InteractorsModule_ProvideGetOnstreetZoneSegmentsInteractorFactory.provideGetOnstreetZoneSegmentsInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetTicketListInteractor getGetOnstreetTicketListInteractor() {
    return InteractorsModule_ProvideGetOnstreetTicketListInteractorFactory.provideGetOnstreetTicketListInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetCitiesInteractor getGetOnstreetCitiesInteractor() {
    return InteractorsModule_ProvideGetOnstreetCitiesInteractorFactory.provideGetOnstreetCitiesInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getCitiesApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetRestrictedAreasInteractor getGetRestrictedAreasInteractor() {
    return InteractorsModule_ProvideGetRestrictedAreasInteractorFactory.provideGetRestrictedAreasInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getCitiesApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetCityDetailInteractor getGetOnstreetCityDetailInteractor() {
    return InteractorsModule_ProvideGetOnstreetCityDetailInteractorFactory.provideGetOnstreetCityDetailInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getCitiesApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetCityZonesListInteractor getGetOnstreetCityZonesListInteractor() {
    return InteractorsModule_ProvideGetOnstreetCityZonesListInteractorFactory.provideGetOnstreetCityZonesListInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getCitiesApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetVehiclesListInteractor getGetOnstreetVehiclesListInteractor() {
    return InteractorsModule_ProvideGetOnstreetVehiclesListInteractorFactory.provideGetOnstreetVehiclesListInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Combines the token manager with the payment API client, the only use of that client here.
   */
  private GetPaymentMethodsListInteractor getGetPaymentMethodsListInteractor() {
    return InteractorsModule_ProvideGetPaymentMethodsListInteractorFactory.provideGetPaymentMethodsListInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getPaymentApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetUserAccountInteractor getGetUserAccountInteractor() {
    return InteractorsModule_ProvideGetUserAccountInteractorFactory.provideGetUserAccountInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getUserApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private CreateOnstreetTicketInteractor getCreateOnstreetTicketInteractor() {
    return InteractorsModule_ProvideCreateOnstreetTicketInteractorFactory.provideCreateOnstreetTicketInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Combines the token manager with the wallet API client, the only use of that client here.
   */
  private GetWalletBalanceInteractor getGetWalletBalanceInteractor() {
    return InteractorsModule_ProvideGetWalletBalanceInteractorFactory.provideGetWalletBalanceInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getWalletApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Fed the token manager and the onstreet API client.
   */
  private CheckActivePromotionInteractor getCheckActivePromotionInteractor() {
    return InteractorsModule_ProvideCheckActivePromotionInteractorFactory.provideCheckActivePromotionInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetUserPenaltiesListInteractor getGetOnstreetUserPenaltiesListInteractor() {
    return InteractorsModule_ProvideGetOnstreetUserPenaltiesListInteractorFactory.provideGetOnstreetUserPenaltiesListInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The Facebook and Google login getters receive only the user API client, with no token manager.
   */
  private FacebookLoginInteractor getFacebookLoginInteractor() {
    return InteractorsModule_ProvideFacebookLoginInteractorFactory.provideFacebookLoginInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getUserApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GoogleLoginInteractor getGoogleLoginInteractor() {
    return InteractorsModule_ProvideGoogleLoginInteractorFactory.provideGoogleLoginInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getUserApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetCitySchedulesInteractor getGetOnstreetCitySchedulesInteractor() {
    return InteractorsModule_ProvideGetOnstreetCitySchedulesInteractorFactory.provideGetOnstreetCitySchedulesInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetAirportsListInteractor getGetAirportsListInteractor() {
    return InteractorsModule_ProvideGetAirportsListInteractorFactory.provideGetAirportsListInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getAirportApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Also built from the user API client alone.
   */
  private RefreshTokenInteractor getRefreshTokenInteractor() {
    return InteractorsModule_ProvideRefreshTokenInteractorFactory.provideRefreshTokenInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getUserApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Combines the token manager with the user API client, the same inputs as the user-account
   * getters.
   */
  private AffiliatesVisitInteractor getAffiliatesVisitInteractor() {
    return InteractorsModule_ProvideAffiliatesVisitInteractorFactory.provideAffiliatesVisitInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getUserApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Combines the token manager with the home API client, the only use of that client here. Its
   * result is the last argument passed to MainPresenter.
   */
  private GetHomeModulesListInteractor getGetHomeModulesListInteractor() {
    return InteractorsModule_ProvideGetHomeModulesListInteractorFactory.provideGetHomeModulesListInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getHomeApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * After mainModule, thirty arguments resolve left to right: the main view, database client,
   * parking socket client and executor, then twenty-six interactors in the order the provider
   * declares. This call fetches the database client twice, once directly and once via getSocket.
   * Adding the base presenter's call, one inject fetches the database client three times and the
   * executor twice.
   */
  private MainPresenter getMainPresenter() {
    return MainModule_ProvidePresenterFactory.providePresenter(mainModule, MainModule_ProvideViewFactory.provideView(mainModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), getParkingSocketApiClient(), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getGetRidePathInteractor(), getGetParkingListInteractor(), getGetBookingListInteractor(), getGetParkingFavoriteListInteractor(), getGetgetMultipleParkingsBestPassListInteractor(), getGetOnstreetZoneInteractor(), getGetOnstreetZoneSegmentsInteractor(), getGetOnstreetTicketListInteractor(), getGetOnstreetCitiesInteractor(), getGetRestrictedAreasInteractor(), getGetOnstreetCityDetailInteractor(), getGetOnstreetCityZonesListInteractor(), getGetOnstreetVehiclesListInteractor(), getGetPaymentMethodsListInteractor(), getGetUserAccountInteractor(), getCreateOnstreetTicketInteractor(), getGetWalletBalanceInteractor(), getCheckActivePromotionInteractor(), getGetOnstreetUserPenaltiesListInteractor(), getFacebookLoginInteractor(), getGoogleLoginInteractor(), getGetOnstreetCitySchedulesInteractor(), getGetAirportsListInteractor(), getRefreshTokenInteractor(), getAffiliatesVisitInteractor(), getGetHomeModulesListInteractor());
  }

  /**
   * Public injection entry. The activity is modified in place, so the instance returned by
   * injectMainActivity is not needed.
   */
  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  /**
   * Sets the base-class members first, then MainActivity's own. Each setter runs only after its
   * value is fully built. If any provider or null check throws, members set earlier stay set and
   * later ones keep their previous values.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    // The permissions presenter comes first, so the activity from baseActivityModule is requested
    // before any other dependency.
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, getPermissionsPresenter());
    BaseActivity_MembersInjector.injectBasePresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, getAnalyticsManager());
    // The heaviest step: it builds MainPresenter together with its socket client and twenty-six
    // interactors.
    MainActivity_MembersInjector.injectMainPresenter(instance, getMainPresenter());
    // The image provider comes straight from the parent with no module in between, but it is still
    // null-checked.
    MainActivity_MembersInjector.injectImageProvider(instance, Preconditions.checkNotNull(brilerelComponent.getImageProvider(), "Cannot return null from a non-@Nullable component method"));
    // Returns the same activity it received; inject ignores it.
    return instance;
  }

  /**
   * Collects the six parts. Each setter rejects null at once and returns this for chaining, and
   * setting a part twice keeps only the last value.
   */
  public static final class Builder {
    /**
     * The slots stay null until set, or until build() fills in the optional ones.
     */
    private PermissionModule permissionModule;

    private BaseActivityModule baseActivityModule;

    private InteractorsModule interactorsModule;

    private MainModule mainModule;

    private SocketModule socketModule;

    private BrilerelComponent brilerelComponent;

    private Builder() {
    }

    public Builder baseActivityModule(BaseActivityModule baseActivityModuleParam) {
      // A null argument throws NullPointerException here, so build() only sees null for parts that
      // were never set.
      this.baseActivityModule = Preconditions.checkNotNull(baseActivityModuleParam);
      return this;
    }

    public Builder permissionModule(PermissionModule permissionModuleParam) {
      this.permissionModule = Preconditions.checkNotNull(permissionModuleParam);
      return this;
    }

    public Builder interactorsModule(InteractorsModule interactorsModuleParam) {
      this.interactorsModule = Preconditions.checkNotNull(interactorsModuleParam);
      return this;
    }

    public Builder mainModule(MainModule mainModuleParam) {
      this.mainModule = Preconditions.checkNotNull(mainModuleParam);
      return this;
    }

    public Builder socketModule(SocketModule socketModuleParam) {
      this.socketModule = Preconditions.checkNotNull(socketModuleParam);
      return this;
    }

    public Builder brilerelComponent(BrilerelComponent brilerelComponentParam) {
      this.brilerelComponent = Preconditions.checkNotNull(brilerelComponentParam);
      return this;
    }

    /**
     * Missing required parts are reported one at a time, in this order: BaseActivityModule, then
     * MainModule, then BrilerelComponent. For example, if MainModule and BrilerelComponent are
     * both unset, only MainModule is named in the exception.
     */
    public MainComponent build() {
      // Checked first, so a missing BaseActivityModule is reported before any optional default is
      // created.
      if (baseActivityModule == null) {
        throw new IllegalStateException(BaseActivityModule.class.getCanonicalName() + " must be set");
      }
      // The default is stored in the builder itself, so calling build() again on the same builder
      // reuses this PermissionModule instead of creating another. It is also created before the
      // MainModule and BrilerelComponent checks, so it stays set even if a later check throws.
      if (permissionModule == null) {
        this.permissionModule = new PermissionModule();
      }
      // Same rule as permissionModule: the default is created once and kept in the builder.
      if (interactorsModule == null) {
        this.interactorsModule = new InteractorsModule();
      }
      if (mainModule == null) {
        throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
      }
      // The SocketModule default follows the same rule and is stored before the BrilerelComponent
      // check.
      if (socketModule == null) {
        this.socketModule = new SocketModule();
      }
      if (brilerelComponent == null) {
        throw new IllegalStateException(BrilerelComponent.class.getCanonicalName() + " must be set");
      }
      // Arguments follow the private constructor's order, not the builder's field order. Each
      // build() call returns a new component, but components from the same builder share the
      // module instances it holds.
      return new DaggerMainComponent(baseActivityModule, permissionModule, interactorsModule, mainModule, socketModule, brilerelComponent);
    }
  }
}
