/*
 * Assembles every dependency of a TicketTabsActivity at injection time: the Builder collects four
 * modules and BrilerelComponent, build() validates them, and inject() makes four member-injection
 * calls on the activity. Each private getter combines static module provide helpers with values
 * fetched from BrilerelComponent, and none of them caches a result, so every inject call and every
 * getter call goes back to the modules and BrilerelComponent. BrilerelComponent supplies the
 * shared services (token manager, API clients, DBClient, InteractorExecutor, Context), while the
 * modules turn them into interactors, presenters and the analytics manager. The component is
 * reachable only through builder() and build().
 */
package com.brilerel.di.core.onstreet.ticket.list;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.InteractorsModule;
import com.brilerel.di.InteractorsModule_ProvideAddParkingFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetTicketInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetTicketListInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetVehiclesListInteractorFactory;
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
import com.brilerel.domain.interactors.onstreet.GetOnstreetTicketListInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetVehiclesListInteractor;
import com.brilerel.domain.interactors.parking.AddParkingFavoriteInteractor;
import com.brilerel.domain.interactors.parking.DeleteParkingFavoriteInteractor;
import com.brilerel.domain.interactors.parking.GetParkingFavoriteListInteractor;
import com.brilerel.domain.interactors.user.UpdateUserAccountInteractor;
import com.brilerel.domain.permissions.PermissionManager;
import com.brilerel.domain.permissions.PermissionModule;
import com.brilerel.domain.permissions.PermissionModule_ProvidePermissionManagerFactory;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.onstreet.ticket.list.TicketTabsPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;
import com.brilerel.ui.onstreet.ticket.TicketTabsActivity;
import com.brilerel.ui.onstreet.ticket.TicketTabsActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Implements TicketTabsComponent; apart from builder(), inject is its only public entry point.
 */
public final class DaggerTicketTabsComponent implements TicketTabsComponent {
  /**
   * Module instances kept for the component's lifetime; every getter passes them to the static
   * provide helpers instead of creating new modules.
   */
  private final BaseActivityModule baseActivityModule;

  private final PermissionModule permissionModule;

  private final InteractorsModule interactorsModule;

  private final TicketTabsModule ticketTabsModule;

  /**
   * Queried afresh inside every getter, so whatever it returns at injection time is what the
   * activity receives.
   */
  private final BrilerelComponent brilerelComponent;

  /**
   * Private so that instances come only from Builder.build(), which has already checked the three
   * required arguments and filled in defaults for the other two.
   */
  private DaggerTicketTabsComponent(
      BaseActivityModule baseActivityModuleParam,
      PermissionModule permissionModuleParam,
      InteractorsModule interactorsModuleParam,
      TicketTabsModule ticketTabsModuleParam,
      BrilerelComponent brilerelComponentParam) {
    this.baseActivityModule = baseActivityModuleParam;
    this.permissionModule = permissionModuleParam;
    this.brilerelComponent = brilerelComponentParam;
    this.interactorsModule = interactorsModuleParam;
    this.ticketTabsModule = ticketTabsModuleParam;
  }

  /**
   * Returns a new, empty builder; separate builders share nothing.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Reached once per injection through getPermissionsPresenter; the activity it receives comes
   * from baseActivityModule, not from BrilerelComponent.
   */
  private PermissionManager getPermissionManager() {
    return PermissionModule_ProvidePermissionManagerFactory.providePermissionManager(
        permissionModule, BaseActivityModule_ProvideActivityFactory.provideActivity(baseActivityModule));
  }

  /**
   * Both the permissions view and the permission manager are derived from baseActivityModule, so
   * this presenter needs no BrilerelComponent service.
   */
  private PermissionsPresenter getPermissionsPresenter() {
    return BaseActivityModule_ProvidePermissionsPresenterFactory.providePermissionsPresenter(baseActivityModule, BaseActivityModule_ProvidePermissionsViewFactory.providePermissionsView(baseActivityModule), getPermissionManager());
  }

