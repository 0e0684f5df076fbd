/*
 * Builds the dependencies of a PaymentSelectorActivity and places them into the activity. inject
 * passes the activity to injectPaymentSelectorActivity, which asks four private getters for a
 * permissions presenter, a base activity presenter, an analytics manager and a payment selector
 * presenter. Each getter calls further getters and static module factory methods until it reaches
 * the leaves. The leaves come from the stored modules or from BrilerelComponent, and every
 * BrilerelComponent result is checked for null each time it is used. An instance can only be made
 * through the nested Builder, which must first collect the required modules and the parent
 * component.
 */
package com.brilerel.di.core.payment;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.InteractorsModule;
import com.brilerel.di.InteractorsModule_ProvideAddParkingFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideAddPaymentTokenInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideDeletePaymentTokenInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetTicketInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetParkingFavoriteListInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetPaymentMethodsListInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetWalletBalanceInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideSetFavouritePaymentTokenInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideUpdatePaymentTokenAliasInteractorFactory;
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
import com.brilerel.domain.interactors.payment.AddPaymentMethodInteractor;
import com.brilerel.domain.interactors.payment.DeletePaymentTokenInteractor;
import com.brilerel.domain.interactors.payment.GetPaymentMethodsListInteractor;
import com.brilerel.domain.interactors.payment.GetWalletBalanceInteractor;
import com.brilerel.domain.interactors.payment.SetFavouritePaymentMethodInteractor;
import com.brilerel.domain.interactors.payment.UpdatePaymentMethodAliasInteractor;
import com.brilerel.domain.interactors.user.UpdateUserAccountInteractor;
import com.brilerel.domain.permissions.PermissionManager;
import com.brilerel.domain.permissions.PermissionModule;
import com.brilerel.domain.permissions.PermissionModule_ProvidePermissionManagerFactory;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.payment.PaymentSelectorPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;
import com.brilerel.ui.payment.PaymentBaseActivity_MembersInjector;
import com.brilerel.ui.payment.PaymentSelectorActivity;

import dagger.internal.Preconditions;

/**
 * Component that fills a PaymentSelectorActivity from five sources: the base activity, permission,
 * interactor and payment selector modules, plus the BrilerelComponent for shared clients. Nothing
 * is cached in fields, so every inject call builds a fresh object graph.
 */
public final class DaggerPaymentSelectorComponent implements PaymentSelectorComponent {
  /**
   * Supplies the activity, the base and permissions views, and the base, permissions and analytics
   * providers used by the getters below.
   */
  private final BaseActivityModule baseActivityModule;

  /**
   * Turns the activity from baseActivityModule into a PermissionManager. If the caller never set
   * one, Builder.build puts a no-argument instance here.
   */
  private final PermissionModule permissionModule;

  /**
   * Parent component that supplies the token manager, API clients, DB client, executor and
   * context. Each accessor call is wrapped in checkNotNull, so a null result fails with
   * NullPointerException at the point of use.
   */
  private final BrilerelComponent brilerelComponent;

  /**
   * Receives the token manager and one API client per interactor and returns that interactor. It
   * defaults to a no-argument instance when unset.
   */
  private final InteractorsModule interactorsModule;

  /**
   * Supplies the payment selector view and presenter, through the PaymentSelectorModule factory
   * classes.
   */
  private final PaymentSelectorModule paymentSelectorModule;

