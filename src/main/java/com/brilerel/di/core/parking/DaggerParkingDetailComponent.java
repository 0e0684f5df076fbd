/*
 * Wires a ParkingDetailActivity using Dagger. The Builder collects the modules and the
 * BrilerelComponent, fills in PermissionModule and InteractorsModule when they are unset, and
 * build() returns the component. inject() then runs one chain of private getters for each injected
 * field. Each getter assembles its object by calling static provider methods on the module
 * factories, and pulls app-wide services such as the token manager, API clients and DBClient from
 * brilerelComponent. The fields are set once in the constructor and only read afterwards, so the
 * component holds no per-injection state.
 */
package com.brilerel.di.core.parking;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.InteractorsModule;
import com.brilerel.di.InteractorsModule_ProvideAddParkingFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetTicketInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetParkingBestPassInteractorFactory;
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
import com.brilerel.domain.interactors.onstreet.GetOnstreetPenaltyInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetTicketInteractor;
import com.brilerel.domain.interactors.parking.AddParkingFavoriteInteractor;
import com.brilerel.domain.interactors.parking.DeleteParkingFavoriteInteractor;
import com.brilerel.domain.interactors.parking.GetParkingBestPassListInteractor;
import com.brilerel.domain.interactors.parking.GetParkingDetailInteractor;
import com.brilerel.domain.interactors.parking.GetParkingFavoriteListInteractor;
import com.brilerel.domain.interactors.user.UpdateUserAccountInteractor;
import com.brilerel.domain.permissions.PermissionManager;
import com.brilerel.domain.permissions.PermissionModule;
import com.brilerel.domain.permissions.PermissionModule_ProvidePermissionManagerFactory;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.parking.ParkingDetailPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;
import com.brilerel.ui.parking.ParkingDetailActivity;
import com.brilerel.ui.parking.ParkingDetailActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Nothing is cached. Each getter below builds a new object graph on every call, and only what
 * brilerelComponent returns can be shared between the presenters.
 */
public final class DaggerParkingDetailComponent implements ParkingDetailComponent {
  /**
   * Source of the activity and the base and permissions views, and of the base, permissions and
   * analytics objects built from them; build() refuses to run without it.
   */
  private final BaseActivityModule baseActivityModule;

  /**
   * Builds the PermissionManager; build() creates a default instance when none was set.
   */
  private final PermissionModule permissionModule;

  /**
   * Required by build() and never replaced after construction.
   */
  private final BrilerelComponent brilerelComponent;

  /**
   * Builds every interactor used here; build() defaults it the same way as permissionModule.
   */
  private final InteractorsModule interactorsModule;

  /**
   * Holds the ParkingDetailView and builds the ParkingDetailPresenter; build() requires it.
   */
  private final ParkingDetailModule parkingDetailModule;

  /**
   * Private, so instances come only from Builder.build(), which makes sure none of these arguments
   * is null.
   */
  private DaggerParkingDetailComponent(BaseActivityModule baseActivityModuleParam,
      PermissionModule permissionModuleParam, InteractorsModule interactorsModuleParam,
      ParkingDetailModule parkingDetailModuleParam, BrilerelComponent brilerelComponentParam) {
    this.baseActivityModule = baseActivityModuleParam;
    this.permissionModule = permissionModuleParam;
    this.brilerelComponent = brilerelComponentParam;
    this.interactorsModule = interactorsModuleParam;
    this.parkingDetailModule = parkingDetailModuleParam;
  }

  /**
   * Starts with every input unset; see Builder.build() for which inputs must be provided.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Delegates to injectParkingDetailActivity; calling it again on the same activity replaces the
   * injected members with newly built objects.
   */
  @Override
  public void inject(ParkingDetailActivity activity) {
    injectParkingDetailActivity(activity);
  }

  /**
   * Its only input is the activity from BaseActivityModule, and nothing is cached, so each call
   * asks the module again.
   */
  private PermissionManager getPermissionManager() {
    return PermissionModule_ProvidePermissionManagerFactory.providePermissionManager(permissionModule, BaseActivityModule_ProvideActivityFactory.provideActivity(baseActivityModule));
  }

  /**
   * Combines the permissions view from BaseActivityModule with the manager from
   * getPermissionManager(); only the BaseActivity permissions field uses it.
   */
  private PermissionsPresenter getPermissionsPresenter() {
    return BaseActivityModule_ProvidePermissionsPresenterFactory.providePermissionsPresenter(baseActivityModule, BaseActivityModule_ProvidePermissionsViewFactory.providePermissionsView(baseActivityModule), getPermissionManager());
  }

