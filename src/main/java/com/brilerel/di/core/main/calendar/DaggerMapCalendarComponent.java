/*
 * Fills a MapCalendarActivity's injected fields from module objects and from app-wide objects
 * looked up on BrilerelComponent. Callers go through builder(), set the modules and the component,
 * then call build() and then inject. inject hands off to injectMapCalendarActivity, which sets
 * four fields in turn, each from a private getter that composes static factory methods and nested
 * getters. The five references passed at build time are the only state held, and each getter reads
 * them again on every call.
 */
package com.brilerel.di.core.main.calendar;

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
import com.brilerel.presentation.main.calendar.MapCalendarPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;
import com.brilerel.ui.main.calendar.MapCalendarActivity;
import com.brilerel.ui.main.calendar.MapCalendarActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Object graph for MapCalendarActivity, built from four modules and the BrilerelComponent
 * dependency. Nothing is cached: every getter below constructs new objects, so each inject call
 * produces fresh presenters, managers and interactors.
 */
public final class DaggerMapCalendarComponent implements MapCalendarComponent {
  /**
   * Module and component references are set once by the constructor and read by the getters on
   * each inject, so using a different module means building a new component.
   */
  private final BaseActivityModule baseActivityModule;

  private final PermissionModule permissionModule;

  private final BrilerelComponent brilerelComponent;

  private final InteractorsModule interactorsModule;

  private final MapCalendarModule mapCalendarModule;

  /**
   * Only Builder.build calls this, after it has checked or defaulted each argument, so no
   * parameter is null here. The parameter order differs from the field order, so match arguments
   * by name, not by position.
   */
  private DaggerMapCalendarComponent(
      BaseActivityModule baseActivityModuleParam,
      PermissionModule permissionModuleParam,
      InteractorsModule interactorsModuleParam,
      MapCalendarModule mapCalendarModuleParam,
      BrilerelComponent brilerelComponentParam) {
    this.baseActivityModule = baseActivityModuleParam;
    this.permissionModule = permissionModuleParam;
    this.brilerelComponent = brilerelComponentParam;
    this.interactorsModule = interactorsModuleParam;
    this.mapCalendarModule = mapCalendarModuleParam;
  }

  /**
   * Each call returns a separate Builder with every field unset.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The activity handed to the permission manager comes from baseActivityModule, not from
   * BrilerelComponent.
   */
  private PermissionManager getPermissionManager() {
    return PermissionModule_ProvidePermissionManagerFactory.providePermissionManager(permissionModule, BaseActivityModule_ProvideActivityFactory.provideActivity(baseActivityModule));
  }

  /**
   * The manager passed in is built by the getter above for this presenter alone, so no other
   * getter receives the same manager.
   */
  private PermissionsPresenter getPermissionsPresenter() {
    return BaseActivityModule_ProvidePermissionsPresenterFactory.providePermissionsPresenter(baseActivityModule, BaseActivityModule_ProvidePermissionsViewFactory.providePermissionsView(baseActivityModule), getPermissionManager());
  }

