/*
 * Wires a SearchActivity's presenters and managers from four modules plus BrilerelComponent, which
 * supplies the token manager, API clients, DBClient, executor and context. Builder collects the
 * modules, fills in PermissionModule and InteractorsModule when they are absent, and hands
 * everything to the private constructor, so a component is only made through builder(). inject
 * then calls the private getters, each of which chains static module factory methods and asks
 * BrilerelComponent again for what it needs. Every value taken from BrilerelComponent passes a
 * not-null check before it reaches a module.
 */
package com.brilerel.di.core.search;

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
import com.brilerel.presentation.search.SearchPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;
import com.brilerel.ui.search.SearchActivity;
import com.brilerel.ui.search.SearchActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Builds what a SearchActivity needs from the modules and from BrilerelComponent. Nothing is
 * cached here. Every getter below creates a new object on each call, so one inject yields fresh
 * presenters, interactors and managers. A second inject, on the same or another activity, yields a
 * separate set.
 */
public final class DaggerSearchComponent implements SearchComponent {
  /**
   * Feeds the activity, both views, the permissions and base presenters and the analytics manager;
   * the constructor stores it unchecked because build() has already required it.
   */
  private final BaseActivityModule baseActivityModule;

  /**
   * Read only by getPermissionManager; it is either the caller's module or a default made in
   * build().
   */
  private final PermissionModule permissionModule;

  /**
   * Source of every shared dependency; its methods are called again on each getter call instead of
   * once, so whatever it returns at inject time is what gets used.
   */
  private final BrilerelComponent brilerelComponent;

  /**
   * Used only by the six interactor getters; it defaults to a new InteractorsModule when the
   * builder got none.
   */
  private final InteractorsModule interactorsModule;

  /**
   * Supplies both the search view and the search presenter; build() requires it.
   */
  private final SearchModule searchModule;

  /**
   * Private, so instances come only from Builder.build(), which has already null-checked or
   * defaulted every argument.
   */
  private DaggerSearchComponent(
      BaseActivityModule baseActivityModuleParam,
      PermissionModule permissionModuleParam,
      InteractorsModule interactorsModuleParam,
      SearchModule searchModuleParam,
      BrilerelComponent brilerelComponentParam) {
    this.baseActivityModule = baseActivityModuleParam;
    this.permissionModule = permissionModuleParam;
    this.brilerelComponent = brilerelComponentParam;
    this.interactorsModule = interactorsModuleParam;
    this.searchModule = searchModuleParam;
  }

  /**
   * Each call returns an independent Builder; builders share nothing.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The activity comes from BaseActivityModule and is handed to PermissionModule; because nothing
   * is cached, each call invokes provideActivity again.
   */
  private PermissionManager getPermissionManager() {
    return PermissionModule_ProvidePermissionManagerFactory.providePermissionManager(
        permissionModule, BaseActivityModule_ProvideActivityFactory.provideActivity(baseActivityModule));
  }

  /**
   * The permissions view is built first, then the manager through its own getPermissionManager
   * call, so each permissions presenter is paired with a manager obtained for it alone.
   */
  private PermissionsPresenter getPermissionsPresenter() {
    return BaseActivityModule_ProvidePermissionsPresenterFactory.providePermissionsPresenter(
        baseActivityModule, BaseActivityModule_ProvidePermissionsViewFactory.providePermissionsView(baseActivityModule), getPermissionManager());
  }

