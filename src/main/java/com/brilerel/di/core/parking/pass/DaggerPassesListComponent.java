/*
 * Builds the object graph for PassesListActivity and fills its fields. Builder collects the
 * modules and the BrilerelComponent dependency, creating PermissionModule and InteractorsModule
 * itself when they are absent. inject then calls the private getters, which combine provider calls
 * from the module factories with services fetched from brilerelComponent, each one null-checked.
 * No field caches a built object, so each inject call, and each getter call within it, runs the
 * provider methods again. The activity receives its permissions presenter, base presenter,
 * analytics manager and list presenter in that order.
 */
package com.brilerel.di.core.parking.pass;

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
import com.brilerel.presentation.parking.pass.PassesListPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;
import com.brilerel.ui.parking.pass.PassesListActivity;
import com.brilerel.ui.parking.pass.PassesListActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPassesListComponent implements PassesListComponent {
  /**
   * Modules are held for the component's lifetime and passed to the static provider methods on
   * every getter call.
   */
  private final BaseActivityModule baseActivityModule;

  private final PassesListModule passesListModule;

  private final InteractorsModule interactorsModule;

  private final PermissionModule permissionModule;

  /**
   * Parent component that supplies shared services; every value read from it is null-checked at
   * each use.
   */
  private final BrilerelComponent brilerelComponent;

  /**
   * Parameters are only stored. Validation and defaulting happen in Builder.build(), which is the
   * sole caller because the constructor is private.
   */
  private DaggerPassesListComponent(
      BaseActivityModule baseActivityModuleParam,
      PermissionModule permissionModuleParam,
      InteractorsModule interactorsModuleParam,
      PassesListModule passesListModuleParam,
      BrilerelComponent brilerelComponentParam) {
    this.baseActivityModule = baseActivityModuleParam;
    this.permissionModule = permissionModuleParam;
    this.brilerelComponent = brilerelComponentParam;
    this.interactorsModule = interactorsModuleParam;
    this.passesListModule = passesListModuleParam;
  }

  /**
   * Entry point for assembling the component; the new builder starts with every module unset.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a permission manager around the activity that baseActivityModule supplies. The provider
   * method runs again on each call, since nothing here keeps the result.
   */
  private PermissionManager getPermissionManager() {
    return PermissionModule_ProvidePermissionManagerFactory.providePermissionManager(
        permissionModule, BaseActivityModule_ProvideActivityFactory.provideActivity(baseActivityModule));
  }

  /**
   * Pairs the permissions view from baseActivityModule with a manager from getPermissionManager;
   * it is reached only from injectPassesListActivity.
   */
  private PermissionsPresenter getPermissionsPresenter() {
    return BaseActivityModule_ProvidePermissionsPresenterFactory.providePermissionsPresenter(
        baseActivityModule,
        BaseActivityModule_ProvidePermissionsViewFactory.providePermissionsView(baseActivityModule),
        getPermissionManager());
  }

  /**
   * Each interactor getter follows one pattern: the token manager plus one API client from
   * brilerelComponent. Both are checked for null, so a broken parent component fails here with a
   * NullPointerException instead of later inside the interactor.
   */
  private GetParkingFavoriteListInteractor getGetParkingFavoriteListInteractor() {
    return InteractorsModule_ProvideGetParkingFavoriteListInteractorFactory.provideGetParkingFavoriteListInteractor(
        interactorsModule,
        Preconditions.checkNotNull(
            brilerelComponent.getTokenManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            brilerelComponent.getParkingApiClient(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes the same inputs as getGetParkingFavoriteListInteractor, but fetches them again rather
   * than sharing them.
   */
  private AddParkingFavoriteInteractor getAddParkingFavoriteInteractor() {
    return InteractorsModule_ProvideAddParkingFavoriteInteractorFactory.provideAddParkingFavoriteInteractor(
        interactorsModule,
        Preconditions.checkNotNull(
            brilerelComponent.getTokenManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            brilerelComponent.getParkingApiClient(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private DeleteParkingFavoriteInteractor getDeleteParkingFavoriteInteractor() {
    return InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory.provideDeleteParkingFavoriteInteractor(
        interactorsModule,
        Preconditions.checkNotNull(
            brilerelComponent.getTokenManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            brilerelComponent.getParkingApiClient(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Unlike the parking and onstreet getters, this one takes the user API client.
   */
  private UpdateUserAccountInteractor getUpdateUserAccountInteractor() {
    return InteractorsModule_ProvideUpdateUserAccountInteractorFactory.provideUpdateUserAccountInteractor(
        interactorsModule,
        Preconditions.checkNotNull(
            brilerelComponent.getTokenManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            brilerelComponent.getUserApiClient(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Uses the same onstreet API client as getGetOnstreetPenaltyInteractor, but the client is
   * fetched from brilerelComponent separately for each.
   */
  private GetOnstreetTicketInteractor getGetOnstreetTicketInteractor() {
    return InteractorsModule_ProvideGetOnstreetTicketInteractorFactory.provideGetOnstreetTicketInteractor(
        interactorsModule,
        Preconditions.checkNotNull(
            brilerelComponent.getTokenManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            brilerelComponent.getOnstreetApiClient(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetPenaltyInteractor getGetOnstreetPenaltyInteractor() {
    return InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory.provideGetOnstreetPenaltyInteractor(
        interactorsModule,
        Preconditions.checkNotNull(
            brilerelComponent.getTokenManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            brilerelComponent.getOnstreetApiClient(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Assembles the base presenter from its view, the DB client, the executor and six interactors;
   * the argument order must match the module method's parameter list. Every call fetches
   * brilerelComponent's services again and rebuilds all six interactors, so one invocation queries
   * the token manager six times.
   */
  private BaseActivityPresenter getBaseActivityPresenter() {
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
   * Throws if brilerelComponent returns a null Context.
   */
  private AnalyticsManager getAnalyticsManager() {
    // Apart from baseActivityModule, the only input is the context from brilerelComponent.
    return BaseActivityModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(
        baseActivityModule,
        Preconditions.checkNotNull(
            brilerelComponent.getContext(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The DB client and executor are fetched from brilerelComponent again. Whether they are the same
   * instances the base presenter got depends on brilerelComponent.
   */
  private PassesListPresenter getPassesListPresenter() {
    // The view comes from passesListModule, so the presenter is bound to whichever view the module
    // was constructed with.
    return PassesListModule_ProvidePresenterFactory.providePresenter(
        passesListModule,
        PassesListModule_ProvideViewFactory.provideView(passesListModule),
        Preconditions.checkNotNull(
            brilerelComponent.getDBClient(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            brilerelComponent.getInteractorExecutor(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(PassesListActivity activity) {
    // Single public injection path; the returned instance is discarded.
    injectPassesListActivity(activity);
  }

  /**
   * Base-class fields are injected before the PassesListActivity presenter. Each getter runs only
   * when its statement runs, so a NullPointerException from brilerelComponent in a later step
   * leaves the earlier fields already set on the activity.
   */
  private PassesListActivity injectPassesListActivity(PassesListActivity instance) {
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, getPermissionsPresenter());
    BaseActivity_MembersInjector.injectBasePresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, getAnalyticsManager());
    PassesListActivity_MembersInjector.injectPresenter(instance, getPassesListPresenter());
    return instance;
  }

  /**
   * Mutable collector for the component's inputs. Setters can be called in any order, and a later
   * call replaces an earlier value.
   */
  public static final class Builder {
    private BaseActivityModule baseActivityModule;

    private PassesListModule passesListModule;

    private InteractorsModule interactorsModule;

    private PermissionModule permissionModule;

    private BrilerelComponent brilerelComponent;

    /**
     * Private, so builder() is the only way to obtain one.
     */
    private Builder() {
    }

    public Builder baseActivityModule(BaseActivityModule baseActivityModule) {
      // Each setter rejects null immediately with a NullPointerException, so a null can't reach
      // build() and be mistaken for an unset module.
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

    public Builder passesListModule(PassesListModule passesListModule) {
      this.passesListModule = Preconditions.checkNotNull(passesListModule);
      return this;
    }

    public Builder brilerelComponent(BrilerelComponent brilerelComponent) {
      this.brilerelComponent = Preconditions.checkNotNull(brilerelComponent);
      return this;
    }

    /**
     * baseActivityModule, passesListModule and brilerelComponent are required, and build() throws
     * IllegalStateException naming the first missing one.
     */
    public PassesListComponent build() {
      Preconditions.checkBuilderRequirement(baseActivityModule, BaseActivityModule.class);
      // PermissionModule and InteractorsModule are optional. When they are unset, a default
      // instance is created here, so build() needs only the three required inputs.
      if (permissionModule == null) {
        this.permissionModule = new PermissionModule();
      }
      if (interactorsModule == null) {
        this.interactorsModule = new InteractorsModule();
      }
      // This check runs after the optional defaults are filled in. If passesListModule is unset,
      // build() throws, but permissionModule and interactorsModule may already hold defaults on
      // this builder.
      Preconditions.checkBuilderRequirement(passesListModule, PassesListModule.class);
      Preconditions.checkBuilderRequirement(brilerelComponent, BrilerelComponent.class);
      // The argument order here differs from the field declaration order; what must match is the
      // private constructor's parameter order.
      return new DaggerPassesListComponent(
          baseActivityModule,
          permissionModule,
          interactorsModule,
          passesListModule,
          brilerelComponent);
    }
  }
}
