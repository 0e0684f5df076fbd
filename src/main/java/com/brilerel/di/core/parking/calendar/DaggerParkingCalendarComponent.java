/*
 * Wires a ParkingCalendarActivity by building its permissions presenter, base presenter, analytics
 * manager and calendar presenter. They come from four modules plus the BrilerelComponent parent.
 * Builder collects these, and build() supplies the two optional modules before calling the private
 * constructor. inject() then runs injectParkingCalendarActivity, which calls four private getters.
 * Each getter composes static methods of the generated factory classes with the helper getters
 * here, taking shared services such as the token manager, API clients, DBClient and the interactor
 * executor from brilerelComponent. The calendar presenter receives the view stored in
 * ParkingCalendarModule.
 */
package com.brilerel.di.core.parking.calendar;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.InteractorsModule;
import com.brilerel.di.InteractorsModule_ProvideAddParkingFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideCreateBookingModifyInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetBookingModificationStateInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetTicketInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetParkingBestPassInteractorFactory;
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
import com.brilerel.domain.interactors.booking.CreateBookingModifyInteractor;
import com.brilerel.domain.interactors.booking.GetBookingModificationBestPassInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetPenaltyInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetTicketInteractor;
import com.brilerel.domain.interactors.parking.AddParkingFavoriteInteractor;
import com.brilerel.domain.interactors.parking.DeleteParkingFavoriteInteractor;
import com.brilerel.domain.interactors.parking.GetParkingBestPassListInteractor;
import com.brilerel.domain.interactors.parking.GetParkingFavoriteListInteractor;
import com.brilerel.domain.interactors.user.UpdateUserAccountInteractor;
import com.brilerel.domain.permissions.PermissionManager;
import com.brilerel.domain.permissions.PermissionModule;
import com.brilerel.domain.permissions.PermissionModule_ProvidePermissionManagerFactory;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.parking.calendar.ParkingCalendarPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;
import com.brilerel.ui.parking.calendar.ParkingCalendarActivity;
import com.brilerel.ui.parking.calendar.ParkingCalendarActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Builds every dependency fresh on each call. Nothing is cached or shared between getters, so two
 * injections, or two getters needing the same interactor type, get separate instances. Anything
 * taken from brilerelComponent is whatever that component returns.
 */
public final class DaggerParkingCalendarComponent implements ParkingCalendarComponent {
  /**
   * All five fields are set once in the constructor and never reassigned, and every getter reads
   * them again on each call.
   */
  private final BaseActivityModule baseActivityModule;

  private final PermissionModule permissionModule;

  private final BrilerelComponent brilerelComponent;

  private final InteractorsModule interactorsModule;

  private final ParkingCalendarModule parkingCalendarModule;

  /**
   * Only reached through Builder.build(), which ensures all five arguments are non-null: the
   * required ones are checked and the two optional modules are defaulted.
   */
  private DaggerParkingCalendarComponent(BaseActivityModule baseActivityModuleParam,
      PermissionModule permissionModuleParam, InteractorsModule interactorsModuleParam,
      ParkingCalendarModule parkingCalendarModuleParam,
      BrilerelComponent brilerelComponentParam) {
    this.baseActivityModule = baseActivityModuleParam;
    this.permissionModule = permissionModuleParam;
    this.brilerelComponent = brilerelComponentParam;
    this.interactorsModule = interactorsModuleParam;
    this.parkingCalendarModule = parkingCalendarModuleParam;
  }

  /**
   * Starting point for making a component: set modules and the parent on the returned Builder,
   * then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The manager is built from the activity that BaseActivityModule provides, and the module is
   * asked for that activity on every call.
   */
  private PermissionManager getPermissionManager() {
    return PermissionModule_ProvidePermissionManagerFactory.providePermissionManager(permissionModule, BaseActivityModule_ProvideActivityFactory.provideActivity(baseActivityModule));
  }

  private PermissionsPresenter getPermissionsPresenter() {
    // Pairs the permissions view from BaseActivityModule with a PermissionManager built just now
    // by getPermissionManager().
    return BaseActivityModule_ProvidePermissionsPresenterFactory.providePermissionsPresenter(baseActivityModule, BaseActivityModule_ProvidePermissionsViewFactory.providePermissionsView(baseActivityModule), getPermissionManager());
  }

