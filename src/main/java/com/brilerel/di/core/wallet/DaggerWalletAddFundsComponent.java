/*
 * Builds the object graph for WalletDetailActivity directly in code. Each private getter calls a
 * module's static provide method, using arguments from other getters, from the held modules or
 * from BrilerelComponent. inject sets the activity's base fields (permissions presenter, base
 * presenter, analytics manager) first and its wallet presenter last. The modules and the parent
 * component are fixed through the Builder and shared by all getters. Values from BrilerelComponent
 * are null-checked each time they are used, so a missing dependency shows up as
 * NullPointerException during inject, not at build time.
 */
package com.brilerel.di.core.wallet;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.InteractorsModule;
import com.brilerel.di.InteractorsModule_ProvideAddParkingFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideCreateWalletSettingsInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetTicketInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetParkingFavoriteListInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetPaymentMethodsListInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetWalletBalanceInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetWalletSettingsInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetWalletTransactionsInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideRechargeWalletInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideUpdateUserAccountInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideUpdateWalletSettingsInteractorFactory;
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
import com.brilerel.domain.interactors.payment.CreateWalletSettingsInteractor;
import com.brilerel.domain.interactors.payment.GetPaymentMethodsListInteractor;
import com.brilerel.domain.interactors.payment.GetWalletBalanceInteractor;
import com.brilerel.domain.interactors.payment.GetWalletSettingsInteractor;
import com.brilerel.domain.interactors.payment.GetWalletTransactionsInteractor;
import com.brilerel.domain.interactors.payment.RechargeWalletInteractor;
import com.brilerel.domain.interactors.payment.UpdateWalletSettingsInteractor;
import com.brilerel.domain.interactors.user.UpdateUserAccountInteractor;
import com.brilerel.domain.permissions.PermissionManager;
import com.brilerel.domain.permissions.PermissionModule;
import com.brilerel.domain.permissions.PermissionModule_ProvidePermissionManagerFactory;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.wallet.WalletDetailPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;
import com.brilerel.ui.wallet.WalletDetailActivity;
import com.brilerel.ui.wallet.WalletDetailActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Injects WalletDetailActivity from the base activity, permission, interactor and wallet modules,
 * plus objects exposed by BrilerelComponent. No binding is cached, so every getter below builds
 * new objects on each call.
 */
public final class DaggerWalletAddFundsComponent implements WalletAddFundsComponent {
  /**
   * Supplies the activity, permissions view, base activity view, base presenter and analytics
   * manager bindings; the Builder requires it.
   */
  private BaseActivityModule baseActivityModule;

  /**
   * Turns the activity into a PermissionManager; the Builder creates a no-arg instance when none
   * is set.
   */
  private PermissionModule permissionModule;

  /**
   * Holds the provide methods for all thirteen interactors built here; the Builder creates a
   * no-arg instance when none is set.
   */
  private InteractorsModule interactorsModule;

  /**
   * Supplies the wallet view and builds WalletDetailPresenter; the Builder requires it.
   */
  private WalletAddFundsModule walletAddFundsModule;

  /**
   * Parent component that exposes the token manager, API clients, DB client, interactor executor
   * and context. The getters below ask it again on every call.
   */
  private BrilerelComponent brilerelComponent;

  private DaggerWalletAddFundsComponent(
      BaseActivityModule baseActivityModuleParam,
      PermissionModule permissionModuleParam,
      InteractorsModule interactorsModuleParam,
      WalletAddFundsModule walletAddFundsModuleParam,
      BrilerelComponent brilerelComponentParam) {
    // Assignments only store references; nothing is resolved until inject runs the getters.
    this.baseActivityModule = baseActivityModuleParam;
    this.permissionModule = permissionModuleParam;
    this.brilerelComponent = brilerelComponentParam;
    this.interactorsModule = interactorsModuleParam;
    this.walletAddFundsModule = walletAddFundsModuleParam;
  }

  /**
   * Only way to obtain an instance, since the constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Feeds the activity held by baseActivityModule into the permission module, so the manager is
   * tied to whichever activity that module was built with.
   */
  @SuppressWarnings("unchecked")
  private PermissionManager getPermissionManager() {
    return PermissionModule_ProvidePermissionManagerFactory.providePermissionManager(
        permissionModule, BaseActivityModule_ProvideActivityFactory.provideActivity(baseActivityModule));
  }

  /**
   * Combines the permissions view from baseActivityModule with a newly built PermissionManager;
   * this is the only place a PermissionManager is built.
   */
  @SuppressWarnings("unchecked")
  private PermissionsPresenter getPermissionsPresenter() {
    return BaseActivityModule_ProvidePermissionsPresenterFactory.providePermissionsPresenter(
        baseActivityModule,
        BaseActivityModule_ProvidePermissionsViewFactory.providePermissionsView(baseActivityModule),
        getPermissionManager());
  }

