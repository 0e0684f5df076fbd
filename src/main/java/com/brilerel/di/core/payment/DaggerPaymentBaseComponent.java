/*
 * Builds the objects a PaymentBaseActivity needs and puts them into it in one inject call. The
 * Builder collects the modules and the parent component, fills in defaults for the permission and
 * interactor modules, and refuses to build when a required input is absent. inject hands off to a
 * private routine that resolves, in a fixed sequence, a permissions presenter, a base presenter,
 * an analytics manager and a payment selector presenter. Each of these is assembled by small
 * private getters that combine module factory calls with objects read from the parent component,
 * and every parent lookup is wrapped in a null check.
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
import com.brilerel.ui.payment.PaymentBaseActivity;
import com.brilerel.ui.payment.PaymentBaseActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Wires PaymentBaseActivity from three required sources (the base activity module, the payment
 * base module and the parent BrilerelComponent) and two optional modules. The class holds no
 * cached instances, so every inject call asks the modules and the parent again for every
 * dependency.
 */
public final class DaggerPaymentBaseComponent implements PaymentBaseComponent {
  /**
   * Feeds getPermissionManager (through the activity), getPermissionsPresenter,
   * getBaseActivityPresenter and getAnalyticsManager; it is required by build.
   */
  private final BaseActivityModule baseActivityModule;

  /**
   * Read only by getPermissionManager; when the builder was given none, this holds the default
   * instance created in build, so it is never null here.
   */
  private final PermissionModule permissionModule;

  /**
   * Passed as the first argument to every interactor factory call below; like permissionModule, it
   * falls back to a default instance.
   */
  private final InteractorsModule interactorsModule;

  /**
   * Source of the payment selector view and presenter; it is required, because build throws when
   * it is missing.
   */
  private final PaymentBaseModule paymentBaseModule;

  private final BrilerelComponent brilerelComponent;

  /**
   * Private, so instances come only from Builder.build, which has already checked the required
   * arguments and substituted defaults.
   */
  private DaggerPaymentBaseComponent(BaseActivityModule baseActivityModuleParam,
      PermissionModule permissionModuleParam,
      InteractorsModule interactorsModuleParam,
      PaymentBaseModule paymentBaseModuleParam,
      BrilerelComponent brilerelComponentParam) {
    this.baseActivityModule = baseActivityModuleParam;
    this.permissionModule = permissionModuleParam;
    this.brilerelComponent = brilerelComponentParam;
    this.interactorsModule = interactorsModuleParam;
    this.paymentBaseModule = paymentBaseModuleParam;
  }

  /**
   * Entry point for creating the component: configure the returned Builder, then call build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Resolves the activity from baseActivityModule first and then hands it to the permission
   * module. Nothing is remembered between calls, so each call runs both factory methods again.
   */
  private PermissionManager getPermissionManager() {
    return PermissionModule_ProvidePermissionManagerFactory.providePermissionManager(permissionModule, BaseActivityModule_ProvideActivityFactory.provideActivity(baseActivityModule));
  }

  /**
   * Calls getPermissionManager, so every request for this presenter also repeats the activity and
   * permission manager lookups.
   */
  private PermissionsPresenter getPermissionsPresenter() {
    return BaseActivityModule_ProvidePermissionsPresenterFactory.providePermissionsPresenter(baseActivityModule, BaseActivityModule_ProvidePermissionsViewFactory.providePermissionsView(baseActivityModule), getPermissionManager());
  }