  private GetParkingFavoriteListInteractor getGetParkingFavoriteListInteractor() {
    // Every component method result is null-checked at the call, so a BrilerelComponent returning
    // null fails during injection rather than later inside an interactor.
    return InteractorsModule_ProvideGetParkingFavoriteListInteractorFactory.provideGetParkingFavoriteListInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes the same token manager and parking API client pair as the favorite-list getter above;
   * the delete getter below differs only in the factory it calls.
   */
  private AddParkingFavoriteInteractor getAddParkingFavoriteInteractor() {
    return InteractorsModule_ProvideAddParkingFavoriteInteractorFactory.provideAddParkingFavoriteInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private DeleteParkingFavoriteInteractor getDeleteParkingFavoriteInteractor() {
    return InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory.provideDeleteParkingFavoriteInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Unlike the other five interactors of the base presenter, this one receives the user API client
   * rather than a parking or onstreet one.
   */
  private UpdateUserAccountInteractor getUpdateUserAccountInteractor() {
    return InteractorsModule_ProvideUpdateUserAccountInteractorFactory.provideUpdateUserAccountInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getUserApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * This getter and the penalty getter below both receive the onstreet API client together with
   * the token manager.
   */
  private GetOnstreetTicketInteractor getGetOnstreetTicketInteractor() {
    return InteractorsModule_ProvideGetOnstreetTicketInteractorFactory.provideGetOnstreetTicketInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetPenaltyInteractor getGetOnstreetPenaltyInteractor() {
    return InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory.provideGetOnstreetPenaltyInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Argument order must match provideBaseActivityPresenter: view, DBClient, executor, then the six
   * interactors from the getters above. Each of those getters calls getTokenManager(), so one call
   * here asks brilerelComponent for the token manager six times.
   */
  private BaseActivityPresenter getBaseActivityPresenter() {
    return BaseActivityModule_ProvideBaseActivityPresenterFactory.provideBaseActivityPresenter(baseActivityModule, BaseActivityModule_ProvideBaseActivityViewFactory.provideBaseActivityView(baseActivityModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getGetParkingFavoriteListInteractor(), getAddParkingFavoriteInteractor(), getDeleteParkingFavoriteInteractor(), getUpdateUserAccountInteractor(), getGetOnstreetTicketInteractor(), getGetOnstreetPenaltyInteractor());
  }

  /**
   * Built from the context returned by brilerelComponent rather than from the activity supplied by
   * BaseActivityModule.
   */
  private AnalyticsManager getAnalyticsManager() {
    return BaseActivityModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(baseActivityModule, Preconditions.checkNotNull(brilerelComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The detail interactor and the best-pass interactor below take only the parking API client,
   * with no token manager.
   */
  private GetParkingDetailInteractor getGetParkingDetailInteractor() {
    return InteractorsModule_ProvideGetParkingDetailInteractorFactory.provideGetParkingDetailInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetParkingBestPassListInteractor getGetParkingBestPassListInteractor() {
    return InteractorsModule_ProvideGetParkingBestPassInteractorFactory.provideGetParkingBestPassInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * DBClient and InteractorExecutor are fetched again here, so this presenter shares them with the
   * base presenter only if brilerelComponent returns the same instances.
   */
  private ParkingDetailPresenter getParkingDetailPresenter() {
    // The view comes from ParkingDetailModule, not BaseActivityModule, and the last two arguments
    // are the detail and best-pass interactors in that order.
    return ParkingDetailModule_ProvidePresenterFactory.providePresenter(parkingDetailModule, ParkingDetailModule_ProvideViewFactory.provideView(parkingDetailModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getGetParkingDetailInteractor(), getGetParkingBestPassListInteractor());
  }

  /**
   * Fields are set in this order: permissions presenter, base presenter, analytics manager,
   * parking presenter, image provider. A null from brilerelComponent while building an earlier
   * field stops injection before the later fields are set.
   */
  private ParkingDetailActivity injectParkingDetailActivity(ParkingDetailActivity instance) {
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, getPermissionsPresenter());
    BaseActivity_MembersInjector.injectBasePresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, getAnalyticsManager());
    ParkingDetailActivity_MembersInjector.injectPresenter(instance, getParkingDetailPresenter());
    // The image provider is taken directly from brilerelComponent, with no module involved.
    ParkingDetailActivity_MembersInjector.injectImageProvider(instance, Preconditions.checkNotNull(brilerelComponent.getImageProvider(), "Cannot return null from a non-@Nullable component method"));
    // Returns the argument itself; inject() ignores the result.
    return instance;
  }

  /**
   * Collects the inputs for the component. Each setter rejects null at once, and a repeated call
   * keeps the last value.
   */
  public static final class Builder {
    private BaseActivityModule baseActivityModule;

    private PermissionModule permissionModule;

    private InteractorsModule interactorsModule;

    private ParkingDetailModule parkingDetailModule;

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

    public Builder parkingDetailModule(ParkingDetailModule parkingDetailModule) {
      this.parkingDetailModule = Preconditions.checkNotNull(parkingDetailModule);
      return this;
    }

    public Builder brilerelComponent(BrilerelComponent brilerelComponent) {
      this.brilerelComponent = Preconditions.checkNotNull(brilerelComponent);
      return this;
    }

    /**
     * Three inputs are mandatory: checkBuilderRequirement throws IllegalStateException when
     * baseActivityModule, parkingDetailModule or brilerelComponent is still unset.
     */
    public ParkingDetailComponent build() {
      Preconditions.checkBuilderRequirement(baseActivityModule, BaseActivityModule.class);
      // The default is stored in the builder field, so a second build() on the same builder reuses
      // this PermissionModule instance; the interactorsModule default below behaves the same way.
      if (permissionModule == null) {
        this.permissionModule = new PermissionModule();
      }
      if (interactorsModule == null) {
        this.interactorsModule = new InteractorsModule();
      }
      Preconditions.checkBuilderRequirement(parkingDetailModule, ParkingDetailModule.class);
      Preconditions.checkBuilderRequirement(brilerelComponent, BrilerelComponent.class);
      return new DaggerParkingDetailComponent(baseActivityModule, permissionModule, interactorsModule, parkingDetailModule, brilerelComponent);
    }
  }
}
