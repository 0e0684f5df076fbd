/*
 * Builds the object graph for AddVehicleActivity and writes it into the activity's fields. A
 * Builder collects the modules and the parent BrilerelComponent, fills in defaults for the two
 * optional modules and constructs the component. inject then runs injectAddVehicleActivity, which
 * calls the private getters in a fixed order. Each getter asks a module's static provide method
 * for its object, taking shared services such as the token manager, API clients, DB client,
 * interactor executor and context from brilerelComponent and checking each one for null. The
 * constructor is private and builder() is static, so a component exists only after Builder.build
 * succeeds.
 */
package com.brilerel.di.core.vehicle;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.InteractorsModule;
import com.brilerel.di.InteractorsModule_ProvideAddParkingFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideCreateOnstreetVehicleInteractorFactory;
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
import com.brilerel.domain.interactors.onstreet.CreateOnstreetVehicleInteractor;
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
import com.brilerel.presentation.vehicle.AddVehiclePresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;
import com.brilerel.ui.vehicle.AddVehicleActivity;
import com.brilerel.ui.vehicle.AddVehicleActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Wires AddVehicleActivity from three required sources (BaseActivityModule, AddVehicleModule,
 * BrilerelComponent) and two modules that default to fresh instances. Nothing here is cached:
 * every getter builds a new object on each call, so two inject calls never share presenters or
 * interactors.
 */
public final class DaggerAddVehicleComponent implements AddVehicleComponent {
  /**
   * Feeds the activity, both view factories, the permissions and base presenters and the analytics
   * manager.
   */
  private final BaseActivityModule baseActivityModule;
  /**
   * Read only by getPermissionManager.
   */
  private final PermissionModule permissionModule;
  /**
   * The parent component supplies the token manager, API clients, DB client, interactor executor
   * and context, and each of them is asked for again on every getter call.
   */
  private final BrilerelComponent brilerelComponent;
  /**
   * Passed to all seven interactor factories, the six in the base presenter plus the
   * create-vehicle one.
   */
  private final InteractorsModule interactorsModule;
  /**
   * Read only by getAddVehiclePresenter, for both its view and its presenter.
   */
  private final AddVehicleModule addVehicleModule;

  /**
   * Builder.build is the only caller, and it has already filled in or rejected every null
   * argument. The parameter order differs from the field order, so any edit must match arguments
   * by name, not by position.
   */
  private DaggerAddVehicleComponent(BaseActivityModule baseActivityModule, PermissionModule permissionModule,
      InteractorsModule interactorsModule, AddVehicleModule addVehicleModule, BrilerelComponent brilerelComponent) {  
    this.baseActivityModule = baseActivityModule;
    this.permissionModule = permissionModule;
    this.brilerelComponent = brilerelComponent;
    this.interactorsModule = interactorsModule;
    this.addVehicleModule = addVehicleModule;
  }
  
  /**
   * Each call returns an independent Builder with all five fields unset.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * The activity is resolved from baseActivityModule on every call, so each permissions presenter
   * gets its own newly built PermissionManager.
   */
  private PermissionManager getPermissionManager() {  
    return PermissionModule_ProvidePermissionManagerFactory.providePermissionManager(permissionModule,
        BaseActivityModule_ProvideActivityFactory.provideActivity(baseActivityModule));
  }

  /**
   * The local copy lets the view and the presenter come from one module instance. The view and the
   * manager are both built before the presenter factory runs.
   */
  private PermissionsPresenter getPermissionsPresenter() {  
    BaseActivityModule baseActivityModule = this.baseActivityModule;
    return BaseActivityModule_ProvidePermissionsPresenterFactory.providePermissionsPresenter(baseActivityModule,
        BaseActivityModule_ProvidePermissionsViewFactory.providePermissionsView(baseActivityModule),
        getPermissionManager());
  }

