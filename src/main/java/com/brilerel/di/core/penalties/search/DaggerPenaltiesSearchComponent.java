/*
 * Wires a PenaltiesSearchActivity: inject hands the activity to a private injector that sets four
 * members, a permissions presenter, a base presenter, an analytics manager and the search
 * presenter. Each member is built on the spot by chaining static provide calls on the modules and
 * on the parent BrilerelComponent. The modules and parent component are fixed once by the Builder
 * and shared by every inject call. No built object is kept, so each inject call produces new
 * presenters, interactors and managers. Values taken from the parent component are null-checked as
 * they are fetched, and instances can only be made through the Builder because the constructor is
 * private.
 */
package com.brilerel.di.core.penalties.search;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.InteractorsModule;
import com.brilerel.di.InteractorsModule_ProvideAddParkingFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideCreateOnstreetPenaltyInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetCitiesInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetPenaltiesListInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetPenaltyByExpedientInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetPenaltyByLicensePlateInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetTicketInteractorFactory;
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
import com.brilerel.domain.interactors.cities.GetOnstreetCitiesInteractor;
import com.brilerel.domain.interactors.onstreet.CreateOnstreetPenaltyInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetPenaltiesListInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetPenaltyByExpedientInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetPenaltyByLicensePlateInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetPenaltyInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetTicketInteractor;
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
import com.brilerel.presentation.penalties.search.PenaltiesSearchPresenter;
import com.brilerel.ui.penalties.search.PenaltiesSearchActivity;
import com.brilerel.ui.penalties.search.PenaltiesSearchActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPenaltiesSearchComponent implements PenaltiesSearchComponent {
   /**
    * The five fields are final and set once in the constructor. baseActivityModule feeds the
    * activity, both base views, the base presenter, the permissions presenter and the analytics
    * manager.
    */
   private final BaseActivityModule baseActivityModule;

   private final PermissionModule permissionModule;

   /**
    * The parent source of the token manager, API clients, DB client, executor and context. Each
    * getter below calls it again rather than reusing an earlier result.
    */
   private final BrilerelComponent brilerelComponent;

   private final InteractorsModule interactorsModule;

   /**
    * Supplies both the search view and the search presenter.
    */
   private final PenaltiesSearchModule penaltiesSearchModule;

   /**
    * Reached only from Builder.build, which has already rejected a missing baseActivityModule,
    * penaltiesSearchModule or brilerelComponent and filled in the two optional modules, so no
    * field here is null.
    */
   private DaggerPenaltiesSearchComponent(BaseActivityModule baseActivityModuleParam,
       PermissionModule permissionModuleParam, InteractorsModule interactorsModuleParam,
       PenaltiesSearchModule penaltiesSearchModuleParam, BrilerelComponent brilerelComponentParam) {
     this.baseActivityModule = baseActivityModuleParam;
     this.permissionModule = permissionModuleParam;
     this.brilerelComponent = brilerelComponentParam;
     this.interactorsModule = interactorsModuleParam;
     this.penaltiesSearchModule = penaltiesSearchModuleParam;

  }

  /**
   * Starts an empty builder; nothing is checked until build().
   */
  public static Builder builder() {
     return new Builder();
   }

  /**
   * The activity is asked of baseActivityModule on every call, so the manager gets whatever that
   * module returns at that moment.
   */
  private PermissionManager getPermissionManager() {
    return PermissionModule_ProvidePermissionManagerFactory.providePermissionManager(permissionModule, BaseActivityModule_ProvideActivityFactory.provideActivity(baseActivityModule));
  }

  /**
   * The view comes from baseActivityModule and the manager from getPermissionManager, so each
   * permissions presenter gets its own new PermissionManager.
   */
  private PermissionsPresenter getPermissionsPresenter() {
    return BaseActivityModule_ProvidePermissionsPresenterFactory.providePermissionsPresenter(baseActivityModule, BaseActivityModule_ProvidePermissionsViewFactory.providePermissionsView(baseActivityModule), getPermissionManager());
  }

  /**
   * If getTokenManager or getParkingApiClient returns null, checkNotNull throws
   * NullPointerException with the given message before the factory runs; the same check guards
   * every value fetched from brilerelComponent in this class.
   */
  private GetParkingFavoriteListInteractor getGetParkingFavoriteListInteractor() {
    return InteractorsModule_ProvideGetParkingFavoriteListInteractorFactory.provideGetParkingFavoriteListInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private AddParkingFavoriteInteractor getAddParkingFavoriteInteractor() {
    return InteractorsModule_ProvideAddParkingFavoriteInteractorFactory.provideAddParkingFavoriteInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private DeleteParkingFavoriteInteractor getDeleteParkingFavoriteInteractor() {
    return InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory.provideDeleteParkingFavoriteInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Unlike the three parking interactors, this one pairs the token manager with the user API
   * client.
   */
  private UpdateUserAccountInteractor getUpdateUserAccountInteractor() {
    return InteractorsModule_ProvideUpdateUserAccountInteractorFactory.provideUpdateUserAccountInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getUserApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * This and getGetOnstreetPenaltyInteractor are the two onstreet interactors handed to the base
   * presenter rather than the search presenter.
   */
  private GetOnstreetTicketInteractor getGetOnstreetTicketInteractor() {
    return InteractorsModule_ProvideGetOnstreetTicketInteractorFactory.provideGetOnstreetTicketInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetPenaltyInteractor getGetOnstreetPenaltyInteractor() {
    return InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory.provideGetOnstreetPenaltyInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * This one call builds six interactors, fetching the token manager and an API client from
   * brilerelComponent for each. Changing the presenter's parameter list means changing this
   * argument order too.
   */
  private BaseActivityPresenter getBaseActivityPresenter() {
    // Java evaluates the arguments left to right, so the view, DB client and executor are fetched
    // before any interactor is built, and a null from brilerelComponent stops the chain there. Per
    // call this fetches the DB client and executor once each, the parking API client three times,
    // the user client once and the onstreet client twice.
    return BaseActivityModule_ProvideBaseActivityPresenterFactory.provideBaseActivityPresenter(baseActivityModule, BaseActivityModule_ProvideBaseActivityViewFactory.provideBaseActivityView(baseActivityModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getGetParkingFavoriteListInteractor(), getAddParkingFavoriteInteractor(), getDeleteParkingFavoriteInteractor(), getUpdateUserAccountInteractor(), getGetOnstreetTicketInteractor(), getGetOnstreetPenaltyInteractor());
  }

  /**
   * Needs only baseActivityModule and the context from the parent component.
   */
  private AnalyticsManager getAnalyticsManager() {
    return BaseActivityModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(baseActivityModule, Preconditions.checkNotNull(brilerelComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The only interactor in this class that uses the cities API client.
   */
  private GetOnstreetCitiesInteractor getGetOnstreetCitiesInteractor() {
    return InteractorsModule_ProvideGetOnstreetCitiesInteractorFactory.provideGetOnstreetCitiesInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getCitiesApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * This and the next four all pair the token manager with the onstreet API client and differ only
   * in which factory builds them.
   */
  private GetOnstreetPenaltiesListInteractor getGetOnstreetPenaltiesListInteractor() {
    return InteractorsModule_ProvideGetOnstreetPenaltiesListInteractorFactory.provideGetOnstreetPenaltiesListInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetPenaltyByLicensePlateInteractor getGetOnstreetPenaltyByLicensePlateInteractor(
      ) {
    return InteractorsModule_ProvideGetOnstreetPenaltyByLicensePlateInteractorFactory.provideGetOnstreetPenaltyByLicensePlateInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetPenaltyByExpedientInteractor getGetOnstreetPenaltyByExpedientInteractor() {
    return InteractorsModule_ProvideGetOnstreetPenaltyByExpedientInteractorFactory.provideGetOnstreetPenaltyByExpedientInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private CreateOnstreetPenaltyInteractor getCreateOnstreetPenaltyInteractor() {
    return InteractorsModule_ProvideCreateOnstreetPenaltyInteractorFactory.provideCreateOnstreetPenaltyInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetVehiclesListInteractor getGetOnstreetVehiclesListInteractor() {
    return InteractorsModule_ProvideGetOnstreetVehiclesListInteractorFactory.provideGetOnstreetVehiclesListInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Worked count for one inject: the base presenter and this presenter together call
   * getTokenManager 12 times (6 + 6), getOnstreetApiClient 7 times (2 + 5), and getDBClient and
   * getInteractorExecutor twice each, because the two presenters fetch them separately.
   */
  private PenaltiesSearchPresenter getPenaltiesSearchPresenter() {
    // The view comes from penaltiesSearchModule, and the DB client and executor come from
    // brilerelComponent. The six interactors all share the token manager, five of them use the
    // onstreet API client, and the cities interactor uses the cities client.
    return PenaltiesSearchModule_ProvidePresenterFactory.providePresenter(penaltiesSearchModule, PenaltiesSearchModule_ProvideViewFactory.provideView(penaltiesSearchModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getGetOnstreetCitiesInteractor(), getGetOnstreetPenaltiesListInteractor(), getGetOnstreetPenaltyByLicensePlateInteractor(), getGetOnstreetPenaltyByExpedientInteractor(), getCreateOnstreetPenaltyInteractor(), getGetOnstreetVehiclesListInteractor());
  }

  /**
   * The only method of the component interface implemented here; the activity returned by the
   * injector is discarded.
   */
  @Override
  public void inject(PenaltiesSearchActivity activity) {
    injectPenaltiesSearchActivity(activity);
  }

  /**
   * Members are set in this order: permissions presenter, base presenter, analytics manager, then
   * the search presenter. If a provider throws, the members set before it stay set and the later
   * ones stay unset.
   */
  private PenaltiesSearchActivity injectPenaltiesSearchActivity(PenaltiesSearchActivity instance) {
    com.brilerel.ui.base.BaseActivity_MembersInjector.injectPermissionsPresenter(instance, getPermissionsPresenter());
    com.brilerel.ui.base.BaseActivity_MembersInjector.injectBasePresenter(instance, getBaseActivityPresenter());
    com.brilerel.ui.base.BaseActivity_MembersInjector.injectAnalyticsManager(instance, getAnalyticsManager());
    PenaltiesSearchActivity_MembersInjector.injectPresenter(instance, getPenaltiesSearchPresenter());
    return instance;
  }

  /**
   * Collects the five inputs. Each setter rejects null at once with NullPointerException, and a
   * second call to the same setter replaces the earlier value.
   */
  public static final class Builder {
    private BaseActivityModule baseActivityModule;

    private PermissionModule permissionModule;

    private InteractorsModule interactorsModule;

    private PenaltiesSearchModule penaltiesSearchModule;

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

    public Builder penaltiesSearchModule(PenaltiesSearchModule penaltiesSearchModule) {
      this.penaltiesSearchModule = Preconditions.checkNotNull(penaltiesSearchModule);
      return this;
    }

    public Builder brilerelComponent(BrilerelComponent brilerelComponent) {
      this.brilerelComponent = Preconditions.checkNotNull(brilerelComponent);
      return this;
    }

    /**
     * baseActivityModule, penaltiesSearchModule and brilerelComponent have no default and must be
     * set, or checkBuilderRequirement throws IllegalStateException. permissionModule and
     * interactorsModule are optional and fall back to fresh no-argument instances.
     */
    public PenaltiesSearchComponent build() {
      // baseActivityModule is checked first, so when several required inputs are missing the
      // exception names BaseActivityModule.
      Preconditions.checkBuilderRequirement(baseActivityModule, BaseActivityModule.class);
      // The defaults are written back into the builder, so a second build() on the same builder
      // reuses these same PermissionModule and InteractorsModule instances rather than making new
      // ones.
      if (permissionModule == null) {
         this.permissionModule = new PermissionModule();
      }
      if (interactorsModule == null) {
         this.interactorsModule = new InteractorsModule();
      }
      Preconditions.checkBuilderRequirement(penaltiesSearchModule, PenaltiesSearchModule.class);
      Preconditions.checkBuilderRequirement(brilerelComponent, BrilerelComponent.class);
      // Each build() makes a new component, but two components from one builder share the same
      // module objects and parent component.
      return new DaggerPenaltiesSearchComponent(baseActivityModule, permissionModule, interactorsModule, penaltiesSearchModule, brilerelComponent);
    }
  }
}
