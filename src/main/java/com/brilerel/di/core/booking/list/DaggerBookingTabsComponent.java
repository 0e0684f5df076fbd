/*
 * Wires a BookingTabsActivity from three module instances and the parent BrilerelComponent. The
 * Builder collects the modules and the parent, fills in defaults and hands them to the private
 * constructor; inject() then runs four member injections in a fixed order. Each injection is
 * backed by a private getter that assembles its object graph by calling the static provide methods
 * of the module factories directly rather than through Provider objects. Every value taken from
 * the parent passes a null check, so a missing dependency surfaces as NullPointerException during
 * inject() rather than at build time.
 */
package com.brilerel.di.core.booking.list;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.InteractorsModule;
import com.brilerel.di.InteractorsModule_ProvideAddParkingFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetBookingListInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetTicketInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetParkingFavoriteListInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideUpdateUserAccountInteractorFactory;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.di.base.BaseActivityModule_ProvideActivityFactory;
import com.brilerel.di.base.BaseActivityModule_ProvideAnalyticsManagerFactory;
import com.brilerel.di.base.BaseActivityModule_ProvideBaseActivityPresenterFactory;
import com.brilerel.di.base.BaseActivityModule_ProvideBaseActivityViewFactory;
import com.brilerel.di.base.BaseActivityModule_ProvidePermissionsPresenterFactory;
import com.brilerel.di.base.BaseActivityModule_ProvidePermissionsViewFactory;
import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.interactors.booking.GetBookingListInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetPenaltyInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetTicketInteractor;
import com.brilerel.domain.interactors.parking.AddParkingFavoriteInteractor;
import com.brilerel.domain.interactors.parking.DeleteParkingFavoriteInteractor;
import com.brilerel.domain.interactors.parking.GetParkingFavoriteListInteractor;
import com.brilerel.domain.interactors.user.UpdateUserAccountInteractor;
import com.brilerel.domain.permissions.PermissionManager;
import com.brilerel.domain.permissions.PermissionModule;
import com.brilerel.domain.permissions.PermissionModule_ProvidePermissionManagerFactory;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.booking.list.BookingTabsPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;
import com.brilerel.ui.booking.list.BookingTabsActivity;
import com.brilerel.ui.booking.list.BookingTabsActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Component implementation. It caches nothing, so each inject() builds new presenters and
 * interactors. Only objects read from BrilerelComponent can be shared.
 */
public final class DaggerBookingTabsComponent implements BookingTabsComponent {
  /**
   * Source of the activity, the permissions and base views, the permissions and base presenters
   * and the analytics manager; build() refuses to run without it.
   */
  private final BaseActivityModule baseActivityModule;

  /**
   * Used only to make the PermissionManager; build() substitutes a new default instance when none
   * was set.
   */
  private final PermissionModule permissionModule;

  /**
   * Parent component; the token manager, API clients, DBClient, executor and context are read
   * through it at each use and never stored in this class.
   */
  private final BrilerelComponent brilerelComponent;

  /**
   * Source of all seven interactors built here; build() substitutes a new default instance when
   * none was set.
   */
  private final InteractorsModule interactorsModule;

  private final BookingTabsModule bookingTabsModule;