  /**
   * The six favorite, account and onstreet interactors below share one shape: a token manager plus
   * one API client from brilerelComponent. A null from either getter fails at once with
   * NullPointerException, before the factory runs.
   */
  private GetParkingFavoriteListInteractor getGetParkingFavoriteListInteractor() {  
    // Java evaluates arguments left to right, so the token manager is fetched and checked before
    // the parking API client is requested.
    return InteractorsModule_ProvideGetParkingFavoriteListInteractorFactory.provideGetParkingFavoriteListInteractor(interactorsModule,
        Preconditions.checkNotNull(
            brilerelComponent.getTokenManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            brilerelComponent.getParkingApiClient(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private AddParkingFavoriteInteractor getAddParkingFavoriteInteractor() {  
    return InteractorsModule_ProvideAddParkingFavoriteInteractorFactory.provideAddParkingFavoriteInteractor(interactorsModule,
        Preconditions.checkNotNull(
            brilerelComponent.getTokenManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            brilerelComponent.getParkingApiClient(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private DeleteParkingFavoriteInteractor getDeleteParkingFavoriteInteractor() {  
    return InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory.provideDeleteParkingFavoriteInteractor(interactorsModule,
        Preconditions.checkNotNull(
            brilerelComponent.getTokenManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            brilerelComponent.getParkingApiClient(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Unlike the parking and onstreet interactors, this one takes the user API client.
   */
  private UpdateUserAccountInteractor getUpdateUserAccountInteractor() {  
    return InteractorsModule_ProvideUpdateUserAccountInteractorFactory.provideUpdateUserAccountInteractor(interactorsModule,
        Preconditions.checkNotNull(
            brilerelComponent.getTokenManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            brilerelComponent.getUserApiClient(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetTicketInteractor getGetOnstreetTicketInteractor() {  
    return InteractorsModule_ProvideGetOnstreetTicketInteractorFactory.provideGetOnstreetTicketInteractor(interactorsModule,
        Preconditions.checkNotNull(
            brilerelComponent.getTokenManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            brilerelComponent.getOnstreetApiClient(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetPenaltyInteractor getGetOnstreetPenaltyInteractor() {  
    return InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory.provideGetOnstreetPenaltyInteractor(interactorsModule,
        Preconditions.checkNotNull(
            brilerelComponent.getTokenManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            brilerelComponent.getOnstreetApiClient(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * One call builds six interactors, which means six getTokenManager calls plus one call each to
   * getDBClient and getInteractorExecutor. A null at any point aborts the whole presenter.
   */
  private BaseActivityPresenter getBaseActivityPresenter() {  
    BaseActivityModule baseActivityModule = this.baseActivityModule;
    // The argument order fixes the failure order: view, DB client, executor, then the interactors
    // from favorite list through onstreet penalty.
    return BaseActivityModule_ProvideBaseActivityPresenterFactory.provideBaseActivityPresenter(baseActivityModule,
        BaseActivityModule_ProvideBaseActivityViewFactory.provideBaseActivityView(baseActivityModule),
        Preconditions.checkNotNull(
            brilerelComponent.getDBClient(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            brilerelComponent.getInteractorExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        getGetParkingFavoriteListInteractor(), getAddParkingFavoriteInteractor(),
        getDeleteParkingFavoriteInteractor(), getUpdateUserAccountInteractor(),
        getGetOnstreetTicketInteractor(), getGetOnstreetPenaltyInteractor());
  }

  /**
   * Its only dependency outside baseActivityModule is the Context. A null Context throws
   * NullPointerException before the factory is reached.
   */
  private AnalyticsManager getAnalyticsManager() {  
    return BaseActivityModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(baseActivityModule,
        Preconditions.checkNotNull(
            brilerelComponent.getContext(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same token manager plus onstreet client shape as the six interactors above, but only
   * getAddVehiclePresenter uses it. The base presenter does not.
   */
  private CreateOnstreetVehicleInteractor getCreateOnstreetVehicleInteractor() {  
    return InteractorsModule_ProvideCreateOnstreetVehicleInteractorFactory.provideCreateOnstreetVehicleInteractor(interactorsModule,
        Preconditions.checkNotNull(
            brilerelComponent.getTokenManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            brilerelComponent.getOnstreetApiClient(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * DBClient and InteractorExecutor are fetched again here rather than reused from
   * getBaseActivityPresenter, so whether both presenters see the same objects depends only on what
   * brilerelComponent returns.
   */
  private AddVehiclePresenter getAddVehiclePresenter() {  
    AddVehicleModule addVehicleModule = this.addVehicleModule;
    // The view is built from the same module before any shared service is fetched from
    // brilerelComponent.
    return AddVehicleModule_ProvidePresenterFactory.providePresenter(addVehicleModule,
        AddVehicleModule_ProvideViewFactory.provideView(addVehicleModule),
        Preconditions.checkNotNull(
            brilerelComponent.getDBClient(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            brilerelComponent.getInteractorExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        getCreateOnstreetVehicleInteractor());
  }
  
  @Override
  public void inject(AddVehicleActivity activity) {  
    injectAddVehicleActivity(activity);
  }

  /**
   * Fields are set one at a time in this order. If a later getter throws, for example when
   * brilerelComponent returns a null DBClient at the second step, the activity keeps only its
   * permissions presenter. The returned activity is the same instance passed in.
   */
  private AddVehicleActivity injectAddVehicleActivity(AddVehicleActivity activity) {  
    BaseActivity_MembersInjector.injectPermissionsPresenter(activity, getPermissionsPresenter());
    BaseActivity_MembersInjector.injectBasePresenter(activity, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAnalyticsManager(activity, getAnalyticsManager());
    // By this fourth step one inject call has asked for the token manager seven times: six for the
    // base presenter and one for the create-vehicle interactor.
    AddVehicleActivity_MembersInjector.injectPresenter(activity, getAddVehiclePresenter());
    return activity;
  }
  
  /**
   * A mutable collector whose setters return this for chaining. Its fields stay set after build.
   */
  public static final class Builder {
    private BaseActivityModule baseActivityModule;
    private PermissionModule permissionModule;
    private AddVehicleModule addVehicleModule;
    private InteractorsModule interactorsModule;
    private BrilerelComponent brilerelComponent;
    
    private Builder() {  
    }
    
    /**
     * Required inputs are checked in this order, so when several are missing the message names the
     * first of BaseActivityModule, AddVehicleModule, BrilerelComponent.
     */
    public AddVehicleComponent build() {  
      if (baseActivityModule == null) {
        throw new IllegalStateException(BaseActivityModule.class.getCanonicalName() + " must be set");
      }
      // The default is written back into the builder field, so a second build on the same Builder
      // reuses this PermissionModule instead of creating another.
      if (permissionModule == null) {
        this.permissionModule = new PermissionModule();
      }
      // Like the permission default, this is stored on the builder. Both defaults stay set even if
      // build then fails on addVehicleModule or brilerelComponent.
      if (interactorsModule == null) {
        this.interactorsModule = new InteractorsModule();
      }
      if (addVehicleModule == null) {
        throw new IllegalStateException(AddVehicleModule.class.getCanonicalName() + " must be set");
      }
      if (brilerelComponent == null) {
        throw new IllegalStateException(BrilerelComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddVehicleComponent(baseActivityModule, permissionModule, interactorsModule,
          addVehicleModule, brilerelComponent);
    }
    
    public Builder baseActivityModule(BaseActivityModule baseActivityModule) {  
      // A null argument is rejected at once with NullPointerException, so build's null checks only
      // catch setters that were never called.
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
    
    public Builder addVehicleModule(AddVehicleModule addVehicleModule) {  
      this.addVehicleModule = Preconditions.checkNotNull(addVehicleModule);
      return this;
    }
    
    /**
     * Calling any of the five setters again overwrites the earlier value, so the last value given
     * wins.
     */
    public Builder brilerelComponent(BrilerelComponent brilerelComponent) {  
      this.brilerelComponent = Preconditions.checkNotNull(brilerelComponent);
      return this;
    }
  }
}