  /**
   * Like the other interactor getters, this pairs the parent's token manager with one API client;
   * the three parking-favorite getters all use the parking client.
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
   * Uses the user API client instead of the parking one; the token manager is still the first
   * dependency.
   */
  private UpdateUserAccountInteractor getUpdateUserAccountInteractor() {
    return InteractorsModule_ProvideUpdateUserAccountInteractorFactory.provideUpdateUserAccountInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getUserApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Both on-street getters, this one and the penalty getter below, use the on-street API client.
   */
  private GetOnstreetTicketInteractor getGetOnstreetTicketInteractor() {
    return InteractorsModule_ProvideGetOnstreetTicketInteractorFactory.provideGetOnstreetTicketInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetPenaltyInteractor getGetOnstreetPenaltyInteractor() {
    return InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory.provideGetOnstreetPenaltyInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Largest wiring step: the base view, then the DB client and executor, then six interactors from
   * the getters above, in the order the factory's parameters take them. Because nothing is cached,
   * one call makes 14 parent lookups: 2 direct ones plus 2 for each of the 6 interactors,
   * including 6 calls to getTokenManager.
   */
  private BaseActivityPresenter getBaseActivityPresenter() {
    return BaseActivityModule_ProvideBaseActivityPresenterFactory.provideBaseActivityPresenter(baseActivityModule, BaseActivityModule_ProvideBaseActivityViewFactory.provideBaseActivityView(baseActivityModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getGetParkingFavoriteListInteractor(), getAddParkingFavoriteInteractor(), getDeleteParkingFavoriteInteractor(), getUpdateUserAccountInteractor(), getGetOnstreetTicketInteractor(), getGetOnstreetPenaltyInteractor());
  }

  /**
   * Needs nothing from the parent except the Context.
   */
  private AnalyticsManager getAnalyticsManager() {
    return BaseActivityModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(baseActivityModule, Preconditions.checkNotNull(brilerelComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * This getter and the next four all pair the token manager with the payment API client.
   */
  private AddPaymentMethodInteractor getAddPaymentMethodInteractor() {
    return InteractorsModule_ProvideAddPaymentTokenInteractorFactory.provideAddPaymentTokenInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getPaymentApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private DeletePaymentTokenInteractor getDeletePaymentTokenInteractor() {
    return InteractorsModule_ProvideDeletePaymentTokenInteractorFactory.provideDeletePaymentTokenInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getPaymentApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetPaymentMethodsListInteractor getGetPaymentMethodsListInteractor() {
    return InteractorsModule_ProvideGetPaymentMethodsListInteractorFactory.provideGetPaymentMethodsListInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getPaymentApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private UpdatePaymentMethodAliasInteractor getUpdatePaymentMethodAliasInteractor() {
    return InteractorsModule_ProvideUpdatePaymentTokenAliasInteractorFactory.provideUpdatePaymentTokenAliasInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getPaymentApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private SetFavouritePaymentMethodInteractor getSetFavouritePaymentMethodInteractor() {
    return InteractorsModule_ProvideSetFavouritePaymentTokenInteractorFactory.provideSetFavouritePaymentTokenInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getPaymentApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Wallet balance is the one interactor on the payment side backed by the wallet API client
   * instead of the payment client.
   */
  private GetWalletBalanceInteractor getGetWalletBalanceInteractor() {
    return InteractorsModule_ProvideGetWalletBalanceInteractorFactory.provideGetWalletBalanceInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getWalletApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Mirrors getBaseActivityPresenter but goes through PaymentBaseModule: the view first, then the
   * DB client and executor, then the payment interactors. getGetPaymentMethodsListInteractor is
   * invoked for two consecutive arguments, each through its own factory call.
   */
  private PaymentSelectorPresenter getPaymentSelectorPresenter() {
    return PaymentBaseModule_ProvidePresenterFactory.providePresenter(paymentBaseModule, PaymentBaseModule_ProvideViewFactory.provideView(paymentBaseModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getAddPaymentMethodInteractor(), getDeletePaymentTokenInteractor(), getGetPaymentMethodsListInteractor(), getGetPaymentMethodsListInteractor(), getUpdatePaymentMethodAliasInteractor(), getSetFavouritePaymentMethodInteractor(), getGetWalletBalanceInteractor());
  }

  @Override
  public void inject(PaymentBaseActivity paymentBaseActivity) {
    injectPaymentBaseActivity(paymentBaseActivity);
  }

  /**
   * Sets the base-class members first and the PaymentBaseActivity presenter last. Each setter
   * receives a freshly assembled set of objects, so calling inject twice repeats every factory and
   * parent lookup.
   */
  private PaymentBaseActivity injectPaymentBaseActivity(PaymentBaseActivity instance) {
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, getPermissionsPresenter());
    BaseActivity_MembersInjector.injectBasePresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, getAnalyticsManager());
    // Building this presenter repeats parent lookups already made for the base presenter, such as
    // the DB client and the executor.
    PaymentBaseActivity_MembersInjector.injectPresenter(instance, getPaymentSelectorPresenter());
    return instance;
  }

  /**
   * Mutable collector for the component's inputs. Each setter rejects null at once, and calling a
   * setter twice keeps only the last value.
   */
  public static final class Builder {
    private BaseActivityModule baseActivityModule;

    private PermissionModule permissionModule;

    private InteractorsModule interactorsModule;

    private PaymentBaseModule paymentBaseModule;

    private BrilerelComponent brilerelComponent;

    private Builder() {
    }

    /**
     * Required: build throws IllegalStateException if this was never called.
     */
    public Builder baseActivityModule(BaseActivityModule baseActivityModule) {
      this.baseActivityModule = Preconditions.checkNotNull(baseActivityModule);
      return this;
    }

    /**
     * Optional; if it is skipped, build creates a default PermissionModule.
     */
    public Builder permissionModule(PermissionModule permissionModule) {
      this.permissionModule = Preconditions.checkNotNull(permissionModule);
      return this;
    }

    /**
     * Optional; if it is skipped, build creates a default InteractorsModule.
     */
    public Builder interactorsModule(InteractorsModule interactorsModule) {
      this.interactorsModule = Preconditions.checkNotNull(interactorsModule);
      return this;
    }

    /**
     * Required, in the same way as baseActivityModule.
     */
    public Builder paymentBaseModule(PaymentBaseModule paymentBaseModule) {
      this.paymentBaseModule = Preconditions.checkNotNull(paymentBaseModule);
      return this;
    }

    /**
     * Required parent; every app-wide dependency is read through it at injection time, not here.
     */
    public Builder brilerelComponent(BrilerelComponent brilerelComponent) {
      this.brilerelComponent = Preconditions.checkNotNull(brilerelComponent);
      return this;
    }

    /**
     * The checks run in field order. When several required inputs are missing, only the first is
     * reported: baseActivityModule, then paymentBaseModule, then brilerelComponent. Defaults are
     * written into the builder's own fields, so a later build on the same builder reuses those
     * same default module instances.
     */
    public PaymentBaseComponent build() {
      Preconditions.checkBuilderRequirement(baseActivityModule, BaseActivityModule.class);
      if (permissionModule == null) {
        this.permissionModule = new PermissionModule();
      }
      if (interactorsModule == null) {
        this.interactorsModule = new InteractorsModule();
      }
      Preconditions.checkBuilderRequirement(paymentBaseModule, PaymentBaseModule.class);
      Preconditions.checkBuilderRequirement(brilerelComponent, BrilerelComponent.class);
      return new DaggerPaymentBaseComponent(baseActivityModule, permissionModule, interactorsModule, paymentBaseModule, brilerelComponent);
    }
  }
}
