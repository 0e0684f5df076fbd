/*
 * Assembles the dependencies of LegalTermsActivity with Dagger. The Builder collects the modules
 * and the BrilerelComponent parent, and the component keeps them in final fields. inject then
 * walks a chain of private getters, each calling a static module factory and pulling shared
 * services such as the token manager, database client, executor and API clients from the parent.
 * Nothing is cached here: every inject call runs every getter again and asks the modules and the
 * parent anew. The only call order required is build before inject.
 */
package com.brilerel.di.core.user.legalterms;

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
import com.brilerel.presentation.user.legalterms.LegalTermsPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;
import com.brilerel.ui.user.legalterms.LegalTermsActivity;
import com.brilerel.ui.user.legalterms.LegalTermsActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Holds only module and parent references; every injected object is requested during inject, not
 * at construction.
 */
public final class DaggerLegalTermsComponent implements LegalTermsComponent {
  /**
   * Source of the activity, the base and permissions views, and the base presenter, permissions
   * presenter and analytics manager.
   */
  private final BaseActivityModule baseActivityModule;

  /**
   * Parent component; every shared service is fetched through its getters, and each result is
   * null-checked where it is used.
   */
  private final BrilerelComponent brilerelComponent;

  private final PermissionModule permissionModule;

  /**
   * Receiver for the six interactor factories, each of which also takes the token manager and one
   * API client from the parent.
   */
  private final InteractorsModule interactorsModule;

  /**
   * Holds the activity's LegalTermsView and supplies the view and presenter for the
   * LegalTermsActivity presenter field.
   */
  private final LegalTermsModule legalTermsModule;

  /**
   * Private so instances come only from Builder.build, which has already null-checked or defaulted
   * every argument.
   */
  private DaggerLegalTermsComponent(BaseActivityModule baseActivityModuleParam,
      PermissionModule permissionModuleParam, InteractorsModule interactorsModuleParam,
      LegalTermsModule legalTermsModuleParam, BrilerelComponent brilerelComponentParam) {
    this.baseActivityModule = baseActivityModuleParam;
    this.permissionModule = permissionModuleParam;
    this.brilerelComponent = brilerelComponentParam;
    this.interactorsModule = interactorsModuleParam;
    this.legalTermsModule = legalTermsModuleParam;

  }

