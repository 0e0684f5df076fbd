/*
 * Builds the dependency graph for the parking reviews screen and sets its objects on a
 * ParkingReviewsActivity. The Builder collects the modules and the BrilerelComponent, creates the
 * two modules that have no-argument constructors when they are not set, and passes all five to the
 * private constructor. inject() then calls private getters, and each one builds a new object from
 * the stored modules and from BrilerelComponent's accessors on every call. None of these getters
 * keeps a result. The activity receives the permissions presenter, the base presenter, the
 * analytics manager and then the screen presenter, in that order.
 */
package com.brilerel.di.core.parking.reviews;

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
import com.brilerel.presentation.parking.reviews.ParkingReviewsPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;
import com.brilerel.ui.parking.reviews.ParkingReviewsActivity;
import com.brilerel.ui.parking.reviews.ParkingReviewsActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerParkingReviewsComponent implements ParkingReviewsComponent {
  /**
   * All five fields are set once in the constructor and are never null afterwards, because each
   * Builder setter rejects null and build() either fills in a default or throws.
   */
  private final ParkingReviewsModule parkingReviewsModule;

  private final BrilerelComponent brilerelComponent;

  private final PermissionModule permissionModule;

  private final BaseActivityModule baseActivityModule;

  private final InteractorsModule interactorsModule;

  /**
   * Only Builder.build() calls this. The parameter order differs from the order the fields are
   * declared in, so match arguments by name when editing.
   */
  private DaggerParkingReviewsComponent(BaseActivityModule baseActivityModuleParam, PermissionModule permissionModuleParam, InteractorsModule interactorsModuleParam, ParkingReviewsModule parkingReviewsModuleParam, BrilerelComponent brilerelComponentParam) {
    this.parkingReviewsModule = parkingReviewsModuleParam;
    this.brilerelComponent = brilerelComponentParam;
    this.permissionModule = permissionModuleParam;
    this.baseActivityModule = baseActivityModuleParam;
    this.interactorsModule = interactorsModuleParam;
  }

  /**
   * Each call returns an empty Builder. Calling build() twice on the same Builder gives two
   * components that share the same module instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Gets the activity from BaseActivityModule and passes it, together with permissionModule, to
   * the factory. The factory is called again each time, so the manager is never reused across
   * calls.
   */
  private PermissionManager getPermissionManager() {
    return PermissionModule_ProvidePermissionManagerFactory.providePermissionManager(permissionModule, BaseActivityModule_ProvideActivityFactory.provideActivity(baseActivityModule));
  }

  /**
   * Combines the permissions view from baseActivityModule with a manager from
   * getPermissionManager(). inject() is its only caller, once per injection.
   */
  private PermissionsPresenter getPermissionsPresenter() {
    return BaseActivityModule_ProvidePermissionsPresenterFactory.providePermissionsPresenter(baseActivityModule, BaseActivityModule_ProvidePermissionsViewFactory.providePermissionsView(baseActivityModule), getPermissionManager());
  }

  /**
   * Every interactor getter asks BrilerelComponent again for the token manager and API client. A
   * null from either one throws NullPointerException with the message shown, at injection time
   * rather than when the component is built.
   */
  private GetParkingFavoriteListInteractor getGetParkingFavoriteListInteractor() {
    return InteractorsModule_ProvideGetParkingFavoriteListInteractorFactory.provideGetParkingFavoriteListInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Like the favourite-list getter, this one uses the parking API client, so a null parking client
   * stops all three parking interactors from being built.
   */
  private AddParkingFavoriteInteractor getAddParkingFavoriteInteractor() {
    return InteractorsModule_ProvideAddParkingFavoriteInteractorFactory.provideAddParkingFavoriteInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private DeleteParkingFavoriteInteractor getDeleteParkingFavoriteInteractor() {
    return InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory.provideDeleteParkingFavoriteInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Unlike the three parking getters above, this one passes the user API client, while the token
   * manager still comes from the same accessor.
   */
  private UpdateUserAccountInteractor getUpdateUserAccountInteractor() {
    return InteractorsModule_ProvideUpdateUserAccountInteractorFactory.provideUpdateUserAccountInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getUserApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Both onstreet getters read getOnstreetApiClient(). Because the base presenter builds the
   * ticket interactor first, a null client throws from this getter before the penalty getter runs.
   */
  private GetOnstreetTicketInteractor getGetOnstreetTicketInteractor() {
    return InteractorsModule_ProvideGetOnstreetTicketInteractorFactory.provideGetOnstreetTicketInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetPenaltyInteractor getGetOnstreetPenaltyInteractor() {
    return InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory.provideGetOnstreetPenaltyInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds six interactors on every call, one per getter below. Each getter fetches its own token
   * manager and API client from BrilerelComponent.
   */
  private BaseActivityPresenter getBaseActivityPresenter() {
    // Java evaluates arguments left to right: first the view, then DBClient, the executor and the
    // six interactors in the factory's parameter order. So a null DBClient throws before any
    // interactor is created.
    return BaseActivityModule_ProvideBaseActivityPresenterFactory.provideBaseActivityPresenter(baseActivityModule, BaseActivityModule_ProvideBaseActivityViewFactory.provideBaseActivityView(baseActivityModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getGetParkingFavoriteListInteractor(), getAddParkingFavoriteInteractor(), getDeleteParkingFavoriteInteractor(), getUpdateUserAccountInteractor(), getGetOnstreetTicketInteractor(), getGetOnstreetPenaltyInteractor());
  }

  private AnalyticsManager getAnalyticsManager() {
    // Uses the Context from BrilerelComponent, not the activity that BaseActivityModule provides.
    return BaseActivityModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(baseActivityModule, Preconditions.checkNotNull(brilerelComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * DBClient and InteractorExecutor come from BrilerelComponent. The view is the one handed to
   * ParkingReviewsModule's constructor.
   */
  private ParkingReviewsPresenter getParkingReviewsPresenter() {
    // The view goes through ParkingReviewsModule_ProvideViewFactory. If the module was built with
    // a null view, that factory throws NullPointerException before the DBClient is requested.
    return ParkingReviewsModule_ProvidePresenterFactory.providePresenter(parkingReviewsModule, ParkingReviewsModule_ProvideViewFactory.provideView(parkingReviewsModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(ParkingReviewsActivity parkingReviewsActivity) {
    // Discards the returned instance. The caller's activity object is the one whose fields get
    // set.
    injectParkingReviewsActivity(parkingReviewsActivity);
  }

  /**
   * Fields are set one after another. If a later getter throws, for example
   * getParkingReviewsPresenter on a null DBClient, the three base-class fields set before it stay
   * set and the screen presenter stays unset.
   */
  private ParkingReviewsActivity injectParkingReviewsActivity(
      ParkingReviewsActivity instance) {
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, getPermissionsPresenter());
    BaseActivity_MembersInjector.injectBasePresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, getAnalyticsManager());
    // This presenter shares no objects with the base presenter apart from whatever
    // BrilerelComponent returns. Its DBClient and executor are requested separately.
    ParkingReviewsActivity_MembersInjector.injectPresenter(instance, getParkingReviewsPresenter());
    // Returns the same object it was given, so a call can be chained.
    return instance;
  }

  /**
   * Holds the inputs until build(). A field left null means its setter was never called, because
   * every setter rejects null right away.
   */
  public static final class Builder {
    private ParkingReviewsModule parkingReviewsModule;

    private BrilerelComponent brilerelComponent;

    private PermissionModule permissionModule;

    private BaseActivityModule baseActivityModule;

    private InteractorsModule interactorsModule;

    private Builder() {
    }

    /**
     * Throws NullPointerException at once on null instead of waiting for build().
     */
    public Builder parkingReviewsModule(ParkingReviewsModule parkingReviewsModuleParam) {
      this.parkingReviewsModule = Preconditions.checkNotNull(parkingReviewsModuleParam);
      return this;
    }

    public Builder brilerelComponent(BrilerelComponent brilerelComponentParam) {
      this.brilerelComponent = Preconditions.checkNotNull(brilerelComponentParam);
      return this;
    }

    public Builder permissionModule(PermissionModule permissionModuleParam) {
      this.permissionModule = Preconditions.checkNotNull(permissionModuleParam);
      return this;
    }

    public Builder baseActivityModule(BaseActivityModule baseActivityModuleParam) {
      this.baseActivityModule = Preconditions.checkNotNull(baseActivityModuleParam);
      return this;
    }

    public Builder interactorsModule(InteractorsModule interactorsModuleParam) {
      this.interactorsModule = Preconditions.checkNotNull(interactorsModuleParam);
      return this;
    }

    public ParkingReviewsComponent build() {
      // Throws IllegalStateException naming BaseActivityModule when it was never set. This module
      // supplies the activity, views and presenters, so it has no default.
      Preconditions.checkBuilderRequirement(baseActivityModule, BaseActivityModule.class);
      // Creates a PermissionModule with its no-argument constructor when none was set. A module
      // set by the caller is kept.
      if (permissionModule == null) {
        this.permissionModule = new PermissionModule();
      }
      // Creates the default InteractorsModule in the same way. Every interactor getter reads this
      // field.
      if (interactorsModule == null) {
        this.interactorsModule = new InteractorsModule();
      }
      // ParkingReviewsModule holds the view, so it cannot be defaulted. BrilerelComponent is a
      // component dependency, so it is always required.
      Preconditions.checkBuilderRequirement(parkingReviewsModule, ParkingReviewsModule.class);
      Preconditions.checkBuilderRequirement(brilerelComponent, BrilerelComponent.class);
      // The arguments follow the private constructor's parameter order, not the order the Builder
      // fields are declared in.
      return new DaggerParkingReviewsComponent(baseActivityModule, permissionModule, interactorsModule, parkingReviewsModule, brilerelComponent);
    }
  }
}
