/*
 * Wires a SuccessMessageInfoActivity by building each dependency on demand from four modules and
 * the parent BrilerelComponent, and stores no result between calls. Builder collects the modules,
 * fills in PermissionModule and InteractorsModule with no-argument instances when they are absent,
 * and passes everything to the private constructor. inject then sets the activity's fields in a
 * fixed order. Each value comes from a private getter that calls a module's static provide method
 * and, for objects taken from the parent component, throws NullPointerException on null. Getters
 * call one another, so building the base presenter also builds six interactors, and the
 * permissions presenter builds a permission manager.
 */
package com.brilerel.di.core.info;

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
import com.brilerel.presentation.info.SuccessMessageInfoPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;
import com.brilerel.ui.info.SuccessMessageInfoActivity;
import com.brilerel.ui.info.SuccessMessageInfoActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerSuccessMessageInfoComponent implements SuccessMessageInfoComponent {
  /**
   * Each field is set once by the constructor and never reassigned, so every inject call on this
   * component reuses the same module instances.
   */
  private final BaseActivityModule baseActivityModule;

  private final PermissionModule permissionModule;

  private final BrilerelComponent brilerelComponent;

  private final InteractorsModule interactorsModule;

  private final SuccessMessageInfoModule successMessageInfoModule;

  /**
   * Private, so instances come only from Builder.build, which has already checked or defaulted
   * every argument; the parameter order puts brilerelComponentParam last, unlike the field order.
   */
  private DaggerSuccessMessageInfoComponent(
      BaseActivityModule baseActivityModuleParam, PermissionModule permissionModuleParam, InteractorsModule interactorsModuleParam, SuccessMessageInfoModule successMessageInfoModuleParam, BrilerelComponent brilerelComponentParam) {

    this.baseActivityModule = baseActivityModuleParam;
    this.permissionModule = permissionModuleParam;
    this.brilerelComponent = brilerelComponentParam;
    this.interactorsModule = interactorsModuleParam;
    this.successMessageInfoModule = successMessageInfoModuleParam;
  }

  /**
   * Each call returns a new, empty Builder, so modules set on one builder do not carry over to
   * another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Asks baseActivityModule for the activity on every call, then hands it to permissionModule;
   * nothing is kept, so each permissions presenter gets its own manager.
   */
  private PermissionManager getPermissionManager() {
    return PermissionModule_ProvidePermissionManagerFactory.providePermissionManager(permissionModule, BaseActivityModule_ProvideActivityFactory.provideActivity(baseActivityModule));
  }

  /**
   * The permissions view and the manager are evaluated as arguments before baseActivityModule's
   * presenter provider runs.
   */
  private PermissionsPresenter getPermissionsPresenter() {
    return BaseActivityModule_ProvidePermissionsPresenterFactory.providePermissionsPresenter(baseActivityModule, BaseActivityModule_ProvidePermissionsViewFactory.providePermissionsView(baseActivityModule), getPermissionManager());
  }

  /**
   * Each interactor getter fetches the token manager and API client from brilerelComponent again.
   * A null from either throws NullPointerException with the message below instead of passing null
   * on.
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

  private UpdateUserAccountInteractor getUpdateUserAccountInteractor() {
    // Unlike the three parking interactors, this one takes the user API client instead of the
    // parking API client.
    return InteractorsModule_ProvideUpdateUserAccountInteractorFactory.provideUpdateUserAccountInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getUserApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetTicketInteractor getGetOnstreetTicketInteractor() {
    // Both onstreet interactors use the onstreet API client, but each getter fetches it from the
    // parent component separately.
    return InteractorsModule_ProvideGetOnstreetTicketInteractorFactory.provideGetOnstreetTicketInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetPenaltyInteractor getGetOnstreetPenaltyInteractor() {
    return InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory.provideGetOnstreetPenaltyInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private BaseActivityPresenter getBaseActivityPresenter() {
    // Java evaluates these arguments left to right: view, DB client, executor, then the six
    // interactors. A null DB client therefore throws before any interactor is built, and one
    // successful call fetches the token manager six times.
    return BaseActivityModule_ProvideBaseActivityPresenterFactory.provideBaseActivityPresenter(baseActivityModule, BaseActivityModule_ProvideBaseActivityViewFactory.provideBaseActivityView(baseActivityModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getGetParkingFavoriteListInteractor(), getAddParkingFavoriteInteractor(), getDeleteParkingFavoriteInteractor(), getUpdateUserAccountInteractor(), getGetOnstreetTicketInteractor(), getGetOnstreetPenaltyInteractor());
  }

  private AnalyticsManager getAnalyticsManager() {
    // The context null check runs as an argument, before baseActivityModule's analytics provider
    // is called.
    return BaseActivityModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(baseActivityModule, Preconditions.checkNotNull(brilerelComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The DB client and executor are fetched from brilerelComponent again here, separately from
   * those given to the base presenter.
   */
  private SuccessMessageInfoPresenter getSuccessMessageInfoPresenter() {
    // The view comes from successMessageInfoModule, not baseActivityModule, so this presenter is
    // bound to the view passed to that module's constructor.
    return SuccessMessageInfoModule_ProvidePresenterFactory.providePresenter(successMessageInfoModule, SuccessMessageInfoModule_ProvideViewFactory.provideView(successMessageInfoModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(SuccessMessageInfoActivity activity) {
    // The helper's return value is discarded; callers get nothing back and rely on the fields now
    // set on their activity.
    injectSuccessMessageInfoActivity(activity);
  }

  /**
   * The three BaseActivity fields are set before the two subclass fields. Every value is built
   * fresh for this call, so injecting two activities gives them separate presenters.
   */
  private SuccessMessageInfoActivity injectSuccessMessageInfoActivity(
      SuccessMessageInfoActivity instance) {
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, getPermissionsPresenter());
    BaseActivity_MembersInjector.injectBasePresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, getAnalyticsManager());
    // The image provider comes straight from brilerelComponent and must be non-null, or injection
    // stops partway with three fields already set.
    SuccessMessageInfoActivity_MembersInjector.injectImageProvider(instance, Preconditions.checkNotNull(brilerelComponent.getImageProvider(), "Cannot return null from a non-@Nullable component method"));
    // The presenter is set last, so a failure while building it leaves the other four fields
    // already set.
    SuccessMessageInfoActivity_MembersInjector.injectPresenter(instance, getSuccessMessageInfoPresenter());
    return instance;
  }

  /**
   * Setters may be called in any order and repeated, with the last value kept.
   */
  public static final class Builder {
    private BaseActivityModule baseActivityModule;

    private PermissionModule permissionModule;

    private InteractorsModule interactorsModule;

    private SuccessMessageInfoModule successMessageInfoModule;

    private BrilerelComponent brilerelComponent;

    private Builder() {
    }

    /**
     * Each setter throws NullPointerException on null at once, so a bad argument is caught at the
     * call rather than in build.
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

    public Builder successMessageInfoModule(SuccessMessageInfoModule successMessageInfoModule) {
      this.successMessageInfoModule = Preconditions.checkNotNull(successMessageInfoModule);
      return this;
    }

    public Builder brilerelComponent(BrilerelComponent brilerelComponent) {
      this.brilerelComponent = Preconditions.checkNotNull(brilerelComponent);
      return this;
    }

    /**
     * baseActivityModule, successMessageInfoModule and brilerelComponent are required. A missing
     * one throws IllegalStateException naming the class.
     */
    public SuccessMessageInfoComponent build() {
      // baseActivityModule is checked first, so when several required modules are missing only its
      // message is reported.
      if (baseActivityModule == null) {
        throw new IllegalStateException(BaseActivityModule.class.getCanonicalName() + " must be set");
      }
      // Defaults are stored back on the builder, so a second build call reuses these same
      // PermissionModule and InteractorsModule instances.
      if (permissionModule == null) {
        this.permissionModule = new PermissionModule();
      }
      if (interactorsModule == null) {
        this.interactorsModule = new InteractorsModule();
      }
      if (successMessageInfoModule == null) {
        throw new IllegalStateException(SuccessMessageInfoModule.class.getCanonicalName() + " must be set");
      }
      if (brilerelComponent == null) {
        throw new IllegalStateException(BrilerelComponent.class.getCanonicalName() + " must be set");
      }
      // Arguments follow the constructor's parameter order, with brilerelComponent last.
      return new DaggerSuccessMessageInfoComponent(baseActivityModule, permissionModule, interactorsModule, successMessageInfoModule, brilerelComponent);
    }
  }
}