  /**
   * Reachable only through Builder.build(), which ensures all five arguments are non-null because
   * the setters reject null and build() either fails or fills in each missing value.
   */
  private DaggerBookingTabsComponent(
      BaseActivityModule baseActivityModule,
      PermissionModule permissionModule,
      InteractorsModule interactorsModule,
      BookingTabsModule bookingTabsModule,
      BrilerelComponent brilerelComponent) {
    this.baseActivityModule = baseActivityModule;
    this.permissionModule = permissionModule;
    this.brilerelComponent = brilerelComponent;
    this.interactorsModule = interactorsModule;
    this.bookingTabsModule = bookingTabsModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new PermissionManager bound to the activity that BaseActivityModule returns, once per
   * getPermissionsPresenter call.
   */
  private PermissionManager getPermissionManager() {
    return PermissionModule_ProvidePermissionManagerFactory.providePermissionManager(
        permissionModule,
        BaseActivityModule_ProvideActivityFactory.provideActivity(baseActivityModule));
  }

  private PermissionsPresenter getPermissionsPresenter() {
    BaseActivityModule baseActivityModule = this.baseActivityModule;
    return BaseActivityModule_ProvidePermissionsPresenterFactory.providePermissionsPresenter(
        baseActivityModule,
        BaseActivityModule_ProvidePermissionsViewFactory.providePermissionsView(baseActivityModule),
        getPermissionManager());
  }

  /**
   * Each interactor gets the token manager from BrilerelComponent plus the API client for its
   * area. A null from the parent component throws NullPointerException here instead of reaching
   * the interactor.
   */
  private GetParkingFavoriteListInteractor getGetParkingFavoriteListInteractor() {
    return InteractorsModule_ProvideGetParkingFavoriteListInteractorFactory.provideGetParkingFavoriteListInteractor(
        interactorsModule,
        Preconditions.checkNotNull(
            brilerelComponent.getTokenManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            brilerelComponent.getParkingApiClient(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Reads the token manager and parking API client from the parent again rather than reusing the
   * values fetched for the list interactor.
   */
  private AddParkingFavoriteInteractor getAddParkingFavoriteInteractor() {
    return InteractorsModule_ProvideAddParkingFavoriteInteractorFactory.provideAddParkingFavoriteInteractor(
        interactorsModule,
        Preconditions.checkNotNull(
            brilerelComponent.getTokenManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            brilerelComponent.getParkingApiClient(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private DeleteParkingFavoriteInteractor getDeleteParkingFavoriteInteractor() {
    return InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory.provideDeleteParkingFavoriteInteractor(
        interactorsModule,
        Preconditions.checkNotNull(
            brilerelComponent.getTokenManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            brilerelComponent.getParkingApiClient(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Unlike the parking and onstreet interactors, this one takes the user API client alongside the
   * token manager.
   */
  private UpdateUserAccountInteractor getUpdateUserAccountInteractor() {
    return InteractorsModule_ProvideUpdateUserAccountInteractorFactory.provideUpdateUserAccountInteractor(
        interactorsModule,
        Preconditions.checkNotNull(
            brilerelComponent.getTokenManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            brilerelComponent.getUserApiClient(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The ticket interactor here and the penalty interactor below both use the onstreet API client.
   */
  private GetOnstreetTicketInteractor getGetOnstreetTicketInteractor() {
    return InteractorsModule_ProvideGetOnstreetTicketInteractorFactory.provideGetOnstreetTicketInteractor(
        interactorsModule,
        Preconditions.checkNotNull(
            brilerelComponent.getTokenManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            brilerelComponent.getOnstreetApiClient(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetPenaltyInteractor getGetOnstreetPenaltyInteractor() {
    return InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory.provideGetOnstreetPenaltyInteractor(
        interactorsModule,
        Preconditions.checkNotNull(
            brilerelComponent.getTokenManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            brilerelComponent.getOnstreetApiClient(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds the base presenter with six newly made interactors. Java evaluates the arguments left
   * to right, so a null from getDBClient() or getInteractorExecutor() throws before any of the six
   * interactors is created.
   */
  private BaseActivityPresenter getBaseActivityPresenter() {
    BaseActivityModule baseActivityModule = this.baseActivityModule;
    return BaseActivityModule_ProvideBaseActivityPresenterFactory.provideBaseActivityPresenter(
        baseActivityModule,
        BaseActivityModule_ProvideBaseActivityViewFactory.provideBaseActivityView(baseActivityModule),
        Preconditions.checkNotNull(
            brilerelComponent.getDBClient(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            brilerelComponent.getInteractorExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        getGetParkingFavoriteListInteractor(),
        getAddParkingFavoriteInteractor(),
        getDeleteParkingFavoriteInteractor(),
        getUpdateUserAccountInteractor(),
        getGetOnstreetTicketInteractor(),
        getGetOnstreetPenaltyInteractor());
  }

  /**
   * Needs the context from BrilerelComponent, which must not be null.
   */
  private AnalyticsManager getAnalyticsManager() {
    return BaseActivityModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(
        baseActivityModule,
        Preconditions.checkNotNull(
            brilerelComponent.getContext(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The only interactor specific to this screen; it uses the booking API client and is passed only
   * to BookingTabsPresenter.
   */
  private GetBookingListInteractor getGetBookingListInteractor() {
    return InteractorsModule_ProvideGetBookingListInteractorFactory.provideGetBookingListInteractor(
        interactorsModule,
        Preconditions.checkNotNull(
            brilerelComponent.getTokenManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            brilerelComponent.getBookingApiClient(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The DBClient and InteractorExecutor passed here are fetched again from BrilerelComponent,
   * separately from the fetches in getBaseActivityPresenter.
   */
  private BookingTabsPresenter getBookingTabsPresenter() {
    BookingTabsModule bookingTabsModule = this.bookingTabsModule;
    // The view passed here is the one stored in BookingTabsModule, so the presenter is tied to the
    // view given when that module was constructed, not to anything from BaseActivityModule.
    return BookingTabsModule_ProvidePresenterFactory.providePresenter(
        bookingTabsModule,
        BookingTabsModule_ProvideViewFactory.provideView(bookingTabsModule),
        Preconditions.checkNotNull(
            brilerelComponent.getDBClient(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            brilerelComponent.getInteractorExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        getGetBookingListInteractor());
  }

  @Override
  public void inject(BookingTabsActivity activity) {
    // Each call builds a full new set of presenters, interactors and managers; for example one
    // call reads getTokenManager() seven times (six interactors for the base presenter plus one
    // for the booking list) and getDBClient() and getInteractorExecutor() twice each.
    injectBookingTabsActivity(activity);
  }

  private BookingTabsActivity injectBookingTabsActivity(BookingTabsActivity activity) {
    // Order is permissions presenter, base presenter, analytics manager, booking presenter; if a
    // parent method returns null part way, the members injected before that point stay set and the
    // later ones are not assigned.
    BaseActivity_MembersInjector.injectPermissionsPresenter(activity, getPermissionsPresenter());
    BaseActivity_MembersInjector.injectBasePresenter(activity, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAnalyticsManager(activity, getAnalyticsManager());
    BookingTabsActivity_MembersInjector.injectPresenter(activity, getBookingTabsPresenter());
    return activity;
  }

  /**
   * Only baseActivityModule, bookingTabsModule and brilerelComponent are required. The other
   * modules fall back to defaults in build().
   */
  public static final class Builder {
    /**
     * Each field stays null until its setter runs; build() decides what to do with the ones still
     * null.
     */
    private BaseActivityModule baseActivityModule;

    private PermissionModule permissionModule;

    private InteractorsModule interactorsModule;

    private BookingTabsModule bookingTabsModule;

    private BrilerelComponent brilerelComponent;

    private Builder() {}

    /**
     * Each setter rejects null with NullPointerException at once and replaces any value set
     * earlier, so the last call wins; it returns this so calls can be chained.
     */
    public Builder permissionModule(PermissionModule permissionModule) {
      this.permissionModule = Preconditions.checkNotNull(permissionModule);
      return this;
    }

    public Builder baseActivityModule(BaseActivityModule baseActivityModule) {
      this.baseActivityModule = Preconditions.checkNotNull(baseActivityModule);
      return this;
    }

    public Builder interactorsModule(InteractorsModule interactorsModule) {
      this.interactorsModule = Preconditions.checkNotNull(interactorsModule);
      return this;
    }

    public Builder bookingTabsModule(BookingTabsModule bookingTabsModule) {
      this.bookingTabsModule = Preconditions.checkNotNull(bookingTabsModule);
      return this;
    }

    public Builder brilerelComponent(BrilerelComponent brilerelComponent) {
      this.brilerelComponent = Preconditions.checkNotNull(brilerelComponent);
      return this;
    }

    /**
     * Required values are checked in the order baseActivityModule, bookingTabsModule,
     * brilerelComponent; for example with only brilerelComponent set, the IllegalStateException
     * names BaseActivityModule, and a second build() after fixing that names BookingTabsModule.
     */
    public BookingTabsComponent build() {
      if (baseActivityModule == null) {
        throw new IllegalStateException(com.brilerel.di.base.BaseActivityModule.class.getCanonicalName() + " must be set");
      }
      if (permissionModule == null) {
        // The default is stored in the builder field itself, so a later build() on the same
        // Builder passes this same instance to the next component; the interactors default below
        // behaves the same way.
        this.permissionModule = new PermissionModule();
      }
      if (interactorsModule == null) {
        this.interactorsModule = new InteractorsModule();
      }
      if (bookingTabsModule == null) {
        throw new IllegalStateException(com.brilerel.di.core.booking.list.BookingTabsModule.class.getCanonicalName() + " must be set");
      }
      if (brilerelComponent == null) {
        throw new IllegalStateException(com.brilerel.BrilerelComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBookingTabsComponent(
          baseActivityModule, permissionModule, interactorsModule, bookingTabsModule, brilerelComponent);
    }
  }
}