  /**
   * Like every interactor getter here, this takes the token manager plus one API client from
   * BrilerelComponent. A null from either component method throws NullPointerException with the
   * component-method message.
   */
  @SuppressWarnings("unchecked")
  private GetParkingFavoriteListInteractor getGetParkingFavoriteListInteractor() {
    return InteractorsModule_ProvideGetParkingFavoriteListInteractorFactory
        .provideGetParkingFavoriteListInteractor(
            interactorsModule,
            Preconditions.checkNotNull(
                brilerelComponent.getTokenManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                brilerelComponent.getParkingApiClient(),
                "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private AddParkingFavoriteInteractor getAddParkingFavoriteInteractor() {
    return InteractorsModule_ProvideAddParkingFavoriteInteractorFactory
        .provideAddParkingFavoriteInteractor(
            interactorsModule,
            Preconditions.checkNotNull(
                brilerelComponent.getTokenManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                brilerelComponent.getParkingApiClient(),
                "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private DeleteParkingFavoriteInteractor getDeleteParkingFavoriteInteractor() {
    return InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory
        .provideDeleteParkingFavoriteInteractor(
            interactorsModule,
            Preconditions.checkNotNull(
                brilerelComponent.getTokenManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                brilerelComponent.getParkingApiClient(),
                "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The user-account interactor pairs the token manager with the user API client rather than the
   * parking one.
   */
  @SuppressWarnings("unchecked")
  private UpdateUserAccountInteractor getUpdateUserAccountInteractor() {
    return InteractorsModule_ProvideUpdateUserAccountInteractorFactory
        .provideUpdateUserAccountInteractor(
            interactorsModule,
            Preconditions.checkNotNull(
                brilerelComponent.getTokenManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                brilerelComponent.getUserApiClient(),
                "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The two on-street interactors share the on-street API client; between interactor getters only
   * the API client differs.
   */
  @SuppressWarnings("unchecked")
  private GetOnstreetTicketInteractor getGetOnstreetTicketInteractor() {
    return InteractorsModule_ProvideGetOnstreetTicketInteractorFactory
        .provideGetOnstreetTicketInteractor(
            interactorsModule,
            Preconditions.checkNotNull(
                brilerelComponent.getTokenManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                brilerelComponent.getOnstreetApiClient(),
                "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private GetOnstreetPenaltyInteractor getGetOnstreetPenaltyInteractor() {
    return InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory
        .provideGetOnstreetPenaltyInteractor(
            interactorsModule,
            Preconditions.checkNotNull(
                brilerelComponent.getTokenManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                brilerelComponent.getOnstreetApiClient(),
                "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Needs six interactors. Because nothing is cached, each call builds all six anew and asks
   * BrilerelComponent six times for the token manager.
   */
  @SuppressWarnings("unchecked")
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
   * Analytics depends only on the baseActivityModule and the context from the parent component.
   */
  @SuppressWarnings("unchecked")
  private AnalyticsManager getAnalyticsManager() {
    return BaseActivityModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(
        baseActivityModule,
        Preconditions.checkNotNull(
            brilerelComponent.getContext(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Payment methods use the payment API client, while the six wallet interactors after it all use
   * the wallet API client.
   */
  @SuppressWarnings("unchecked")
  private GetPaymentMethodsListInteractor getGetPaymentMethodsListInteractor() {
    return InteractorsModule_ProvideGetPaymentMethodsListInteractorFactory
        .provideGetPaymentMethodsListInteractor(
            interactorsModule,
            Preconditions.checkNotNull(
                brilerelComponent.getTokenManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                brilerelComponent.getPaymentApiClient(),
                "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private GetWalletBalanceInteractor getGetWalletBalanceInteractor() {
    return InteractorsModule_ProvideGetWalletBalanceInteractorFactory
        .provideGetWalletBalanceInteractor(
            interactorsModule,
            Preconditions.checkNotNull(
                brilerelComponent.getTokenManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                brilerelComponent.getWalletApiClient(),
                "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private RechargeWalletInteractor getRechargeWalletInteractor() {
    return InteractorsModule_ProvideRechargeWalletInteractorFactory
        .provideRechargeWalletInteractor(
            interactorsModule,
            Preconditions.checkNotNull(
                brilerelComponent.getTokenManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                brilerelComponent.getWalletApiClient(),
                "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private GetWalletTransactionsInteractor getGetWalletTransactionsInteractor() {
    return InteractorsModule_ProvideGetWalletTransactionsInteractorFactory
        .provideGetWalletTransactionsInteractor(
            interactorsModule,
            Preconditions.checkNotNull(
                brilerelComponent.getTokenManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                brilerelComponent.getWalletApiClient(),
                "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private GetWalletSettingsInteractor getGetWalletSettingsInteractor() {
    return InteractorsModule_ProvideGetWalletSettingsInteractorFactory
        .provideGetWalletSettingsInteractor(
            interactorsModule,
            Preconditions.checkNotNull(
                brilerelComponent.getTokenManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                brilerelComponent.getWalletApiClient(),
                "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private CreateWalletSettingsInteractor getCreateWalletSettingsInteractor() {
    return InteractorsModule_ProvideCreateWalletSettingsInteractorFactory
        .provideCreateWalletSettingsInteractor(
            interactorsModule,
            Preconditions.checkNotNull(
                brilerelComponent.getTokenManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                brilerelComponent.getWalletApiClient(),
                "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private UpdateWalletSettingsInteractor getUpdateWalletSettingsInteractor() {
    return InteractorsModule_ProvideUpdateWalletSettingsInteractorFactory
        .provideUpdateWalletSettingsInteractor(
            interactorsModule,
            Preconditions.checkNotNull(
                brilerelComponent.getTokenManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                brilerelComponent.getWalletApiClient(),
                "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Needs seven wallet and payment interactors. Its view comes from walletAddFundsModule, not from
   * the activity being injected.
   */
  @SuppressWarnings("unchecked")
  private WalletDetailPresenter getWalletDetailPresenter() {
    return WalletAddFundsModule_ProvidePresenterFactory.providePresenter(
        walletAddFundsModule,
        WalletAddFundsModule_ProvideViewFactory.provideView(walletAddFundsModule),
        Preconditions.checkNotNull(
            brilerelComponent.getDBClient(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            brilerelComponent.getInteractorExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        getGetPaymentMethodsListInteractor(),
        getGetWalletBalanceInteractor(),
        getRechargeWalletInteractor(),
        getGetWalletTransactionsInteractor(),
        getGetWalletSettingsInteractor(),
        getCreateWalletSettingsInteractor(),
        getUpdateWalletSettingsInteractor());
  }

  /**
   * Public entry declared by WalletAddFundsComponent; it delegates to the private injector and
   * ignores its return value.
   */
  @Override
  public void inject(WalletDetailActivity activity) {
    injectWalletDetailActivity(activity);
  }

  /**
   * Worked count: one inject call asks BrilerelComponent for the token manager 13 times (6 for the
   * base presenter, 7 for the wallet presenter), and for the DB client and the interactor executor
   * twice each.
   */
  private WalletDetailActivity injectWalletDetailActivity(WalletDetailActivity instance) {
    // Fields are set in this order. If a later getter throws, for example on a null from
    // BrilerelComponent, the fields already set stay in place and the rest stay unset.
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, getPermissionsPresenter());
    BaseActivity_MembersInjector.injectBasePresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, getAnalyticsManager());
    // The WalletDetailActivity field is injected last, after all BaseActivity fields.
    WalletDetailActivity_MembersInjector.injectPresenter(instance, getWalletDetailPresenter());
    return instance;
  }

  /**
   * Collects the five dependencies. Setters may be called in any order, and calling one again
   * replaces the earlier value.
   */
  public static final class Builder {
    private BaseActivityModule baseActivityModule;

    private PermissionModule permissionModule;

    private InteractorsModule interactorsModule;

    private WalletAddFundsModule walletAddFundsModule;

    private BrilerelComponent brilerelComponent;

    private Builder() {
    }

    public Builder baseActivityModule(BaseActivityModule baseActivityModule) {
      // Rejects null when set, with NullPointerException, so build's requirement checks only catch
      // setters that were never called.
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

    public Builder walletAddFundsModule(WalletAddFundsModule walletAddFundsModule) {
      this.walletAddFundsModule = Preconditions.checkNotNull(walletAddFundsModule);
      return this;
    }

    public Builder brilerelComponent(BrilerelComponent brilerelComponent) {
      this.brilerelComponent = Preconditions.checkNotNull(brilerelComponent);
      return this;
    }

    /**
     * baseActivityModule, walletAddFundsModule and brilerelComponent are required; a missing one
     * throws IllegalStateException naming its class. permissionModule and interactorsModule
     * default to no-arg instances when unset.
     */
    public WalletAddFundsComponent build() {
      // Requirements are checked in this order, so when several are missing only
      // baseActivityModule, the first, is reported.
      Preconditions.checkBuilderRequirement(baseActivityModule, BaseActivityModule.class);
      if (permissionModule == null) {
        this.permissionModule = new PermissionModule();
      }
      if (interactorsModule == null) {
        this.interactorsModule = new InteractorsModule();
      }
      Preconditions.checkBuilderRequirement(walletAddFundsModule, WalletAddFundsModule.class);
      Preconditions.checkBuilderRequirement(brilerelComponent, BrilerelComponent.class);
      // Each build call returns a new component, but components built from the same builder share
      // its module and parent instances.
      return new DaggerWalletAddFundsComponent(
          baseActivityModule,
          permissionModule,
          interactorsModule,
          walletAddFundsModule,
          brilerelComponent);
    }
  }
}
