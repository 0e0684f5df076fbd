/*
 * Creates the object graph for PenaltiesZoneListActivity and hands it over in one inject call.
 * Builder setters collect the modules and BrilerelComponent, and build() checks them and fills in
 * defaults. inject then sets four activity fields, each built by a private getter. The getters
 * call static module factory methods directly, passing the held modules and values read from
 * BrilerelComponent. The getters share only the final fields fixed in the constructor, so inject
 * can be called any number of times after build.
 */
package com.brilerel.di.core.penalties.search;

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
import com.brilerel.presentation.penalties.search.PenaltiesZoneListPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;
import com.brilerel.ui.penalties.search.PenaltiesZoneListActivity;
import com.brilerel.ui.penalties.search.PenaltiesZoneListActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Builds the PenaltiesZoneListActivity graph from the modules and BrilerelComponent held here. No
 * binding is cached: every get method below creates new objects on each call, so two inject calls
 * produce two separate presenters.
 */
public final class DaggerPenaltiesZoneListComponent implements PenaltiesZoneListComponent {
  /**
   * Source of the activity, the base and permissions views, the permissions presenter, the base
   * presenter and the analytics manager; build() rejects a missing one.
   */
  private final BaseActivityModule baseActivityModule;

  /**
   * Either set on the builder or created by build() with its no-argument constructor, so it is
   * never null here.
   */
  private final PermissionModule permissionModule;

  /**
   * Passed first to each of the six interactor factory calls; build() creates a default one when
   * none was set.
   */
  private final InteractorsModule interactorsModule;

  /**
   * Supplies app-wide objects: token manager, API clients, DB client, interactor executor and
   * context. Every read below is wrapped in a null check.
   */
  private final BrilerelComponent brilerelComponent;

  /**
   * build() has already rejected null for three of these and defaulted the other two, so every
   * final field is non-null from here on.
   */
  private DaggerPenaltiesZoneListComponent(Builder builder) {
    this.baseActivityModule = builder.baseActivityModule;
    this.permissionModule = builder.permissionModule;
    this.brilerelComponent = builder.brilerelComponent;
    this.interactorsModule = builder.interactorsModule;
    this.penaltiesZoneListModule = builder.penaltiesZoneListModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PenaltiesZoneListActivity activity) {
    // The returned instance is the same object passed in, so it is dropped here.
    injectPenaltiesZoneListActivity(activity);
  }

