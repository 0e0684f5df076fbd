/*
 * Assembles the dependencies for NewFeaturesActivity. It fills the three BaseActivity fields the
 * same way as the bottom-menu graph, then adds the activity's own presenter from
 * NewFeaturesModule. The Builder gathers four modules and BrilerelComponent, and build() rejects
 * missing required ones and defaults the rest. Nothing is cached: each inject call resolves every
 * presenter, interactor and manager again, fetching app-wide clients from BrilerelComponent at the
 * moment they are needed.
 */
package com.brilerel.di.core.newfeatures;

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
import com.brilerel.presentation.newfeatures.NewFeaturesPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;
import com.brilerel.ui.newfeatures.NewFeaturesActivity;
import com.brilerel.ui.newfeatures.NewFeaturesActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerNewFeaturesComponent implements NewFeaturesComponent {
  /**
   * Provides the activity plus the permissions and base views; required by build().
   */
  private final BaseActivityModule baseActivityModule;

  /**
   * Read only by getPermissionManager; build() creates a new one if none was set.
   */
  private final PermissionModule permissionModule;

  /**
   * Queried on demand for the token manager, API clients, DBClient, executor and context; every
   * getter result passes a null check.
   */
  private final BrilerelComponent brilerelComponent;

  /**
   * Builds the six interactors handed to the base presenter; defaults to a new InteractorsModule.
   */
  private final InteractorsModule interactorsModule;

  /**
   * Holds the NewFeaturesView and builds NewFeaturesPresenter; there is no default, so build()
   * fails without it.
   */
  private final NewFeaturesModule newFeaturesModule;

  /**
   * Only build() calls this, after every argument has been checked or defaulted.
   */
  private DaggerNewFeaturesComponent(
      BaseActivityModule baseActivityModuleParam,
      PermissionModule permissionModuleParam,
      InteractorsModule interactorsModuleParam,
      NewFeaturesModule newFeaturesModuleParam,
      BrilerelComponent brilerelComponentParam) {
    this.baseActivityModule = baseActivityModuleParam;
    this.permissionModule = permissionModuleParam;
    this.brilerelComponent = brilerelComponentParam;
    this.interactorsModule = interactorsModuleParam;
    this.newFeaturesModule = newFeaturesModuleParam;
  }

  /**
   * Every call starts an independent Builder with no modules set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The permission manager wraps the activity taken from baseActivityModule.
   */
  private PermissionManager getPermissionManager() {
    return PermissionModule_ProvidePermissionManagerFactory.providePermissionManager(permissionModule, BaseActivityModule_ProvideActivityFactory.provideActivity(baseActivityModule));
  }

  /**
   * Resolved once per inject; a new permission manager is built for it each time.
   */
  private PermissionsPresenter getPermissionsPresenter() {
    return BaseActivityModule_ProvidePermissionsPresenterFactory.providePermissionsPresenter(baseActivityModule, BaseActivityModule_ProvidePermissionsViewFactory.providePermissionsView(baseActivityModule), getPermissionManager());
  }

  private GetParkingFavoriteListInteractor getGetParkingFavoriteListInteractor() {
    // A null from any BrilerelComponent getter throws NullPointerException here, with the given
    // message.
    return InteractorsModule_ProvideGetParkingFavoriteListInteractorFactory.provideGetParkingFavoriteListInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built from the same two getters as the favourite-list interactor, which are called again here.
   */
  private AddParkingFavoriteInteractor getAddParkingFavoriteInteractor() {
    return InteractorsModule_ProvideAddParkingFavoriteInteractorFactory.provideAddParkingFavoriteInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private DeleteParkingFavoriteInteractor getDeleteParkingFavoriteInteractor() {
    return InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory.provideDeleteParkingFavoriteInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private UpdateUserAccountInteractor getUpdateUserAccountInteractor() {
    // The user API client replaces the parking client; the token manager is still requested once
    // per interactor.
    return InteractorsModule_ProvideUpdateUserAccountInteractorFactory.provideUpdateUserAccountInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getUserApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetTicketInteractor getGetOnstreetTicketInteractor() {
    // The ticket and penalty interactors share the onstreet API client but each fetch it
    // separately.
    return InteractorsModule_ProvideGetOnstreetTicketInteractorFactory.provideGetOnstreetTicketInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetPenaltyInteractor getGetOnstreetPenaltyInteractor() {
    return InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory.provideGetOnstreetPenaltyInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private BaseActivityPresenter getBaseActivityPresenter() {
    // BrilerelComponent.getDBClient and getInteractorExecutor are called here and again in
    // getNewFeaturesPresenter, so each inject fetches both twice.
    return BaseActivityModule_ProvideBaseActivityPresenterFactory.provideBaseActivityPresenter(baseActivityModule, BaseActivityModule_ProvideBaseActivityViewFactory.provideBaseActivityView(baseActivityModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getGetParkingFavoriteListInteractor(), getAddParkingFavoriteInteractor(), getDeleteParkingFavoriteInteractor(), getUpdateUserAccountInteractor(), getGetOnstreetTicketInteractor(), getGetOnstreetPenaltyInteractor());
  }

  private AnalyticsManager getAnalyticsManager() {
    // Uses the context from BrilerelComponent, not the activity.
    return BaseActivityModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(baseActivityModule, Preconditions.checkNotNull(brilerelComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The view argument comes from NewFeaturesModule.provideView, which hands back the view stored
   * in that module. This is combined with a database client and executor pulled fresh from
   * BrilerelComponent.
   */
  private NewFeaturesPresenter getNewFeaturesPresenter() {
    return NewFeaturesModule_ProvidePresenterFactory.providePresenter(newFeaturesModule, NewFeaturesModule_ProvideViewFactory.provideView(newFeaturesModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Public entry point required by NewFeaturesComponent; delegates to the private injector.
   */
  @Override
  public void inject(NewFeaturesActivity target) {
    injectNewFeaturesActivity(target);
  }

  /**
   * The base fields are filled before the NewFeaturesActivity presenter. If any getter hits a null
   * from BrilerelComponent, the fields set before it stay set and the later ones are skipped.
   */
  private NewFeaturesActivity injectNewFeaturesActivity(NewFeaturesActivity instance) {
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, getPermissionsPresenter());
    BaseActivity_MembersInjector.injectBasePresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, getAnalyticsManager());
    NewFeaturesActivity_MembersInjector.injectPresenter(instance, getNewFeaturesPresenter());
    return instance;
  }

  /**
   * Accumulates the inputs for one component. Reusing the builder after build() keeps every module
   * already stored.
   */
  public static final class Builder {
    private BaseActivityModule baseActivityModule;

    private PermissionModule permissionModule;

    private InteractorsModule interactorsModule;

    private NewFeaturesModule newFeaturesModule;

    private BrilerelComponent brilerelComponent;

    private Builder() {
    }

    public Builder baseActivityModule(BaseActivityModule baseActivityModule) {
      // Passing null throws NullPointerException immediately, so a missing module cannot be stored
      // through a setter.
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

    public Builder newFeaturesModule(NewFeaturesModule newFeaturesModule) {
      // This is the one input specific to this graph; it must be supplied before build().
      this.newFeaturesModule = Preconditions.checkNotNull(newFeaturesModule);
      return this;
    }

    public Builder brilerelComponent(BrilerelComponent brilerelComponent) {
      this.brilerelComponent = Preconditions.checkNotNull(brilerelComponent);
      return this;
    }

    /**
     * baseActivityModule, newFeaturesModule and brilerelComponent are required, and their checks
     * run in that order. Permission and interactors modules fall back to no-argument instances.
     * These are kept in the builder and reused by later build() calls.
     */
    public NewFeaturesComponent build() {
      // This check comes first. For example, a builder with only brilerelComponent set fails here,
      // naming BaseActivityModule, even though newFeaturesModule is also missing.
      if (baseActivityModule == null) {
        throw new IllegalStateException(BaseActivityModule.class.getCanonicalName() + " must be set");
      }
      if (permissionModule == null) {
        this.permissionModule = new PermissionModule();
      }
      if (interactorsModule == null) {
        this.interactorsModule = new InteractorsModule();
      }
      // Checked after the two defaults are stored, so a failure here still leaves new permission
      // and interactors modules in the builder.
      if (newFeaturesModule == null) {
        throw new IllegalStateException(NewFeaturesModule.class.getCanonicalName() + " must be set");
      }
      if (brilerelComponent == null) {
        throw new IllegalStateException(BrilerelComponent.class.getCanonicalName() + " must be set");
      }
      // Arguments are passed in constructor order, with newFeaturesModule fourth, between
      // interactorsModule and brilerelComponent.
      return new DaggerNewFeaturesComponent(baseActivityModule, permissionModule, interactorsModule, newFeaturesModule, brilerelComponent);
    }
  }
}
