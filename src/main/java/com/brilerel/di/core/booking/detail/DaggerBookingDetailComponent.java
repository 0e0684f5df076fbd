/*
 * Builds the booking detail screen's objects and writes them into a BookingDetailActivity. The
 * Builder collects the modules and the BrilerelComponent, fills in default PermissionModule and
 * InteractorsModule, and passes all five to the private constructor. On inject, the private
 * getters compose module calls from the bottom up. Interactors come from the parent's token
 * manager and API clients, and the base and booking presenters take those interactors. The
 * activity from BaseActivityModule feeds the permission manager. The finished values are then set
 * on the activity's base-class fields and its own fields in a fixed order.
 */
package com.brilerel.di.core.booking.detail;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.InteractorsModule;
import com.brilerel.di.InteractorsModule_ProvideAddParkingFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideCancelBookingInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetBookingDetailInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetTicketInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetParkingDetailInteractorFactory;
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
import com.brilerel.domain.interactors.booking.CancelBookingInteractor;
import com.brilerel.domain.interactors.booking.GetBookingDetailInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetPenaltyInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetTicketInteractor;
import com.brilerel.domain.interactors.parking.AddParkingFavoriteInteractor;
import com.brilerel.domain.interactors.parking.DeleteParkingFavoriteInteractor;
import com.brilerel.domain.interactors.parking.GetParkingDetailInteractor;
import com.brilerel.domain.interactors.parking.GetParkingFavoriteListInteractor;
import com.brilerel.domain.interactors.user.UpdateUserAccountInteractor;
import com.brilerel.domain.permissions.PermissionManager;
import com.brilerel.domain.permissions.PermissionModule;
import com.brilerel.domain.permissions.PermissionModule_ProvidePermissionManagerFactory;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.booking.detail.BookingDetailPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;
import com.brilerel.ui.booking.detail.BookingDetailActivity;
import com.brilerel.ui.booking.detail.BookingDetailActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Holds modules and the parent component but no built objects. Every private getter below creates
 * its objects on each call. Nothing is shared between injections, or between fields set in one
 * injection, except what BrilerelComponent itself returns.
 */
public final class DaggerBookingDetailComponent implements BookingDetailComponent {
  /**
   * Source of the activity, base view, permissions view, permissions presenter, base presenter and
   * analytics manager.
   */
  private final BaseActivityModule baseActivityModule;

  private final PermissionModule permissionModule;

  /**
   * Parent supplying the token manager, API clients, database client, executor, context and image
   * provider. Each value read from it is null-checked at the point of use.
   */
  private final BrilerelComponent brilerelComponent;

  /**
   * Builds every interactor used here, and each getter calls it afresh, so each injection gets new
   * interactors.
   */
  private final InteractorsModule interactorsModule;

  private final BookingDetailModule bookingDetailModule;