  private PenaltiesZoneListActivity injectPenaltiesZoneListActivity(
      PenaltiesZoneListActivity instance) {
    // Base class members are set first, then the activity's own presenter; each value is created
    // during this call and shared with nothing else.
    BaseActivity_MembersInjector.injectPermissionsPresenter(
        instance, getPermissionsPresenter());
    BaseActivity_MembersInjector.injectBasePresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, getAnalyticsManager());
    PenaltiesZoneListActivity_MembersInjector.injectPresenter(
        instance, getPenaltiesZoneListPresenter());
    return instance;
  }

  /**
   * The activity from BaseActivityModule is fetched afresh and passed with permissionModule, so
   * the manager is tied to the activity that module was built with.
   */
  private PermissionManager getPermissionManager() {
    return PermissionModule_ProvidePermissionManagerFactory.providePermissionManager(
        permissionModule, BaseActivityModule_ProvideActivityFactory.provideActivity(baseActivityModule));
  }

  /**
   * Combines the permissions view from the base module with a new permission manager from the
   * getter above.
   */
  private PermissionsPresenter getPermissionsPresenter() {
    return BaseActivityModule_ProvidePermissionsPresenterFactory.providePermissionsPresenter(
        baseActivityModule,
        BaseActivityModule_ProvidePermissionsViewFactory.providePermissionsView(baseActivityModule),
        getPermissionManager());
  }

  /**
   * Each interactor getter reads the token manager and an API client from BrilerelComponent. A
   * null from either fails at once with a NullPointerException carrying the message shown, instead
   * of surfacing later inside the interactor.
   */
  private GetParkingFavoriteListInteractor getGetParkingFavoriteListInteractor() {
    return InteractorsModule_ProvideGetParkingFavoriteListInteractorFactory
        .provideGetParkingFavoriteListInteractor(
            interactorsModule,
            Preconditions.checkNotNull(
                brilerelComponent.getTokenManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                brilerelComponent.getParkingApiClient(),
                "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same shape as the favourite list getter: token manager plus parking API client.
   */
  private AddParkingFavoriteInteractor getAddParkingFavoriteInteractor() {
    return InteractorsModule_ProvideAddParkingFavoriteInteractorFactory
        .provideAddParkingFavoriteInteractor(
            interactorsModule,
            Preconditions.checkNotNull(
                brilerelComponent.getTokenManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                brilerelComponent.getParkingApiClient(),
                "Cannot return null from a non-@Nullable component method"));
  }

  private DeleteParkingFavoriteInteractor getDeleteParkingFavoriteInteractor() {
    return InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory
        .provideDeleteParkingFavoriteInteractor(
            interactorsModule,
            Preconditions.checkNotNull(
                brilerelComponent.getTokenManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                brilerelComponent.getParkingApiClient(),
                "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The only interactor here that takes the user API client rather than a parking or onstreet
   * client.
   */
  private UpdateUserAccountInteractor getUpdateUserAccountInteractor() {
    return InteractorsModule_ProvideUpdateUserAccountInteractorFactory
        .provideUpdateUserAccountInteractor(
            interactorsModule,
            Preconditions.checkNotNull(
                brilerelComponent.getTokenManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                brilerelComponent.getUserApiClient(),
                "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Uses the onstreet API client; the penalty getter below uses the same pair of inputs.
   */
  private GetOnstreetTicketInteractor getGetOnstreetTicketInteractor() {
    return InteractorsModule_ProvideGetOnstreetTicketInteractorFactory
        .provideGetOnstreetTicketInteractor(
            interactorsModule,
            Preconditions.checkNotNull(
                brilerelComponent.getTokenManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                brilerelComponent.getOnstreetApiClient(),
                "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetPenaltyInteractor getGetOnstreetPenaltyInteractor() {
    return InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory
        .provideGetOnstreetPenaltyInteractor(
            interactorsModule,
            Preconditions.checkNotNull(
                brilerelComponent.getTokenManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                brilerelComponent.getOnstreetApiClient(),
                "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * One base presenter call constructs six interactors and reads the token manager six times. If
   * BrilerelComponent does not cache it, each interactor gets its own.
   */
  private BaseActivityPresenter getBaseActivityPresenter() {
    // Arguments go in by position and Java evaluates them left to right, so a null DB client or
    // executor throws before any of the six interactors is built. The interactor order must match
    // the factory's parameter list: list, add, delete, update account, ticket, penalty.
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
   * Needs only the context from BrilerelComponent; a null context throws before the module is
   * called.
   */
  private AnalyticsManager getAnalyticsManager() {
    return BaseActivityModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(
        baseActivityModule,
        Preconditions.checkNotNull(
            brilerelComponent.getContext(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes no interactors, only the view held by PenaltiesZoneListModule plus a DB client and
   * executor. These are read from BrilerelComponent again, separately from the base presenter's
   * reads.
   */
  private PenaltiesZoneListPresenter getPenaltiesZoneListPresenter() {
    return PenaltiesZoneListModule_ProvidePresenterFactory.providePresenter(
        penaltiesZoneListModule,
        PenaltiesZoneListModule_ProvideViewFactory.provideView(
            penaltiesZoneListModule),
        Preconditions.checkNotNull(
            brilerelComponent.getDBClient(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            brilerelComponent.getInteractorExecutor(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Declared below the methods but, like the other final fields, assigned once in the constructor.
   */
  private final PenaltiesZoneListModule penaltiesZoneListModule;

  /**
   * Holds the inputs until build(); each setter rejects null at once with a NullPointerException,
   * and a second call to the same setter replaces the earlier value.
   */
  public static final class Builder {
    private BaseActivityModule baseActivityModule;

    private PermissionModule permissionModule;

    private InteractorsModule interactorsModule;

    private PenaltiesZoneListModule penaltiesZoneListModule;

    private BrilerelComponent brilerelComponent;

    /**
     * Private, so builder() is the only way to get one.
     */
    private Builder() {}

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

    public Builder penaltiesZoneListModule(PenaltiesZoneListModule penaltiesZoneListModule) {
      this.penaltiesZoneListModule = Preconditions.checkNotNull(penaltiesZoneListModule);
      return this;
    }

    public Builder brilerelComponent(BrilerelComponent brilerelComponent) {
      this.brilerelComponent = Preconditions.checkNotNull(brilerelComponent);
      return this;
    }

    /**
     * BaseActivityModule, PenaltiesZoneListModule and BrilerelComponent carry state from the
     * caller, so they must be set. The checks run in this order, and build() throws
     * IllegalStateException naming the first one missing.
     */
    public PenaltiesZoneListComponent build() {
      if (baseActivityModule == null) {
        throw new IllegalStateException(BaseActivityModule.class.getCanonicalName() + " must be set");
      }
      // Optional modules fall back to new instances, which build() stores in the builder itself,
      // so a second build() reuses them.
      if (permissionModule == null) {
        this.permissionModule = new PermissionModule();
      }
      if (interactorsModule == null) {
        this.interactorsModule = new InteractorsModule();
      }
      if (penaltiesZoneListModule == null) {
        throw new IllegalStateException(PenaltiesZoneListModule.class.getCanonicalName() + " must be set");
      }
      if (brilerelComponent == null) {
        throw new IllegalStateException(BrilerelComponent.class.getCanonicalName() + " must be set");
      }
      // The constructor copies references into final fields, so setter calls after this do not
      // change a component already built.
      return new DaggerPenaltiesZoneListComponent(this);
    }
  }
}