  /**
   * Each call returns an independent Builder with all fields unset.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Needs the token manager and the onstreet API client from brilerelComponent. A null from either
   * throws NullPointerException when inject runs, not when the component is built.
   */
  private GetOnstreetPenaltyInteractor getGetOnstreetPenaltyInteractor() {
    return InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory.provideGetOnstreetPenaltyInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Java evaluates arguments left to right, so the base view, DB client and executor are fetched
   * before the six interactors, and a null DB client throws before any interactor is built. One
   * call reaches brilerelComponent.getTokenManager six times, once per interactor getter.
   */
  private BaseActivityPresenter getBaseActivityPresenter() {
    return BaseActivityModule_ProvideBaseActivityPresenterFactory.provideBaseActivityPresenter(baseActivityModule, BaseActivityModule_ProvideBaseActivityViewFactory.provideBaseActivityView(baseActivityModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getGetParkingFavoriteListInteractor(), getAddParkingFavoriteInteractor(), getDeleteParkingFavoriteInteractor(), getUpdateUserAccountInteractor(), getGetOnstreetTicketInteractor(), getGetOnstreetPenaltyInteractor());
  }

  /**
   * Built around the activity from baseActivityModule and requested again each time a permissions
   * presenter is built.
   */
  private PermissionManager getPermissionManager() {
    return PermissionModule_ProvidePermissionManagerFactory.providePermissionManager(permissionModule, BaseActivityModule_ProvideActivityFactory.provideActivity(baseActivityModule));
  }

  /**
   * The add, delete and list favorite getters all use the same pair, token manager and parking API
   * client, each fetched separately per getter.
   */
  private DeleteParkingFavoriteInteractor getDeleteParkingFavoriteInteractor(
      ) {
    return InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory.provideDeleteParkingFavoriteInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Needs the parent's context; a null context throws NullPointerException during inject.
   */
  private AnalyticsManager getAnalyticsManager() {
    return BaseActivityModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(baseActivityModule, Preconditions.checkNotNull(brilerelComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Combines the permissions view from baseActivityModule with a permission manager requested for
   * this call.
   */
  private PermissionsPresenter getPermissionsPresenter() {
    return BaseActivityModule_ProvidePermissionsPresenterFactory.providePermissionsPresenter(baseActivityModule, BaseActivityModule_ProvidePermissionsViewFactory.providePermissionsView(baseActivityModule), getPermissionManager());
  }

  /**
   * Same pattern as the parking getters, but paired with the user API client.
   */
  private UpdateUserAccountInteractor getUpdateUserAccountInteractor(
      ) {
    return InteractorsModule_ProvideUpdateUserAccountInteractorFactory.provideUpdateUserAccountInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getUserApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetTicketInteractor getGetOnstreetTicketInteractor() {
    return InteractorsModule_ProvideGetOnstreetTicketInteractorFactory.provideGetOnstreetTicketInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes the view held by legalTermsModule plus the DB client and executor, fetched here
   * separately from getBaseActivityPresenter, so one inject reads each of those twice from the
   * parent.
   */
  private LegalTermsPresenter getLegalTermsPresenter() {
    return LegalTermsModule_ProvidePresenterFactory.providePresenter(legalTermsModule, LegalTermsModule_ProvideViewFactory.provideView(legalTermsModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"));
  }

  private AddParkingFavoriteInteractor getAddParkingFavoriteInteractor(
      ) {
    return InteractorsModule_ProvideAddParkingFavoriteInteractorFactory.provideAddParkingFavoriteInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetParkingFavoriteListInteractor getGetParkingFavoriteListInteractor(
      ) {
    return InteractorsModule_ProvideGetParkingFavoriteListInteractorFactory.provideGetParkingFavoriteListInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The instance returned by injectLegalTermsActivity is dropped; the activity is changed in
   * place.
   */
  @Override
  public void inject(LegalTermsActivity activity) {
    injectLegalTermsActivity(activity);
  }

  /**
   * Fields are set in this order: permissions presenter, base presenter, analytics manager, then
   * legal terms presenter. If a later getter throws, the earlier fields stay set on the activity
   * and the rest stay unset.
   */
  private LegalTermsActivity injectLegalTermsActivity(LegalTermsActivity instance) {
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, getPermissionsPresenter());
    BaseActivity_MembersInjector.injectBasePresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, getAnalyticsManager());
    LegalTermsActivity_MembersInjector.injectPresenter(instance, getLegalTermsPresenter());
    return instance;
  }

  /**
   * Setters may be called in any order and repeated, and the last value wins. Each setter rejects
   * null at once with NullPointerException; a setter that is never called is only caught in build.
   */
  public static final class Builder {
    private BaseActivityModule baseActivityModule;

    private PermissionModule permissionModule;

    private InteractorsModule interactorsModule;

    private LegalTermsModule legalTermsModule;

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

    public Builder legalTermsModule(LegalTermsModule legalTermsModule) {
      this.legalTermsModule = Preconditions.checkNotNull(legalTermsModule);
      return this;
    }

    public Builder brilerelComponent(BrilerelComponent brilerelComponent) {
      this.brilerelComponent = Preconditions.checkNotNull(brilerelComponent);
      return this;
    }

    /**
     * baseActivityModule, legalTermsModule and brilerelComponent must be set, or
     * checkBuilderRequirement throws IllegalStateException. permissionModule and interactorsModule
     * fall back to no-argument instances when unset.
     */
    public LegalTermsComponent build() {
      Preconditions.checkBuilderRequirement(baseActivityModule, BaseActivityModule.class);
      if (permissionModule == null) {
        // Written back to the builder field, so a later build on this builder reuses the same
        // default PermissionModule instance.
        this.permissionModule = new PermissionModule();
      }
      if (interactorsModule == null) {
        this.interactorsModule = new InteractorsModule();
      }
      // The defaults above are already stored when this check throws, so a retry after setting
      // legalTermsModule keeps them.
      Preconditions.checkBuilderRequirement(legalTermsModule, LegalTermsModule.class);
      Preconditions.checkBuilderRequirement(brilerelComponent, BrilerelComponent.class);
      // A new component per call; repeated builds share the builder's module and parent
      // references.
      return new DaggerLegalTermsComponent(baseActivityModule, permissionModule, interactorsModule, legalTermsModule, brilerelComponent);
    }
  }
}