  private GetParkingFavoriteListInteractor getGetParkingFavoriteListInteractor() {
    // Every brilerelComponent getter is null-checked when called, not when built. A null token
    // manager or API client fails here during inject(), with a NullPointerException.
    return InteractorsModule_ProvideGetParkingFavoriteListInteractorFactory.provideGetParkingFavoriteListInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes the same two inputs as getGetParkingFavoriteListInteractor, the token manager and the
   * parking API client, but through separate calls to the parent.
   */
  private AddParkingFavoriteInteractor getAddParkingFavoriteInteractor() {
    return InteractorsModule_ProvideAddParkingFavoriteInteractorFactory.provideAddParkingFavoriteInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private DeleteParkingFavoriteInteractor getDeleteParkingFavoriteInteractor() {
    return InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory.provideDeleteParkingFavoriteInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Uses the user API client rather than the parking one, still paired with the token manager.
   */
  private UpdateUserAccountInteractor getUpdateUserAccountInteractor() {
    return InteractorsModule_ProvideUpdateUserAccountInteractorFactory.provideUpdateUserAccountInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getUserApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The onstreet ticket and penalty interactors both take the token manager plus the onstreet API
   * client.
   */
  private GetOnstreetTicketInteractor getGetOnstreetTicketInteractor() {
    return InteractorsModule_ProvideGetOnstreetTicketInteractorFactory.provideGetOnstreetTicketInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetPenaltyInteractor getGetOnstreetPenaltyInteractor() {
    return InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory.provideGetOnstreetPenaltyInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private BaseActivityPresenter getBaseActivityPresenter() {
    // Pulls in six interactors, each built on the spot with its own token manager lookup. A null
    // from any brilerelComponent getter stops the whole injection.
    return BaseActivityModule_ProvideBaseActivityPresenterFactory.provideBaseActivityPresenter(baseActivityModule, BaseActivityModule_ProvideBaseActivityViewFactory.provideBaseActivityView(baseActivityModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getGetParkingFavoriteListInteractor(), getAddParkingFavoriteInteractor(), getDeleteParkingFavoriteInteractor(), getUpdateUserAccountInteractor(), getGetOnstreetTicketInteractor(), getGetOnstreetPenaltyInteractor());
  }

  /**
   * Needs only the parent's Context. A null context throws here, after the permissions and base
   * presenters have already been injected.
   */
  private AnalyticsManager getAnalyticsManager() {
    return BaseActivityModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(baseActivityModule, Preconditions.checkNotNull(brilerelComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Unlike the other interactors built here, this one takes only the parking API client, with no
   * token manager.
   */
  private GetParkingBestPassListInteractor getGetParkingBestPassListInteractor() {
    return InteractorsModule_ProvideGetParkingBestPassInteractorFactory.provideGetParkingBestPassInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes the token manager and the booking API client, the same inputs as
   * getCreateBookingModifyInteractor below.
   */
  private GetBookingModificationBestPassInteractor getGetBookingModificationBestPassInteractor() {
    return InteractorsModule_ProvideGetBookingModificationStateInteractorFactory.provideGetBookingModificationStateInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getBookingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private CreateBookingModifyInteractor getCreateBookingModifyInteractor() {
    return InteractorsModule_ProvideCreateBookingModifyInteractorFactory.provideCreateBookingModifyInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getBookingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Arguments follow ParkingCalendarModule.providePresenter's order: view, DBClient, executor,
   * then the best-pass list, modification best-pass and booking modify interactors. DBClient and
   * the executor come from calls separate from those in getBaseActivityPresenter, so both
   * presenters share them only if the parent returns the same objects each time.
   */
  private ParkingCalendarPresenter getParkingCalendarPresenter() {
    return ParkingCalendarModule_ProvidePresenterFactory.providePresenter(parkingCalendarModule, ParkingCalendarModule_ProvideViewFactory.provideView(parkingCalendarModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getGetParkingBestPassListInteractor(), getGetBookingModificationBestPassInteractor(), getCreateBookingModifyInteractor());
  }

  /**
   * The single injection method declared by ParkingCalendarComponent; it delegates to the private
   * method that does the work.
   */
  @Override
  public void inject(ParkingCalendarActivity activity) {
    injectParkingCalendarActivity(activity);
  }

  /**
   * Sets the three BaseActivity members first and the calendar presenter last. If any getter
   * throws, for example on a null from brilerelComponent, the members injected before it stay set
   * on the activity.
   */
  private ParkingCalendarActivity injectParkingCalendarActivity(ParkingCalendarActivity instance) {
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, getPermissionsPresenter());
    BaseActivity_MembersInjector.injectBasePresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, getAnalyticsManager());
    ParkingCalendarActivity_MembersInjector.injectPresenter(instance, getParkingCalendarPresenter());
    return instance;
  }

  /**
   * Each setter rejects null at once with a NullPointerException and returns this for chaining.
   * Calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private BaseActivityModule baseActivityModule;

    private PermissionModule permissionModule;

    private InteractorsModule interactorsModule;

    private ParkingCalendarModule parkingCalendarModule;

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

    public Builder parkingCalendarModule(ParkingCalendarModule parkingCalendarModule) {
      this.parkingCalendarModule = Preconditions.checkNotNull(parkingCalendarModule);
      return this;
    }

    public Builder brilerelComponent(BrilerelComponent brilerelComponent) {
      this.brilerelComponent = Preconditions.checkNotNull(brilerelComponent);
      return this;
    }

    /**
     * baseActivityModule, parkingCalendarModule and brilerelComponent must be set, or build()
     * throws an IllegalStateException naming the missing class. permissionModule and
     * interactorsModule are optional.
     */
    public ParkingCalendarComponent build() {
      // Checks run in this order, so if BaseActivityModule and BrilerelComponent are both missing,
      // the IllegalStateException names BaseActivityModule. The later checks are never reached.
      Preconditions.checkBuilderRequirement(baseActivityModule, BaseActivityModule.class);
      // The default module is stored on the builder itself, so a second build() on the same
      // builder reuses it instead of creating another. InteractorsModule is handled the same way
      // below.
      if (permissionModule == null) {
        this.permissionModule = new PermissionModule();
      }
      if (interactorsModule == null) {
        this.interactorsModule = new InteractorsModule();
      }
      Preconditions.checkBuilderRequirement(parkingCalendarModule, ParkingCalendarModule.class);
      Preconditions.checkBuilderRequirement(brilerelComponent, BrilerelComponent.class);
      // Every build() returns a new component, and each component built from the same builder
      // receives the same module and parent instances.
      return new DaggerParkingCalendarComponent(baseActivityModule, permissionModule, interactorsModule, parkingCalendarModule, brilerelComponent);
    }
  }
}