  /**
   * Private so instances come only from Builder.build, which has already applied the required
   * checks and defaults.
   */
  private DaggerBookingDetailComponent(BaseActivityModule baseActivityModuleParam,
      PermissionModule permissionModuleParam, InteractorsModule interactorsModuleParam,
      BookingDetailModule bookingDetailModuleParam, BrilerelComponent brilerelComponentParam) {
    this.baseActivityModule = baseActivityModuleParam;
    this.permissionModule = permissionModuleParam;
    this.brilerelComponent = brilerelComponentParam;
    this.interactorsModule = interactorsModuleParam;
    this.bookingDetailModule = bookingDetailModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Asks BaseActivityModule for the activity on every call and passes it to PermissionModule. The
   * result is not kept, so each permissions presenter gets its own manager.
   */
  private PermissionManager getPermissionManager() {
    return PermissionModule_ProvidePermissionManagerFactory.providePermissionManager(permissionModule, BaseActivityModule_ProvideActivityFactory.provideActivity(baseActivityModule));
  }

  /**
   * The permissions view and a new permission manager are both resolved before the presenter
   * method runs.
   */
  private PermissionsPresenter getPermissionsPresenter() {
    return BaseActivityModule_ProvidePermissionsPresenterFactory.providePermissionsPresenter(baseActivityModule, BaseActivityModule_ProvidePermissionsViewFactory.providePermissionsView(baseActivityModule), getPermissionManager());
  }

  /**
   * Every BrilerelComponent result is null-checked here. A null from the parent fails with
   * NullPointerException now rather than later inside the interactor.
   */
  private GetParkingFavoriteListInteractor getGetParkingFavoriteListInteractor() {
    return InteractorsModule_ProvideGetParkingFavoriteListInteractorFactory.provideGetParkingFavoriteListInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Add and delete favorite interactors are built just like the list one, each making its own pair
   * of parent calls rather than sharing.
   */
  private AddParkingFavoriteInteractor getAddParkingFavoriteInteractor() {
    return InteractorsModule_ProvideAddParkingFavoriteInteractorFactory.provideAddParkingFavoriteInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private DeleteParkingFavoriteInteractor getDeleteParkingFavoriteInteractor() {
    return InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory.provideDeleteParkingFavoriteInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Uses the user API client rather than a parking or onstreet one.
   */
  private UpdateUserAccountInteractor getUpdateUserAccountInteractor() {
    return InteractorsModule_ProvideUpdateUserAccountInteractorFactory.provideUpdateUserAccountInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getUserApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The ticket and penalty interactors both use the onstreet API client, each fetching it
   * separately.
   */
  private GetOnstreetTicketInteractor getGetOnstreetTicketInteractor() {
    return InteractorsModule_ProvideGetOnstreetTicketInteractorFactory.provideGetOnstreetTicketInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetPenaltyInteractor getGetOnstreetPenaltyInteractor() {
    return InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory.provideGetOnstreetPenaltyInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Resolves the base view, database client and executor, then six interactor getters in argument
   * order. Those six getters alone query the parent's token manager six times and its parking API
   * client three times per injection.
   */
  private BaseActivityPresenter getBaseActivityPresenter() {
    return BaseActivityModule_ProvideBaseActivityPresenterFactory.provideBaseActivityPresenter(baseActivityModule, BaseActivityModule_ProvideBaseActivityViewFactory.provideBaseActivityView(baseActivityModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getGetParkingFavoriteListInteractor(), getAddParkingFavoriteInteractor(), getDeleteParkingFavoriteInteractor(), getUpdateUserAccountInteractor(), getGetOnstreetTicketInteractor(), getGetOnstreetPenaltyInteractor());
  }

  /**
   * Needs only the parent's context; a null context fails with NullPointerException before the
   * module method runs.
   */
  private AnalyticsManager getAnalyticsManager() {
    return BaseActivityModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(baseActivityModule, Preconditions.checkNotNull(brilerelComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The booking detail and cancel interactors take the same token manager and booking API client
   * pair, and each getter fetches both again.
   */
  private GetBookingDetailInteractor getGetBookingDetailInteractor() {
    return InteractorsModule_ProvideGetBookingDetailInteractorFactory.provideGetBookingDetailInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getBookingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private CancelBookingInteractor getCancelBookingInteractor() {
    return InteractorsModule_ProvideCancelBookingInteractorFactory.provideCancelBookingInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getBookingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Unlike the other interactor getters, this one passes no token manager, only the parking API
   * client.
   */
  private GetParkingDetailInteractor getGetParkingDetailInteractor() {
    return InteractorsModule_ProvideGetParkingDetailInteractorFactory.provideGetParkingDetailInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds the view, database client and executor, then the three booking interactors, in the
   * presenter's parameter order. Together with getBaseActivityPresenter, one injection calls
   * getDBClient and getInteractorExecutor twice each and getTokenManager eight times.
   */
  private BookingDetailPresenter getBookingDetailPresenter() {
    return BookingDetailModule_ProvidePresenterFactory.providePresenter(bookingDetailModule, BookingDetailModule_ProvideViewFactory.provideView(bookingDetailModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getGetBookingDetailInteractor(), getCancelBookingInteractor(), getGetParkingDetailInteractor());
  }

  /**
   * Everything is built during this call, so calling it twice on one activity sets every field
   * again, with new presenters and a new analytics manager.
   */
  @Override
  public void inject(BookingDetailActivity bookingDetailActivity) {
    injectBookingDetailActivity(bookingDetailActivity);
  }

  /**
   * Base-class fields go first (permissions presenter, base presenter, analytics manager), then
   * the activity's own image provider and presenter. An exception in any getter leaves the earlier
   * fields set and the later ones untouched.
   */
  private BookingDetailActivity injectBookingDetailActivity(BookingDetailActivity instance) {
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, getPermissionsPresenter());
    BaseActivity_MembersInjector.injectBasePresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, getAnalyticsManager());
    // Taken straight from the parent component, so the activity gets whatever instance
    // BrilerelComponent hands out.
    BookingDetailActivity_MembersInjector.injectImageProvider(instance, Preconditions.checkNotNull(brilerelComponent.getImageProvider(), "Cannot return null from a non-@Nullable component method"));
    // Built last, so the booking interactors and their parent calls run after all the base-class
    // ones.
    BookingDetailActivity_MembersInjector.injectPresenter(instance, getBookingDetailPresenter());
    return instance;
  }

  /**
   * Each setter rejects null at once with NullPointerException and returns the builder for
   * chaining. Calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private BaseActivityModule baseActivityModule;

    private PermissionModule permissionModule;

    private InteractorsModule interactorsModule;

    private BookingDetailModule bookingDetailModule;

    private BrilerelComponent brilerelComponent;

    private Builder() {
    }

    public Builder baseActivityModule(BaseActivityModule baseActivityModule) {
      this.baseActivityModule = Preconditions.checkNotNull(baseActivityModule);
      return this;
    }

    public Builder permissionModule(PermissionModule permissionModule) {
      this.permissionModule = Preconditions.checkNotNull(permissionModule);
      return this;
    }

    public Builder interactorsModule(InteractorsModule interactorsModule) {
      this.interactorsModule = Preconditions.checkNotNull(interactorsModule);
      return this;
    }

    public Builder bookingDetailModule(BookingDetailModule bookingDetailModule) {
      this.bookingDetailModule = Preconditions.checkNotNull(bookingDetailModule);
      return this;
    }

    public Builder brilerelComponent(BrilerelComponent brilerelComponent) {
      this.brilerelComponent = Preconditions.checkNotNull(brilerelComponent);
      return this;
    }

    /**
     * BaseActivityModule, BookingDetailModule and BrilerelComponent must be set, or build throws
     * IllegalStateException. PermissionModule and InteractorsModule fall back to defaults.
     */
    public BookingDetailComponent build() {
      // Checked before the defaults are filled in, so a missing BaseActivityModule throws without
      // creating either default module.
      Preconditions.checkBuilderRequirement(baseActivityModule, BaseActivityModule.class);
      // Default modules are created with no-argument constructors only when their setter was never
      // called. A builder reused for a second build keeps the defaults it made the first time.
      if (permissionModule == null) {
        this.permissionModule = new PermissionModule();
      }
      if (interactorsModule == null) {
        this.interactorsModule = new InteractorsModule();
      }
      // Example: setting only baseActivityModule and brilerelComponent passes the first check and
      // fills both defaults, then throws IllegalStateException here for BookingDetailModule.
      Preconditions.checkBuilderRequirement(bookingDetailModule, BookingDetailModule.class);
      Preconditions.checkBuilderRequirement(brilerelComponent, BrilerelComponent.class);
      // The argument order differs from the field order here: the BrilerelComponent goes last,
      // matching the constructor's parameters.
      return new DaggerBookingDetailComponent(baseActivityModule, permissionModule, interactorsModule, bookingDetailModule, brilerelComponent);
    }
  }
}