  /**
   * Each interactor getter asks BrilerelComponent for the token manager and an API client again. A
   * null from either throws NullPointerException here instead of reaching the interactor.
   */
  private GetParkingFavoriteListInteractor getGetParkingFavoriteListInteractor() {
    return InteractorsModule_ProvideGetParkingFavoriteListInteractorFactory.provideGetParkingFavoriteListInteractor(
        interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same shape as the favourite-list getter; the add and delete getters differ only in the factory
   * they call, and both take the parking API client.
   */
  private AddParkingFavoriteInteractor getAddParkingFavoriteInteractor() {
    return InteractorsModule_ProvideAddParkingFavoriteInteractorFactory.provideAddParkingFavoriteInteractor(
        interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private DeleteParkingFavoriteInteractor getDeleteParkingFavoriteInteractor() {
    return InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory.provideDeleteParkingFavoriteInteractor(
        interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Pairs the token manager with the user API client, not the parking one.
   */
  private UpdateUserAccountInteractor getUpdateUserAccountInteractor() {
    return InteractorsModule_ProvideUpdateUserAccountInteractorFactory.provideUpdateUserAccountInteractor(
        interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getUserApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The ticket and penalty getters both take the on-street API client.
   */
  private GetOnstreetTicketInteractor getGetOnstreetTicketInteractor() {
    return InteractorsModule_ProvideGetOnstreetTicketInteractorFactory.provideGetOnstreetTicketInteractor(
        interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetPenaltyInteractor getGetOnstreetPenaltyInteractor() {
    return InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory.provideGetOnstreetPenaltyInteractor(
        interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private BaseActivityPresenter getBaseActivityPresenter() {
    // Java evaluates these arguments left to right, so the base view, DBClient and executor are
    // obtained and checked before any interactor is built; a null DBClient stops construction
    // before any API client is requested. One call asks BrilerelComponent for the token manager
    // six times, once per interactor.
    return BaseActivityModule_ProvideBaseActivityPresenterFactory.provideBaseActivityPresenter(
        baseActivityModule, BaseActivityModule_ProvideBaseActivityViewFactory.provideBaseActivityView(baseActivityModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getGetParkingFavoriteListInteractor(), getAddParkingFavoriteInteractor(), getDeleteParkingFavoriteInteractor(), getUpdateUserAccountInteractor(), getGetOnstreetTicketInteractor(), getGetOnstreetPenaltyInteractor());
  }

  /**
   * BrilerelComponent must return a non-null context, or this throws before BaseActivityModule is
   * called.
   */
  private AnalyticsManager getAnalyticsManager() {
    return BaseActivityModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(
        baseActivityModule, Preconditions.checkNotNull(brilerelComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The view comes from SearchModule, and DBClient and the executor come from BrilerelComponent. A
   * null from any of them throws NullPointerException.
   */
  private SearchPresenter getSearchPresenter() {
    // Calls the factories' static methods directly, so no Provider or factory objects are created.
    return SearchModule_ProvidePresenterFactory.providePresenter(
        searchModule, SearchModule_ProvideViewFactory.provideView(searchModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(SearchActivity activity) {
    // The instance returned by injectSearchActivity is discarded; it is the same object the caller
    // already holds.
    injectSearchActivity(activity);
  }

  private SearchActivity injectSearchActivity(SearchActivity instance) {
    // Fields are set in this order: permissions presenter, base presenter, analytics manager, then
    // search presenter. Each field is set before the next getter runs, so a NullPointerException
    // part-way leaves the earlier fields already set on the activity.
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, getPermissionsPresenter());
    BaseActivity_MembersInjector.injectBasePresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, getAnalyticsManager());
    // The search-specific presenter is set last, after all BaseActivity fields.
    SearchActivity_MembersInjector.injectPresenter(instance, getSearchPresenter());
    return instance;
  }

  /**
   * Holds modules until build(); setters may be called in any order and repeated, and the last
   * value wins.
   */
  public static final class Builder {
    private BaseActivityModule baseActivityModule;

    private PermissionModule permissionModule;

    private InteractorsModule interactorsModule;

    private SearchModule searchModule;

    private BrilerelComponent brilerelComponent;

    private Builder() {
    }

    /**
     * Passing null fails here at once with NullPointerException; never calling a setter is handled
     * later in build().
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

    public Builder searchModule(SearchModule searchModule) {
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    public Builder brilerelComponent(BrilerelComponent brilerelComponent) {
      this.brilerelComponent = Preconditions.checkNotNull(brilerelComponent);
      return this;
    }

    /**
     * baseActivityModule, searchModule and brilerelComponent must be set, or
     * checkBuilderRequirement throws IllegalStateException. permissionModule and interactorsModule
     * fall back to new default instances.
     */
    public SearchComponent build() {
      // Checked first, so when several required parts are missing the exception names
      // BaseActivityModule.
      Preconditions.checkBuilderRequirement(baseActivityModule, BaseActivityModule.class);
      // The default is stored back into the builder field, so a second build() on the same builder
      // reuses this same PermissionModule instance.
      if (permissionModule == null) {
        this.permissionModule = new PermissionModule();
      }
      if (interactorsModule == null) {
        this.interactorsModule = new InteractorsModule();
      }
      Preconditions.checkBuilderRequirement(searchModule, SearchModule.class);
      Preconditions.checkBuilderRequirement(brilerelComponent, BrilerelComponent.class);
      // Every build() returns a new component, but components from one builder share the same
      // module objects.
      return new DaggerSearchComponent(baseActivityModule, permissionModule, interactorsModule, searchModule, brilerelComponent);
    }
  }
}