  private GetParkingFavoriteListInteractor getGetParkingFavoriteListInteractor() {
    // BrilerelComponent methods are not @Nullable, so a null token manager or API client throws
    // NullPointerException here instead of reaching the interactor. Every BrilerelComponent lookup
    // in this class follows the same rule.
    return InteractorsModule_ProvideGetParkingFavoriteListInteractorFactory.provideGetParkingFavoriteListInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Uses the same token manager and parking API client pairing as the favourites list interactor;
   * only the factory method differs.
   */
  private AddParkingFavoriteInteractor getAddParkingFavoriteInteractor() {
    return InteractorsModule_ProvideAddParkingFavoriteInteractorFactory.provideAddParkingFavoriteInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private DeleteParkingFavoriteInteractor getDeleteParkingFavoriteInteractor() {
    return InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory.provideDeleteParkingFavoriteInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Pairs the token manager with the user API client rather than the parking one.
   */
  private UpdateUserAccountInteractor getUpdateUserAccountInteractor() {
    return InteractorsModule_ProvideUpdateUserAccountInteractorFactory.provideUpdateUserAccountInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getUserApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Both on-street interactors take the on-street API client; this one and the penalty getter
   * below differ only in factory method.
   */
  private GetOnstreetTicketInteractor getGetOnstreetTicketInteractor() {
    return InteractorsModule_ProvideGetOnstreetTicketInteractorFactory.provideGetOnstreetTicketInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes the same two arguments as the ticket interactor above.
   */
  private GetOnstreetPenaltyInteractor getGetOnstreetPenaltyInteractor() {
    return InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory.provideGetOnstreetPenaltyInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Arguments are evaluated left to right, so the DB client and executor are fetched before any
   * interactor; if one lookup throws, none of the later interactors is built.
   */
  private BaseActivityPresenter getBaseActivityPresenter() {
    // This builds six interactors and asks BrilerelComponent again for each one's dependencies, so
    // getTokenManager() runs six times for a single presenter.
    return BaseActivityModule_ProvideBaseActivityPresenterFactory.provideBaseActivityPresenter(baseActivityModule, BaseActivityModule_ProvideBaseActivityViewFactory.provideBaseActivityView(baseActivityModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getGetParkingFavoriteListInteractor(), getAddParkingFavoriteInteractor(), getDeleteParkingFavoriteInteractor(), getUpdateUserAccountInteractor(), getGetOnstreetTicketInteractor(), getGetOnstreetPenaltyInteractor());
  }

  /**
   * The analytics manager takes the context from BrilerelComponent rather than the activity
   * supplied by baseActivityModule.
   */
  private AnalyticsManager getAnalyticsManager() {
    return BaseActivityModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(baseActivityModule, Preconditions.checkNotNull(brilerelComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The view is whatever MapCalendarModule was constructed with; this presenter gets its own DB
   * client and executor lookups, separate from those made for the base presenter, and no
   * interactors.
   */
  private MapCalendarPresenter getMapCalendarPresenter() {
    return MapCalendarModule_ProvidePresenterFactory.providePresenter(mapCalendarModule, MapCalendarModule_ProvideViewFactory.provideView(mapCalendarModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The activity returned by injectMapCalendarActivity is discarded; callers see only the effect
   * on the instance they passed in.
   */
  @Override
  public void inject(MapCalendarActivity activity) {
    injectMapCalendarActivity(activity);
  }

  /**
   * Base-class fields are set first and the screen's own presenter last. Each getter runs only
   * when its turn comes, so if, for example, getBaseActivityPresenter throws, the permissions
   * presenter is already set while the analytics manager and MapCalendarPresenter stay unset.
   */
  private MapCalendarActivity injectMapCalendarActivity(MapCalendarActivity instance) {
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, getPermissionsPresenter());
    BaseActivity_MembersInjector.injectBasePresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, getAnalyticsManager());
    MapCalendarActivity_MembersInjector.injectPresenter(instance, getMapCalendarPresenter());
    return instance;
  }

  /**
   * Only baseActivityModule, mapCalendarModule and brilerelComponent are mandatory. The other two
   * modules are created with their no-argument constructors when they are never set.
   */
  public static final class Builder {
    /**
     * Builder fields stay null until their setter runs; build() decides which nulls are errors and
     * which get defaults.
     */
    private BaseActivityModule baseActivityModule;

    private PermissionModule permissionModule;

    private InteractorsModule interactorsModule;

    private MapCalendarModule mapCalendarModule;

    private BrilerelComponent brilerelComponent;

    private Builder() {
    }

    /**
     * Each setter throws NullPointerException at once on a null argument, so null cannot be used
     * to ask for a default; calling a setter again replaces the earlier value.
     */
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

    public Builder mapCalendarModule(MapCalendarModule mapCalendarModule) {
      this.mapCalendarModule = Preconditions.checkNotNull(mapCalendarModule);
      return this;
    }

    public Builder brilerelComponent(BrilerelComponent brilerelComponent) {
      this.brilerelComponent = Preconditions.checkNotNull(brilerelComponent);
      return this;
    }

    /**
     * Example: builder().mapCalendarModule(m).brilerelComponent(c).build() throws
     * IllegalStateException at the first check because baseActivityModule was never set. Defaults
     * are stored back into the builder, so a second build() on the same builder reuses the same
     * PermissionModule and InteractorsModule instances.
     */
    public MapCalendarComponent build() {
      Preconditions.checkBuilderRequirement(baseActivityModule, BaseActivityModule.class);
      if (permissionModule == null) {
        this.permissionModule = new PermissionModule();
      }
      if (interactorsModule == null) {
        this.interactorsModule = new InteractorsModule();
      }
      Preconditions.checkBuilderRequirement(mapCalendarModule, MapCalendarModule.class);
      // All three required checks run before the constructor, so a failed build never creates a
      // partly filled component.
      Preconditions.checkBuilderRequirement(brilerelComponent, BrilerelComponent.class);
      return new DaggerMapCalendarComponent(baseActivityModule, permissionModule, interactorsModule, mapCalendarModule, brilerelComponent);
    }
  }
}
