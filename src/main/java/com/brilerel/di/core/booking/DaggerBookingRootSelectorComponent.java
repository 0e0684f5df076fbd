/*
 * Wires a BookingRootSelectorActivity: inject sets the three BaseActivity members and then the
 * booking presenter, each built on the spot by nesting static provide calls. The module instances
 * and the parent BrilerelComponent are the only state. No built object is stored, so every inject
 * call gives the activity new presenters, interactors and managers. Shared services such as the DB
 * client, executor, token manager, API clients and context come from the parent and are
 * null-checked on each lookup. Instances come only from Builder, which requires the base and
 * booking modules and the parent and defaults the other two modules.
 */
package com.brilerel.di.core.booking;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.InteractorsModule;
import com.brilerel.di.InteractorsModule_ProvideAddParkingFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory;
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
import com.brilerel.presentation.booking.BookingRootSelectorPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;
import com.brilerel.ui.booking.BookingRootSelectorActivity;
import com.brilerel.ui.booking.BookingRootSelectorActivity_MembersInjector;

import dagger.internal.Preconditions;
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerBookingRootSelectorComponent implements BookingRootSelectorComponent {
  // Supplies the activity, the base and permissions views, and the base and permissions
  // presenters.
  private final BaseActivityModule baseActivityModule;

  // A default instance when the builder was not given one.
  private final PermissionModule permissionModule;
  // Parent component. It is queried on every getter call, and none of its results are kept here.
  private final BrilerelComponent brilerelComponent;

  private final InteractorsModule interactorsModule;

  // Holds the booking view and builds the booking presenter.
  private final BookingRootSelectorModule bookingRootSelectorModule;
  // Reached only from Builder.build, after the required values were checked and the defaults
  // filled in, so no field here is null.
  private DaggerBookingRootSelectorComponent(
      BaseActivityModule baseActivityModuleParam,
      PermissionModule permissionModuleParam,
      InteractorsModule interactorsModuleParam,
      BookingRootSelectorModule bookingRootSelectorModuleParam,
      BrilerelComponent brilerelComponentParam) {
    this.baseActivityModule = baseActivityModuleParam;
    this.permissionModule = permissionModuleParam;
    this.brilerelComponent = brilerelComponentParam;
    this.interactorsModule = interactorsModuleParam;
    this.bookingRootSelectorModule = bookingRootSelectorModuleParam;
  }
  // The only entry point for creating this component.
  public static Builder builder() {
    return new Builder();
  }
  // Builds a new PermissionManager on each call from the activity that baseActivityModule
  // supplies, so it is tied to that activity.
  private PermissionManager getPermissionManager() {
    return PermissionModule_ProvidePermissionManagerFactory.providePermissionManager(permissionModule, BaseActivityModule_ProvideActivityFactory.provideActivity(baseActivityModule));
  }
  // The permissions presenter gets its own view and manager and shares neither with the base
  // presenter.
  private PermissionsPresenter getPermissionsPresenter() {
    return BaseActivityModule_ProvidePermissionsPresenterFactory.providePermissionsPresenter(baseActivityModule, BaseActivityModule_ProvidePermissionsViewFactory.providePermissionsView(baseActivityModule), getPermissionManager());
  }
  // The token manager and parking API client come from the parent. A null from either throws
  // NullPointerException here, before the interactor is made.
  private GetParkingFavoriteListInteractor getGetParkingFavoriteListInteractor() {
    return InteractorsModule_ProvideGetParkingFavoriteListInteractorFactory.provideGetParkingFavoriteListInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private AddParkingFavoriteInteractor getAddParkingFavoriteInteractor() {
    return InteractorsModule_ProvideAddParkingFavoriteInteractorFactory.provideAddParkingFavoriteInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private DeleteParkingFavoriteInteractor getDeleteParkingFavoriteInteractor() {
    return InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory.provideDeleteParkingFavoriteInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  // Pairs the token manager with the user API client instead of the parking one.
  private UpdateUserAccountInteractor getUpdateUserAccountInteractor() {
    return InteractorsModule_ProvideUpdateUserAccountInteractorFactory.provideUpdateUserAccountInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getUserApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  // Both on-street interactors take the on-street API client, and each does its own lookup.
  private GetOnstreetTicketInteractor getGetOnstreetTicketInteractor() {
    return InteractorsModule_ProvideGetOnstreetTicketInteractorFactory.provideGetOnstreetTicketInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetPenaltyInteractor getGetOnstreetPenaltyInteractor() {
    return InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory.provideGetOnstreetPenaltyInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }
  // Builds six new interactors for this one presenter and fetches the DB client and executor from
  // the parent. Java evaluates the arguments left to right, so a null from an earlier lookup stops
  // the later ones from running.
  private BaseActivityPresenter getBaseActivityPresenter() {
    return BaseActivityModule_ProvideBaseActivityPresenterFactory.provideBaseActivityPresenter(baseActivityModule, BaseActivityModule_ProvideBaseActivityViewFactory.provideBaseActivityView(baseActivityModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getGetParkingFavoriteListInteractor(), getAddParkingFavoriteInteractor(), getDeleteParkingFavoriteInteractor(), getUpdateUserAccountInteractor(), getGetOnstreetTicketInteractor(), getGetOnstreetPenaltyInteractor());
  }
  // Requires the parent's context and fails with NullPointerException if it is null.
  private AnalyticsManager getAnalyticsManager() {
    return BaseActivityModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(baseActivityModule, Preconditions.checkNotNull(brilerelComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  // The DB client and executor are looked up again here, apart from the base presenter's lookups.
  // Whether both presenters get the same objects depends on the parent.
  private BookingRootSelectorPresenter getBookingRootSelectorPresenter() {
    return BookingRootSelectorModule_ProvidePresenterFactory.providePresenter(bookingRootSelectorModule, BookingRootSelectorModule_ProvideViewFactory.provideView(bookingRootSelectorModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(BookingRootSelectorActivity activity) {
    // The activity is changed in place, so the returned instance is not needed.
    injectBookingRootSelectorActivity(activity);
  }
  // Base members are set first and the screen presenter last. An exception in any getter leaves
  // the members before it set and the rest unset.
  private BookingRootSelectorActivity injectBookingRootSelectorActivity(BookingRootSelectorActivity instance) {
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, getPermissionsPresenter());
    BaseActivity_MembersInjector.injectBasePresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, getAnalyticsManager());
    BookingRootSelectorActivity_MembersInjector.injectPresenter(instance, getBookingRootSelectorPresenter());
    return instance;
  }
  // Collects the modules and the parent. The base module, booking module and brilerelComponent are
  // required, while the permission and interactors modules are optional.
  public static final class Builder {
    private BaseActivityModule baseActivityModule;

    private PermissionModule permissionModule;

    private InteractorsModule interactorsModule;

    private BookingRootSelectorModule bookingRootSelectorModule;

    private BrilerelComponent brilerelComponent;

    /**
     * Private, so a builder is obtained only through builder().
     */
    private Builder() {
    }
    /**
     * Every setter throws NullPointerException on null, so passing null cannot clear a value
     * already set.
     */
    public Builder baseActivityModule(BaseActivityModule baseActivityModule) {
      this.baseActivityModule = Preconditions.checkNotNull(baseActivityModule);
      return this;
    }

    /**
     * Optional. If it is left unset, build creates a new PermissionModule.
     */
    public Builder permissionModule(PermissionModule permissionModule) {
      this.permissionModule = Preconditions.checkNotNull(permissionModule);
      return this;
    }

    /**
     * Optional, with the same fallback to a new InteractorsModule.
     */
    public Builder interactorsModule(InteractorsModule interactorsModule) {
      this.interactorsModule = Preconditions.checkNotNull(interactorsModule);
      return this;
    }

    /**
     * Required. Without it, build throws IllegalStateException naming BookingRootSelectorModule.
     */
    public Builder bookingRootSelectorModule(BookingRootSelectorModule bookingRootSelectorModule) {
      this.bookingRootSelectorModule = Preconditions.checkNotNull(bookingRootSelectorModule);
      return this;
    }

    public Builder brilerelComponent(BrilerelComponent brilerelComponent) {
      this.brilerelComponent = Preconditions.checkNotNull(brilerelComponent);
      return this;
    }

    public BookingRootSelectorComponent build() {
      // Requirements are checked in this order, so when several are missing, the first one in this
      // order is the one reported.
      Preconditions.checkBuilderRequirement(baseActivityModule, BaseActivityModule.class);
      // Defaults are stored back into the builder, so building twice reuses the same default
      // modules.
      if (permissionModule == null) {
        this.permissionModule = new PermissionModule();
      }
      if (interactorsModule == null) {
        this.interactorsModule = new InteractorsModule();
      }
      // A failure here still leaves the default modules stored in the builder.
      Preconditions.checkBuilderRequirement(bookingRootSelectorModule, BookingRootSelectorModule.class);
      Preconditions.checkBuilderRequirement(brilerelComponent, BrilerelComponent.class);
      // The argument order matches the private constructor's parameters, not the field declaration
      // order.
      return new DaggerBookingRootSelectorComponent(baseActivityModule, permissionModule, interactorsModule, bookingRootSelectorModule, brilerelComponent);
    }
  }
}
