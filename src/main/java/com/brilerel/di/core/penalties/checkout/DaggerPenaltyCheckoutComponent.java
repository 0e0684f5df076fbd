/*
 * Builds and injects the penalty checkout activity's object graph. The Builder collects three
 * required inputs (the base activity module, the penalty checkout module and the application-level
 * BrilerelComponent) and two optional modules, then hands them to the private constructor. Each
 * inject() call runs the private getters. They call the module factories' static provider methods
 * directly and take shared services (token manager, API clients, DB client, executor, context)
 * from brilerelComponent. No getter caches its result, so every inject() asks the modules for
 * every object again; the only state kept between calls is the five references fixed at
 * construction.
 */
package com.brilerel.di.core.penalties.checkout;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.InteractorsModule;
import com.brilerel.di.InteractorsModule_ProvideAddParkingFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetTicketInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetParkingFavoriteListInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetPaymentMethodsListInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetWalletBalanceInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideUpdateOnstreetPenaltyCreditCardInteractorFactory;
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
import com.brilerel.domain.interactors.onstreet.UpdateOnstreetPenaltyCreditCardInteractor;
import com.brilerel.domain.interactors.parking.AddParkingFavoriteInteractor;
import com.brilerel.domain.interactors.parking.DeleteParkingFavoriteInteractor;
import com.brilerel.domain.interactors.parking.GetParkingFavoriteListInteractor;
import com.brilerel.domain.interactors.payment.GetPaymentMethodsListInteractor;
import com.brilerel.domain.interactors.payment.GetWalletBalanceInteractor;
import com.brilerel.domain.interactors.user.UpdateUserAccountInteractor;
import com.brilerel.domain.permissions.PermissionManager;
import com.brilerel.domain.permissions.PermissionModule;
import com.brilerel.domain.permissions.PermissionModule_ProvidePermissionManagerFactory;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.penalties.checkout.PenaltyCheckoutPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;
import com.brilerel.ui.penalties.checkout.PenaltyCheckoutActivity;
import com.brilerel.ui.penalties.checkout.PenaltyCheckoutActivity_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerPenaltyCheckoutComponent implements PenaltyCheckoutComponent {
  /**
   * These five references are set once in the constructor and read by every getter. None is null:
   * each Builder setter rejects null, and build() either refuses a missing required value or puts
   * in a default module.
   */
  private final BaseActivityModule baseActivityModule;

  private final PermissionModule permissionModule;

  private final BrilerelComponent brilerelComponent;

  private final InteractorsModule interactorsModule;

  private final PenaltyCheckoutModule penaltyCheckoutModule;

  /**
   * Private, so instances come only from Builder.build(), which has already checked or defaulted
   * each argument.
   */
  private DaggerPenaltyCheckoutComponent(
      BaseActivityModule baseActivityModuleParam,
      PermissionModule permissionModuleParam,
      InteractorsModule interactorsModuleParam,
      PenaltyCheckoutModule penaltyCheckoutModuleParam,
      BrilerelComponent brilerelComponentParam) {
    this.baseActivityModule = baseActivityModuleParam;
    this.permissionModule = permissionModuleParam;
    this.brilerelComponent = brilerelComponentParam;
    this.interactorsModule = interactorsModuleParam;
    this.penaltyCheckoutModule = penaltyCheckoutModuleParam;
  }

  /**
   * Entry point. The caller must supply baseActivityModule, penaltyCheckoutModule and
   * brilerelComponent before build().
   */
  public static Builder builder() {
    // Returns a new, empty Builder on each call, so separate builders share no state.
    return new Builder();
  }

  @Override
  public void inject(PenaltyCheckoutActivity target) {
    // Builds the whole graph again on every call, so injecting the same activity twice runs each
    // member injector again with newly requested objects.
    injectPenaltyCheckoutActivity(target);
  }

  private PermissionManager getPermissionManager() {
    // The activity is requested from baseActivityModule on each call. permissionModule is either
    // the one given to the builder or the default PermissionModule that build() creates.
    return PermissionModule_ProvidePermissionManagerFactory.providePermissionManager(permissionModule, BaseActivityModule_ProvideActivityFactory.provideActivity(baseActivityModule));
  }

  private PermissionsPresenter getPermissionsPresenter() {
    // The permissions view and the activity behind the permission manager both come from the same
    // baseActivityModule, so presenter and manager are tied to one activity.
    return BaseActivityModule_ProvidePermissionsPresenterFactory.providePermissionsPresenter(baseActivityModule, BaseActivityModule_ProvidePermissionsViewFactory.providePermissionsView(baseActivityModule), getPermissionManager());
  }

  /**
   * The interactor getters from here to getGetOnstreetPenaltyInteractor, and the three after
   * getAnalyticsManager, share one pattern: the token manager plus one API client from
   * brilerelComponent, passed to the matching InteractorsModule factory method.
   */
  private GetParkingFavoriteListInteractor getGetParkingFavoriteListInteractor() {
    // Each value from brilerelComponent is checked for null on every call. A null token manager or
    // API client throws NullPointerException during inject(), not when the component is built.
    return InteractorsModule_ProvideGetParkingFavoriteListInteractorFactory.provideGetParkingFavoriteListInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Uses the same parking API client as the favorite list getter, fetched again from
   * brilerelComponent on this call.
   */
  private AddParkingFavoriteInteractor getAddParkingFavoriteInteractor() {
    return InteractorsModule_ProvideAddParkingFavoriteInteractorFactory.provideAddParkingFavoriteInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private DeleteParkingFavoriteInteractor getDeleteParkingFavoriteInteractor() {
    return InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory.provideDeleteParkingFavoriteInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The only getter here that takes the user API client rather than a parking, onstreet, payment
   * or wallet one.
   */
  private UpdateUserAccountInteractor getUpdateUserAccountInteractor() {
    return InteractorsModule_ProvideUpdateUserAccountInteractorFactory.provideUpdateUserAccountInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getUserApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetTicketInteractor getGetOnstreetTicketInteractor() {
    return InteractorsModule_ProvideGetOnstreetTicketInteractorFactory.provideGetOnstreetTicketInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called twice per inject(): once while building the base activity presenter and once for the
   * penalty checkout presenter. No copy is kept here, so each presenter gets whatever
   * InteractorsModule returns on its own separate call.
   */
  private GetOnstreetPenaltyInteractor getGetOnstreetPenaltyInteractor() {
    return InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory.provideGetOnstreetPenaltyInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private BaseActivityPresenter getBaseActivityPresenter() {
    // Arguments are evaluated left to right, so the six interactors are built in the listed order
    // before the presenter. This reads the token manager six times; with the four interactors of
    // the checkout presenter, one inject() reads it ten times.
    return BaseActivityModule_ProvideBaseActivityPresenterFactory.provideBaseActivityPresenter(baseActivityModule, BaseActivityModule_ProvideBaseActivityViewFactory.provideBaseActivityView(baseActivityModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getGetParkingFavoriteListInteractor(), getAddParkingFavoriteInteractor(), getDeleteParkingFavoriteInteractor(), getUpdateUserAccountInteractor(), getGetOnstreetTicketInteractor(), getGetOnstreetPenaltyInteractor());
  }

  private AnalyticsManager getAnalyticsManager() {
    // The analytics manager is built from the application context in brilerelComponent, not from
    // the activity.
    return BaseActivityModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(baseActivityModule, Preconditions.checkNotNull(brilerelComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The only getter that uses the payment API client. Its result fills the presenter parameter
   * named getPaymentTokensListInteractor.
   */
  private GetPaymentMethodsListInteractor getGetPaymentMethodsListInteractor() {
    return InteractorsModule_ProvideGetPaymentMethodsListInteractorFactory.provideGetPaymentMethodsListInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getPaymentApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Uses the onstreet API client, the same one behind the ticket and penalty interactors.
   */
  private UpdateOnstreetPenaltyCreditCardInteractor getUpdateOnstreetPenaltyCreditCardInteractor() {
    return InteractorsModule_ProvideUpdateOnstreetPenaltyCreditCardInteractorFactory.provideUpdateOnstreetPenaltyCreditCardInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The only getter that uses the wallet API client.
   */
  private GetWalletBalanceInteractor getGetWalletBalanceInteractor() {
    return InteractorsModule_ProvideGetWalletBalanceInteractorFactory.provideGetWalletBalanceInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getWalletApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Reads the DB client and executor from brilerelComponent again rather than reusing the ones
   * passed to the base presenter. It also requests the onstreet penalty interactor a second time.
   */
  private PenaltyCheckoutPresenter getPenaltyCheckoutPresenter() {
    return PenaltyCheckoutModule_ProvidePresenterFactory.providePresenter(penaltyCheckoutModule, PenaltyCheckoutModule_ProvideViewFactory.provideView(penaltyCheckoutModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getGetPaymentMethodsListInteractor(), getGetOnstreetPenaltyInteractor(), getUpdateOnstreetPenaltyCreditCardInteractor(), getGetWalletBalanceInteractor());
  }

  /**
   * Members are set in a fixed order: permissions presenter, base presenter, analytics manager,
   * then the checkout presenter. Each value is built just before its injector runs. A null from
   * brilerelComponent in a later step therefore throws after the earlier members are already set,
   * which leaves the activity partly injected.
   */
  private PenaltyCheckoutActivity injectPenaltyCheckoutActivity(PenaltyCheckoutActivity instance) {
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, getPermissionsPresenter());
    BaseActivity_MembersInjector.injectBasePresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, getAnalyticsManager());
    PenaltyCheckoutActivity_MembersInjector.injectPresenter(instance, getPenaltyCheckoutPresenter());
    // Returns the same instance it was given; inject() ignores this value.
    return instance;
  }

  /**
   * Setters may be called in any order, and calling one again overwrites the earlier value.
   */
  public static final class Builder {
    private BaseActivityModule baseActivityModule;

    private PermissionModule permissionModule;

    private InteractorsModule interactorsModule;

    private PenaltyCheckoutModule penaltyCheckoutModule;

    private BrilerelComponent brilerelComponent;

    private Builder() {
    }

    public Builder baseActivityModule(BaseActivityModule baseActivityModuleParam) {
      // Rejects null at once with a NullPointerException, so the error points at the setter call
      // rather than at build().
      this.baseActivityModule = Preconditions.checkNotNull(baseActivityModuleParam);
      return this;
    }

    /**
     * Optional; if never set, build() creates a default PermissionModule.
     */
    public Builder permissionModule(PermissionModule permissionModuleParam) {
      this.permissionModule = Preconditions.checkNotNull(permissionModuleParam);
      return this;
    }

    /**
     * Optional; if never set, build() creates a default InteractorsModule.
     */
    public Builder interactorsModule(InteractorsModule interactorsModuleParam) {
      this.interactorsModule = Preconditions.checkNotNull(interactorsModuleParam);
      return this;
    }

    public Builder penaltyCheckoutModule(PenaltyCheckoutModule penaltyCheckoutModuleParam) {
      this.penaltyCheckoutModule = Preconditions.checkNotNull(penaltyCheckoutModuleParam);
      return this;
    }

    public Builder brilerelComponent(BrilerelComponent brilerelComponentParam) {
      this.brilerelComponent = Preconditions.checkNotNull(brilerelComponentParam);
      return this;
    }

    /**
     * Required values are checked in this order: baseActivityModule, then penaltyCheckoutModule,
     * then brilerelComponent. checkBuilderRequirement throws IllegalStateException for the first
     * one that is missing, so if several are unset only the first is reported.
     */
    public PenaltyCheckoutComponent build() {
      Preconditions.checkBuilderRequirement(baseActivityModule, BaseActivityModule.class);
      if (permissionModule == null) {
        // Defaults are written back into the builder, so a second build() on the same builder
        // reuses these same module instances.
        this.permissionModule = new PermissionModule();
      }
      if (interactorsModule == null) {
        this.interactorsModule = new InteractorsModule();
      }
      Preconditions.checkBuilderRequirement(penaltyCheckoutModule, PenaltyCheckoutModule.class);
      Preconditions.checkBuilderRequirement(brilerelComponent, BrilerelComponent.class);
      // The builder keeps its references after build(), so components built from one builder share
      // every module and the same BrilerelComponent.
      return new DaggerPenaltyCheckoutComponent(baseActivityModule, permissionModule, interactorsModule, penaltyCheckoutModule, brilerelComponent);
    }
  }
}