  /**
   * The token manager and parking API client come from BrilerelComponent. A null from either
   * throws NullPointerException here instead of reaching the interactor.
   */
  private GetParkingFavoriteListInteractor getGetParkingFavoriteListInteractor() {
    return InteractorsModule_ProvideGetParkingFavoriteListInteractorFactory.provideGetParkingFavoriteListInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes the same inputs as the favourite-list getter: the token manager plus the parking API
   * client.
   */
  private AddParkingFavoriteInteractor getAddParkingFavoriteInteractor() {
    return InteractorsModule_ProvideAddParkingFavoriteInteractorFactory.provideAddParkingFavoriteInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private DeleteParkingFavoriteInteractor getDeleteParkingFavoriteInteractor() {
    return InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory.provideDeleteParkingFavoriteInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Unlike the parking interactors, this one takes the user API client rather than the parking
   * client.
   */
  private UpdateUserAccountInteractor getUpdateUserAccountInteractor() {
    return InteractorsModule_ProvideUpdateUserAccountInteractorFactory.provideUpdateUserAccountInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getUserApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Uses the onstreet API client and is passed only into BaseActivityPresenter, never into
   * TicketTabsPresenter.
   */
  private GetOnstreetTicketInteractor getGetOnstreetTicketInteractor() {
    return InteractorsModule_ProvideGetOnstreetTicketInteractorFactory.provideGetOnstreetTicketInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Also built on the onstreet API client, and used only by BaseActivityPresenter.
   */
  private GetOnstreetPenaltyInteractor getGetOnstreetPenaltyInteractor() {
    return InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory.provideGetOnstreetPenaltyInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds six new interactors on each call. None of them is shared with the interactors built for
   * TicketTabsPresenter. DBClient and InteractorExecutor are fetched from BrilerelComponent and
   * null-checked each time.
   */
  private BaseActivityPresenter getBaseActivityPresenter() {
    // Argument order must match provideBaseActivityPresenter's parameter list: view, DBClient,
    // executor, then the interactors in the order favourites list, add, delete, account update,
    // ticket, penalty.
    return BaseActivityModule_ProvideBaseActivityPresenterFactory.provideBaseActivityPresenter(baseActivityModule, BaseActivityModule_ProvideBaseActivityViewFactory.provideBaseActivityView(baseActivityModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getGetParkingFavoriteListInteractor(), getAddParkingFavoriteInteractor(), getDeleteParkingFavoriteInteractor(), getUpdateUserAccountInteractor(), getGetOnstreetTicketInteractor(), getGetOnstreetPenaltyInteractor());
  }

  /**
   * Needs a non-null Context from BrilerelComponent, otherwise it throws NullPointerException.
   */
  private AnalyticsManager getAnalyticsManager() {
    return BaseActivityModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(baseActivityModule, Preconditions.checkNotNull(brilerelComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * This and the vehicles-list getter below feed only TicketTabsPresenter, each taking the token
   * manager and the onstreet API client.
   */
  private GetOnstreetTicketListInteractor getGetOnstreetTicketListInteractor() {
    return InteractorsModule_ProvideGetOnstreetTicketListInteractorFactory.provideGetOnstreetTicketListInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetVehiclesListInteractor getGetOnstreetVehiclesListInteractor() {
    return InteractorsModule_ProvideGetOnstreetVehiclesListInteractorFactory.provideGetOnstreetVehiclesListInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The view comes from ticketTabsModule, while DBClient and InteractorExecutor are requested from
   * BrilerelComponent again, separately from the requests made for BaseActivityPresenter, so one
   * injection queries each of them twice.
   */
  private TicketTabsPresenter getTicketTabsPresenter() {
    return TicketTabsModule_ProvidePresenterFactory.providePresenter(ticketTabsModule, TicketTabsModule_ProvideViewFactory.provideView(ticketTabsModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getGetOnstreetTicketListInteractor(), getGetOnstreetVehiclesListInteractor());
  }

  /**
   * Delegates to the private injector and discards the activity it returns.
   */
  @Override
  public void inject(TicketTabsActivity activity) {
    injectTicketTabsActivity(activity);
  }

  /**
   * Sets the three BaseActivity fields first and the TicketTabsActivity presenter last. Counting
   * the calls above, one injection asks BrilerelComponent for the token manager eight times, six
   * for the base presenter's interactors and two for the tab presenter's. If a null service throws
   * NullPointerException partway through, the fields set before it keep their values, leaving the
   * activity partly injected.
   */
  private TicketTabsActivity injectTicketTabsActivity(TicketTabsActivity instance) {
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, getPermissionsPresenter());
    BaseActivity_MembersInjector.injectBasePresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, getAnalyticsManager());
    TicketTabsActivity_MembersInjector.injectPresenter(instance, getTicketTabsPresenter());
    return instance;
  }

  /**
   * Required: baseActivityModule, ticketTabsModule and brilerelComponent. permissionModule and
   * interactorsModule fall back to new instances when not set.
   */
  public static final class Builder {
    /**
     * Null until the matching setter is called; build() decides which nulls are errors and which
     * get defaults.
     */
    private BaseActivityModule baseActivityModule;

    private PermissionModule permissionModule;

    private InteractorsModule interactorsModule;

    private TicketTabsModule ticketTabsModule;

    private BrilerelComponent brilerelComponent;

    /**
     * Private so that builders are obtained only through DaggerTicketTabsComponent.builder().
     */
    private Builder() {
    }

    /**
     * Each setter rejects null at once with NullPointerException, so a field is null at build()
     * only if its setter was never called; a later call replaces the earlier value.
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

    public Builder ticketTabsModule(TicketTabsModule ticketTabsModule) {
      this.ticketTabsModule = Preconditions.checkNotNull(ticketTabsModule);
      return this;
    }

    public Builder brilerelComponent(BrilerelComponent brilerelComponent) {
      this.brilerelComponent = Preconditions.checkNotNull(brilerelComponent);
      return this;
    }

    /**
     * Checks run in a fixed order: baseActivityModule, then defaults for the two optional modules,
     * then ticketTabsModule, then brilerelComponent. checkBuilderRequirement throws
     * IllegalStateException naming the missing class, so with only brilerelComponent set, the
     * error names BaseActivityModule and neither default module is created.
     */
    public TicketTabsComponent build() {
      Preconditions.checkBuilderRequirement(baseActivityModule, BaseActivityModule.class);
      // Falls back to a module made with its no-argument constructor; an instance given to the
      // setter takes precedence.
      if (permissionModule == null) {
        this.permissionModule = new PermissionModule();
      }
      if (interactorsModule == null) {
        this.interactorsModule = new InteractorsModule();
      }
      Preconditions.checkBuilderRequirement(ticketTabsModule, TicketTabsModule.class);
      Preconditions.checkBuilderRequirement(brilerelComponent, BrilerelComponent.class);
      // The builder keeps its references, so calling build() again yields a second component
      // sharing the same module and BrilerelComponent instances.
      return new DaggerTicketTabsComponent(baseActivityModule, permissionModule, interactorsModule, ticketTabsModule, brilerelComponent);
    }
  }
}
