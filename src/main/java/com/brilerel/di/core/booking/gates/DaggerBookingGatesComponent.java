/*
 * Implements BookingGatesComponent by wiring BookingGatesActivity's fields from
 * BaseActivityModule, PermissionModule, InteractorsModule, BookingGatesModule and
 * BrilerelComponent. Builder collects these and build() creates the component; inject() then runs
 * injectBookingGatesActivity, whose private getters assemble objects by feeding the modules and
 * values read from BrilerelComponent into static provide methods. No getter stores its result, so
 * each injection builds new presenters, interactors and managers, and BrilerelComponent is queried
 * again every time. Every value read from BrilerelComponent passes through
 * Preconditions.checkNotNull, so a null there throws NullPointerException during injection.
 */
package com.brilerel.di.core.booking.gates;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.InteractorsModule;
import com.brilerel.di.InteractorsModule_ProvideAddParkingFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetBookingGatesInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetTicketInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetParkingFavoriteListInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideSendBookingGateActionInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideUpdateUserAccountInteractorFactory;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.di.base.BaseActivityModule_ProvideActivityFactory;
import com.brilerel.di.base.BaseActivityModule_ProvideAnalyticsManagerFactory;
import com.brilerel.di.base.BaseActivityModule_ProvideBaseActivityPresenterFactory;
import com.brilerel.di.base.BaseActivityModule_ProvideBaseActivityViewFactory;
import com.brilerel.di.base.BaseActivityModule_ProvidePermissionsPresenterFactory;
import com.brilerel.di.base.BaseActivityModule_ProvidePermissionsViewFactory;
import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.interactors.booking.gates.GetBookingGatesInteractor;
import com.brilerel.domain.interactors.booking.gates.SendBookingGateActionInteractor;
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
import com.brilerel.presentation.booking.gates.BookingGatesPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;
import com.brilerel.ui.booking.gates.BookingGatesActivity;
import com.brilerel.ui.booking.gates.BookingGatesActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerBookingGatesComponent implements BookingGatesComponent {
  /**
   * The five references are fixed at construction and are only read afterwards by the getters.
   */
  private final BaseActivityModule baseActivityModule;

  private final PermissionModule permissionModule;

  private final BrilerelComponent brilerelComponent;

  private final InteractorsModule interactorsModule;

  private final BookingGatesModule bookingGatesModule;

  /**
   * Private, so components are created only through Builder.build, which guarantees that none of
   * the arguments is null.
   */
  private DaggerBookingGatesComponent(
      BaseActivityModule baseActivityModuleParam,
      PermissionModule permissionModuleParam,
      InteractorsModule interactorsModuleParam,
      BookingGatesModule bookingGatesModuleParam,
      BrilerelComponent brilerelComponentParam) {
    this.baseActivityModule = baseActivityModuleParam;
    this.permissionModule = permissionModuleParam;
    this.brilerelComponent = brilerelComponentParam;
    this.interactorsModule = interactorsModuleParam;
    this.bookingGatesModule = bookingGatesModuleParam;
  }

  /**
   * Entry point for creating the component; see Builder.build for which parts are required.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The permission manager is built from the activity exposed by BaseActivityModule, so each call
   * asks that module for the activity again.
   */
  private PermissionManager getPermissionManager() {
    return PermissionModule_ProvidePermissionManagerFactory.providePermissionManager(permissionModule, BaseActivityModule_ProvideActivityFactory.provideActivity(baseActivityModule));
  }

  /**
   * Combines the permissions view from BaseActivityModule with a freshly built permission manager.
   */
  private PermissionsPresenter getPermissionsPresenter() {
    return BaseActivityModule_ProvidePermissionsPresenterFactory.providePermissionsPresenter(baseActivityModule, BaseActivityModule_ProvidePermissionsViewFactory.providePermissionsView(baseActivityModule), getPermissionManager());
  }

  /**
   * Needs the token manager and the parking API client from BrilerelComponent; either being null
   * throws before the interactor is created.
   */
  private GetParkingFavoriteListInteractor getGetParkingFavoriteListInteractor() {
    return InteractorsModule_ProvideGetParkingFavoriteListInteractorFactory.provideGetParkingFavoriteListInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same inputs as the list interactor, but assembled separately, so each call gets its own
   * instance.
   */
  private AddParkingFavoriteInteractor getAddParkingFavoriteInteractor() {
    return InteractorsModule_ProvideAddParkingFavoriteInteractorFactory.provideAddParkingFavoriteInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Also built from the token manager and the parking API client.
   */
  private DeleteParkingFavoriteInteractor getDeleteParkingFavoriteInteractor() {
    return InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory.provideDeleteParkingFavoriteInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Uses the user API client instead of the parking one, together with the token manager.
   */
  private UpdateUserAccountInteractor getUpdateUserAccountInteractor() {
    return InteractorsModule_ProvideUpdateUserAccountInteractorFactory.provideUpdateUserAccountInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getUserApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built from the token manager and the on-street API client.
   */
  private GetOnstreetTicketInteractor getGetOnstreetTicketInteractor() {
    return InteractorsModule_ProvideGetOnstreetTicketInteractorFactory.provideGetOnstreetTicketInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Shares its inputs with the on-street ticket interactor but is a separate instance.
   */
  private GetOnstreetPenaltyInteractor getGetOnstreetPenaltyInteractor() {
    return InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory.provideGetOnstreetPenaltyInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The base presenter needs six interactors; each is built by its own getter, so one call reads
   * getTokenManager six times. Arguments are evaluated left to right, so a null from
   * BrilerelComponent is reported at the first getter that hits it.
   */
  private BaseActivityPresenter getBaseActivityPresenter() {
    return BaseActivityModule_ProvideBaseActivityPresenterFactory.provideBaseActivityPresenter(baseActivityModule, BaseActivityModule_ProvideBaseActivityViewFactory.provideBaseActivityView(baseActivityModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getGetParkingFavoriteListInteractor(), getAddParkingFavoriteInteractor(), getDeleteParkingFavoriteInteractor(), getUpdateUserAccountInteractor(), getGetOnstreetTicketInteractor(), getGetOnstreetPenaltyInteractor());
  }

  /**
   * The analytics manager is created from the application context exposed by BrilerelComponent.
   */
  private AnalyticsManager getAnalyticsManager() {
    return BaseActivityModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(baseActivityModule, Preconditions.checkNotNull(brilerelComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built from the token manager and the booking API client.
   */
  private GetBookingGatesInteractor getGetBookingGatesInteractor() {
    return InteractorsModule_ProvideGetBookingGatesInteractorFactory.provideGetBookingGatesInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getBookingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built from the same two inputs as the get interactor.
   */
  private SendBookingGateActionInteractor getSendBookingGateActionInteractor() {
    return InteractorsModule_ProvideSendBookingGateActionInteractorFactory.provideSendBookingGateActionInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getBookingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Mirrors BookingGatesModule.providePresenter: the view comes from the module, the DB client and
   * executor from BrilerelComponent, and the two booking gate interactors from their own getters.
   */
  private BookingGatesPresenter getBookingGatesPresenter() {
    return BookingGatesModule_ProvidePresenterFactory.providePresenter(bookingGatesModule, BookingGatesModule_ProvideViewFactory.provideView(bookingGatesModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getGetBookingGatesInteractor(), getSendBookingGateActionInteractor());
  }

  /**
   * Implements the component's single method by delegating to the private injector; the returned
   * activity is discarded.
   */
  @Override
  public void inject(BookingGatesActivity bookingGatesActivity) {
    injectBookingGatesActivity(bookingGatesActivity);
  }

  /**
   * Fields declared by the base activity are set first, then those of BookingGatesActivity. If a
   * later step throws, for example on a null image provider, the fields set earlier stay assigned.
   */
  private BookingGatesActivity injectBookingGatesActivity(BookingGatesActivity instance) {
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, getPermissionsPresenter());
    BaseActivity_MembersInjector.injectBasePresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, getAnalyticsManager());
    BookingGatesActivity_MembersInjector.injectPresenter(instance, getBookingGatesPresenter());
    BookingGatesActivity_MembersInjector.injectImageProvider(instance, Preconditions.checkNotNull(brilerelComponent.getImageProvider(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Accumulates the component's dependencies and creates the component in build(). Each setter
   * rejects null immediately and returns the builder for chaining; calling a setter again replaces
   * the earlier value.
   */
  public static final class Builder {
    private BaseActivityModule baseActivityModule;

    private PermissionModule permissionModule;

    private InteractorsModule interactorsModule;

    private BookingGatesModule bookingGatesModule;

    private BrilerelComponent brilerelComponent;

    private Builder() {
    }

    /**
     * Required: build() throws IllegalStateException if this was never set.
     */
    public Builder baseActivityModule(BaseActivityModule baseActivityModule) {
      this.baseActivityModule = Preconditions.checkNotNull(baseActivityModule);
      return this;
    }

    /**
     * Optional: build() creates a default PermissionModule if this is left unset.
     */
    public Builder permissionModule(PermissionModule permissionModule) {
      this.permissionModule = Preconditions.checkNotNull(permissionModule);
      return this;
    }

    public Builder interactorsModule(InteractorsModule interactorsModule) {
      this.interactorsModule = Preconditions.checkNotNull(interactorsModule);
      return this;
    }

    public Builder bookingGatesModule(BookingGatesModule bookingGatesModule) {
      this.bookingGatesModule = Preconditions.checkNotNull(bookingGatesModule);
      return this;
    }

    public Builder brilerelComponent(BrilerelComponent brilerelComponent) {
      this.brilerelComponent = Preconditions.checkNotNull(brilerelComponent);
      return this;
    }

    /**
     * The checks run in field order, so when several required parts are missing, the message names
     * only the first: BaseActivityModule, then BookingGatesModule, then BrilerelComponent.
     */
    public BookingGatesComponent build() {
      if (baseActivityModule == null) {
        throw new IllegalStateException(BaseActivityModule.class.getCanonicalName() + " must be set");
      }
      if (permissionModule == null) {
        // PermissionModule has a no-argument constructor, so a default can be made here.
        this.permissionModule = new PermissionModule();
      }
      if (interactorsModule == null) {
        // InteractorsModule also gets a default instance when none is supplied.
        this.interactorsModule = new InteractorsModule();
      }
      if (bookingGatesModule == null) {
        throw new IllegalStateException(BookingGatesModule.class.getCanonicalName() + " must be set");
      }
      if (brilerelComponent == null) {
        throw new IllegalStateException(BrilerelComponent.class.getCanonicalName() + " must be set");
      }
      // At this point all five references are non-null.
      return new DaggerBookingGatesComponent(baseActivityModule, permissionModule, interactorsModule, bookingGatesModule, brilerelComponent);
    }
  }
}