  /**
   * Private, so the only way to get an instance is Builder.build, which has already rejected
   * missing required parts and filled in defaults.
   */
  private DaggerPaymentSelectorComponent(
      BaseActivityModule baseActivityModuleParam,
      PermissionModule permissionModuleParam,
      InteractorsModule interactorsModuleParam,
      PaymentSelectorModule paymentSelectorModuleParam,
      BrilerelComponent brilerelComponentParam) {
    this.baseActivityModule = baseActivityModuleParam;
    this.permissionModule = permissionModuleParam;
    this.brilerelComponent = brilerelComponentParam;
    this.interactorsModule = interactorsModuleParam;
    this.paymentSelectorModule = paymentSelectorModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private PermissionManager getPermissionManager() {
    // The activity is fetched from baseActivityModule on every call, and a new PermissionManager
    // is requested each time. Because of this, getPermissionsPresenter does not share a manager
    // with anything else.
    return PermissionModule_ProvidePermissionManagerFactory.providePermissionManager(this.permissionModule, BaseActivityModule_ProvideActivityFactory.provideActivity(this.baseActivityModule));
  }

  private PermissionsPresenter getPermissionsPresenter() {
    // Arguments are evaluated left to right: first the permissions view from the module, then a
    // freshly built PermissionManager.
    return BaseActivityModule_ProvidePermissionsPresenterFactory.providePermissionsPresenter(this.baseActivityModule, BaseActivityModule_ProvidePermissionsViewFactory.providePermissionsView(this.baseActivityModule), getPermissionManager());
  }

  private GetParkingFavoriteListInteractor getGetParkingFavoriteListInteractor() {
    // Each interactor getter follows the same pattern: the token manager plus one API client, both
    // null-checked. This one and the next two use the parking client.
    return InteractorsModule_ProvideGetParkingFavoriteListInteractorFactory.provideGetParkingFavoriteListInteractor(this.interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private AddParkingFavoriteInteractor getAddParkingFavoriteInteractor() {
    return InteractorsModule_ProvideAddParkingFavoriteInteractorFactory.provideAddParkingFavoriteInteractor(this.interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private DeleteParkingFavoriteInteractor getDeleteParkingFavoriteInteractor() {
    return InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory.provideDeleteParkingFavoriteInteractor(this.interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private UpdateUserAccountInteractor getUpdateUserAccountInteractor() {
    // Unlike its neighbours, this one uses the user API client.
    return InteractorsModule_ProvideUpdateUserAccountInteractorFactory.provideUpdateUserAccountInteractor(this.interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getUserApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetTicketInteractor getGetOnstreetTicketInteractor() {
    // This one and the next use the onstreet API client.
    return InteractorsModule_ProvideGetOnstreetTicketInteractorFactory.provideGetOnstreetTicketInteractor(this.interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetPenaltyInteractor getGetOnstreetPenaltyInteractor() {
    return InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory.provideGetOnstreetPenaltyInteractor(this.interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private BaseActivityPresenter getBaseActivityPresenter() {
    // Builds six new interactors, one per getter call, plus the DB client and executor, then
    // passes them to the base presenter in this fixed positional order. Any change to the module
    // method's parameter list must be mirrored here.
    return BaseActivityModule_ProvideBaseActivityPresenterFactory.provideBaseActivityPresenter(this.baseActivityModule, BaseActivityModule_ProvideBaseActivityViewFactory.provideBaseActivityView(this.baseActivityModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getGetParkingFavoriteListInteractor(), getAddParkingFavoriteInteractor(), getDeleteParkingFavoriteInteractor(), getUpdateUserAccountInteractor(), getGetOnstreetTicketInteractor(), getGetOnstreetPenaltyInteractor());
  }

  private AnalyticsManager getAnalyticsManager() {
    // The analytics manager is built from the application context of the parent component, not
    // from the activity.
    return BaseActivityModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(this.baseActivityModule, Preconditions.checkNotNull(brilerelComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private AddPaymentMethodInteractor getAddPaymentMethodInteractor() {
    // This getter and the next three use the payment API client.
    return InteractorsModule_ProvideAddPaymentTokenInteractorFactory.provideAddPaymentTokenInteractor(this.interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getPaymentApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private DeletePaymentTokenInteractor getDeletePaymentTokenInteractor() {
    return InteractorsModule_ProvideDeletePaymentTokenInteractorFactory.provideDeletePaymentTokenInteractor(this.interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getPaymentApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetPaymentMethodsListInteractor getGetPaymentMethodsListInteractor() {
    return InteractorsModule_ProvideGetPaymentMethodsListInteractorFactory.provideGetPaymentMethodsListInteractor(this.interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getPaymentApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private UpdatePaymentMethodAliasInteractor getUpdatePaymentMethodAliasInteractor() {
    return InteractorsModule_ProvideUpdatePaymentTokenAliasInteractorFactory.provideUpdatePaymentTokenAliasInteractor(this.interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getPaymentApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private SetFavouritePaymentMethodInteractor getSetFavouritePaymentMethodInteractor() {
    return InteractorsModule_ProvideSetFavouritePaymentTokenInteractorFactory.provideSetFavouritePaymentTokenInteractor(this.interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getPaymentApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetWalletBalanceInteractor getGetWalletBalanceInteractor() {
    // Uses the wallet API client, not the payment client.
    return InteractorsModule_ProvideGetWalletBalanceInteractorFactory.provideGetWalletBalanceInteractor(this.interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getWalletApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private PaymentSelectorPresenter getPaymentSelectorPresenter() {
    // getGetPaymentMethodsListInteractor is called twice, once for each of the two list-interactor
    // parameters, so each parameter receives the result of its own call. Seven interactor getters
    // run here in argument order before the module factory is invoked.
    return PaymentSelectorModule_ProvidePresenterFactory.providePresenter(this.paymentSelectorModule, PaymentSelectorModule_ProvideViewFactory.provideView(this.paymentSelectorModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getAddPaymentMethodInteractor(), getDeletePaymentTokenInteractor(), getGetPaymentMethodsListInteractor(), getGetPaymentMethodsListInteractor(), getUpdatePaymentMethodAliasInteractor(), getSetFavouritePaymentMethodInteractor(), getGetWalletBalanceInteractor());
  }

  @Override
  public void inject(PaymentSelectorActivity paymentSelectorActivity) {
    // Delegates to the private injector and drops its return value, because the caller already
    // holds the activity.
    injectPaymentSelectorActivity(paymentSelectorActivity);
  }

  /**
   * Injection order is: permissions presenter, base presenter, analytics manager, then the payment
   * presenter. If any getter throws, say from a null parent-component accessor, the fields set
   * before that step stay set and the later ones are not.
   */
  private PaymentSelectorActivity injectPaymentSelectorActivity(PaymentSelectorActivity instance) {
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, getPermissionsPresenter());
    BaseActivity_MembersInjector.injectBasePresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, getAnalyticsManager());
    // The payment presenter is set through the PaymentBaseActivity injector, not the BaseActivity
    // one.
    PaymentBaseActivity_MembersInjector.injectPresenter(instance, getPaymentSelectorPresenter());
    return instance;
  }

  public static final class Builder {
    /**
     * The builder fields start as null. build uses null to mean "not supplied".
     */
    private BaseActivityModule baseActivityModule;

    private PermissionModule permissionModule;

    private InteractorsModule interactorsModule;

    private PaymentSelectorModule paymentSelectorModule;

    private BrilerelComponent brilerelComponent;

    private Builder() {
    }

    /**
     * The setters reject null at once with NullPointerException, so passing null cannot clear a
     * module that was already set. A repeated call replaces the earlier value.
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

    public Builder paymentSelectorModule(PaymentSelectorModule paymentSelectorModule) {
      this.paymentSelectorModule = Preconditions.checkNotNull(paymentSelectorModule);
      return this;
    }

    public Builder brilerelComponent(BrilerelComponent brilerelComponent) {
      this.brilerelComponent = Preconditions.checkNotNull(brilerelComponent);
      return this;
    }

    /**
     * baseActivityModule, paymentSelectorModule and brilerelComponent are mandatory. If one is
     * unset, checkBuilderRequirement throws IllegalStateException naming that class. The other two
     * fall back to no-argument instances.
     */
    public PaymentSelectorComponent build() {
      // baseActivityModule is checked first, so if several parts are missing, the exception names
      // BaseActivityModule.
      Preconditions.checkBuilderRequirement(baseActivityModule, BaseActivityModule.class);
      if (permissionModule == null) {
        // The default is written back into the builder field. A second build on the same builder
        // therefore reuses this PermissionModule instance instead of creating a new one.
        this.permissionModule = new PermissionModule();
      }
      if (interactorsModule == null) {
        // Like the permission default, this InteractorsModule stays in the builder and is shared
        // by any later build from it.
        this.interactorsModule = new InteractorsModule();
      }
      Preconditions.checkBuilderRequirement(paymentSelectorModule, PaymentSelectorModule.class);
      Preconditions.checkBuilderRequirement(brilerelComponent, BrilerelComponent.class);
      // The order of the constructor arguments differs from the order of the field declarations.
      // It must match the private constructor's parameter list, not the fields.
      return new DaggerPaymentSelectorComponent(baseActivityModule, permissionModule, interactorsModule, paymentSelectorModule, brilerelComponent);
    }
  }
}
