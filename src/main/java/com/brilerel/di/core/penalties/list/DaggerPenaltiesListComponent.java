/*
 * Builds the object graph for the penalties list screen and pushes it into a
 * PenaltiesListActivity. A caller gets a Builder, supplies the activity modules and the parent
 * BrilerelComponent, and calls build(). inject() then sets four fields on the activity. Each
 * private getter calls a static provider method directly with its inputs and keeps nothing, so
 * every inject() call asks the modules afresh for every presenter, every interactor and the
 * permission manager. Shared services come from the parent component and are checked for null each
 * time they are fetched: the token manager, API clients, database client, executor and context.
 */
package com.brilerel.di.core.penalties.list;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.InteractorsModule;
import com.brilerel.di.InteractorsModule_ProvideAddParkingFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideCreateOnstreetPenaltyInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetTicketInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetUserPenaltiesListInteractorFactory;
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
import com.brilerel.domain.interactors.onstreet.CreateOnstreetPenaltyInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetPenaltyInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetTicketInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetUserPenaltiesListInteractor;
import com.brilerel.domain.interactors.parking.AddParkingFavoriteInteractor;
import com.brilerel.domain.interactors.parking.DeleteParkingFavoriteInteractor;
import com.brilerel.domain.interactors.parking.GetParkingFavoriteListInteractor;
import com.brilerel.domain.interactors.user.UpdateUserAccountInteractor;
import com.brilerel.domain.permissions.PermissionManager;
import com.brilerel.domain.permissions.PermissionModule;
import com.brilerel.domain.permissions.PermissionModule_ProvidePermissionManagerFactory;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.penalties.list.PenaltiesListPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;
import com.brilerel.ui.penalties.list.PenaltiesListActivity;
import com.brilerel.ui.penalties.list.PenaltiesListActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPenaltiesListComponent implements PenaltiesListComponent {
  /**
   * Supplies the activity, the base and permissions views, the base and permissions presenters,
   * and the analytics manager.
   */
  private final BaseActivityModule baseActivityModule;

  /**
   * Turns the activity from baseActivityModule into a PermissionManager.
   */
  private final PermissionModule permissionModule;

  /**
   * Parent component. Every shared service is fetched from it on demand rather than copied at
   * construction.
   */
  private final BrilerelComponent brilerelComponent;

  private final PenaltiesListModule penaltiesListModule;

  /**
   * Builds each interactor from the parent's token manager and one API client.
   */
  private final InteractorsModule interactorsModule;

  private DaggerPenaltiesListComponent(
      BaseActivityModule baseActivityModuleParam, 
      PermissionModule permissionModuleParam, 
      InteractorsModule interactorsModuleParam, 
      PenaltiesListModule penaltiesListModuleParam, 
      BrilerelComponent brilerelComponentParam) {
    // There are no null checks here because the constructor is private and build() has already
    // rejected or defaulted every missing module.
    this.baseActivityModule = baseActivityModuleParam;
    this.permissionModule = permissionModuleParam;
    this.brilerelComponent = brilerelComponentParam;
    this.interactorsModule = interactorsModuleParam;
    this.penaltiesListModule = penaltiesListModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  private PermissionManager getPermissionManager() {
    // Produces a new PermissionManager on each call, built from the activity that
    // baseActivityModule provides.
    return PermissionModule_ProvidePermissionManagerFactory.providePermissionManager(permissionModule, BaseActivityModule_ProvideActivityFactory.provideActivity(baseActivityModule));
  }

  private GetParkingFavoriteListInteractor getGetParkingFavoriteListInteractor() {
    // Each parent getter result goes through checkNotNull. A parent that returns null makes this
    // throw NullPointerException with the quoted message instead of passing null into the
    // interactor.
    return InteractorsModule_ProvideGetParkingFavoriteListInteractorFactory.provideGetParkingFavoriteListInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private AddParkingFavoriteInteractor getAddParkingFavoriteInteractor() {
    return InteractorsModule_ProvideAddParkingFavoriteInteractorFactory.provideAddParkingFavoriteInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private DeleteParkingFavoriteInteractor getDeleteParkingFavoriteInteractor() {
    return InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory.provideDeleteParkingFavoriteInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private UpdateUserAccountInteractor getUpdateUserAccountInteractor() {
    // Unlike the parking and onstreet interactors, this one pairs the token manager with the user
    // API client.
    return InteractorsModule_ProvideUpdateUserAccountInteractorFactory.provideUpdateUserAccountInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getUserApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetTicketInteractor getGetOnstreetTicketInteractor() {
    // This getter and the penalty getter below use the onstreet API client, as do the two
    // penalty-list interactors further down.
    return InteractorsModule_ProvideGetOnstreetTicketInteractorFactory.provideGetOnstreetTicketInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetPenaltyInteractor getGetOnstreetPenaltyInteractor() {
    return InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory.provideGetOnstreetPenaltyInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private PermissionsPresenter getPermissionsPresenter() {
    // The permissions view and, through getPermissionManager(), the manager both come from
    // baseActivityModule, so one inject() builds one fresh manager just for this presenter.
    return BaseActivityModule_ProvidePermissionsPresenterFactory.providePermissionsPresenter(
      baseActivityModule, 
      BaseActivityModule_ProvidePermissionsViewFactory.providePermissionsView(baseActivityModule), 
      getPermissionManager()
    );
  }

  private BaseActivityPresenter getBaseActivityPresenter() {
    // Takes eight inputs: the base view, the parent's database client and executor, and six
    // interactors. Every interactor getter fetches the token manager again, so one call reads
    // getTokenManager() six times.
    return BaseActivityModule_ProvideBaseActivityPresenterFactory.provideBaseActivityPresenter(
      baseActivityModule, 
      BaseActivityModule_ProvideBaseActivityViewFactory.provideBaseActivityView(baseActivityModule), 
      Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), 
      Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), 
      getGetParkingFavoriteListInteractor(), 
      getAddParkingFavoriteInteractor(), 
      getDeleteParkingFavoriteInteractor(), 
      getUpdateUserAccountInteractor(), 
      getGetOnstreetTicketInteractor(), 
      getGetOnstreetPenaltyInteractor()
    );
  }

  private AnalyticsManager getAnalyticsManager() {
    // Built from the parent's context, not from the activity held by baseActivityModule.
    return BaseActivityModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(baseActivityModule, Preconditions.checkNotNull(brilerelComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetUserPenaltiesListInteractor getGetOnstreetUserPenaltiesListInteractor() {
    // This interactor and the create interactor below are used only by
    // getPenaltiesListPresenter(), separately from the six base interactors.
    return InteractorsModule_ProvideGetOnstreetUserPenaltiesListInteractorFactory.provideGetOnstreetUserPenaltiesListInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private CreateOnstreetPenaltyInteractor getCreateOnstreetPenaltyInteractor() {
    return InteractorsModule_ProvideCreateOnstreetPenaltyInteractorFactory.provideCreateOnstreetPenaltyInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Both presenters get DBClient and InteractorExecutor from the same brilerelComponent getters.
   * Whether that is one shared instance depends on the parent.
   */
  private PenaltiesListPresenter getPenaltiesListPresenter() {
    // The view here comes from penaltiesListModule, not baseActivityModule, so the screen
    // presenter and the base presenter get their views from different modules.
    return PenaltiesListModule_ProvidePresenterFactory.providePresenter(
      penaltiesListModule, 
      PenaltiesListModule_ProvideViewFactory.provideView(penaltiesListModule), 
      Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), 
      Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), 
      getGetOnstreetUserPenaltiesListInteractor(), 
      getCreateOnstreetPenaltyInteractor()
    );
  }

  @Override
  public void inject(PenaltiesListActivity activity) {
    // The activity returned by the injector is dropped. Callers rely on the fields set on the
    // activity they passed in.
    injectPenaltiesListActivity(activity);
  }

  private PenaltiesListActivity injectPenaltiesListActivity(PenaltiesListActivity instance) {
    // Base-class fields are filled before the screen's own presenter, and the getters run in this
    // order. A null from the parent therefore throws from the first presenter that needs it, and
    // the later fields stay unset.
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, getPermissionsPresenter());
    BaseActivity_MembersInjector.injectBasePresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, getAnalyticsManager());
    PenaltiesListActivity_MembersInjector.injectPresenter(instance, getPenaltiesListPresenter());
    return instance;
  }

  /**
   * Collects modules one at a time. Setters can be called in any order and repeated, and the last
   * value wins.
   */
  public static final class Builder {
    private BaseActivityModule baseActivityModule;

    private PermissionModule permissionModule;

    private InteractorsModule interactorsModule;

    private PenaltiesListModule penaltiesListModule;

    private BrilerelComponent brilerelComponent;

    private Builder() {
    }

    public Builder baseActivityModule(BaseActivityModule baseActivityModule) {
      // checkNotNull makes passing null throw NullPointerException at once, so null cannot clear a
      // module. Only leaving the setter uncalled gets the build() default or error.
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

    public Builder penaltiesListModule(PenaltiesListModule penaltiesListModule) {
      this.penaltiesListModule = Preconditions.checkNotNull(penaltiesListModule);
      return this;
    }

    public Builder brilerelComponent(BrilerelComponent brilerelComponent) {
      this.brilerelComponent = Preconditions.checkNotNull(brilerelComponent);
      return this;
    }

    /**
     * baseActivityModule, penaltiesListModule and brilerelComponent are required. PermissionModule
     * and InteractorsModule fall back to new default instances. Calling build() more than once
     * returns separate components that share the same module objects.
     */
    public PenaltiesListComponent build() {
      // The checks run in this order, so with both baseActivityModule and penaltiesListModule
      // missing, the exception names BaseActivityModule.
      if (baseActivityModule == null) {
        throw new IllegalStateException(BaseActivityModule.class.getCanonicalName() + " must be set");
      }
      if (permissionModule == null) {
        // The default is written back into the builder, which is why a later build() reuses it.
        this.permissionModule = new PermissionModule();
      }
      if (interactorsModule == null) {
        this.interactorsModule = new InteractorsModule();
      }
      if (penaltiesListModule == null) {
        throw new IllegalStateException(PenaltiesListModule.class.getCanonicalName() + " must be set");
      }
      if (brilerelComponent == null) {
        throw new IllegalStateException(BrilerelComponent.class.getCanonicalName() + " must be set");
      }
      // The constructor lists its parameters in a different order from the field declarations.
      // Arguments match by position, so a reordering here must follow the constructor signature.
      return new DaggerPenaltiesListComponent(baseActivityModule, permissionModule, interactorsModule, penaltiesListModule, brilerelComponent);
    }
  }
}
