/*
 * Builds the objects the gift card list screen needs and sets them on a GiftCardListActivity.
 * Builder collects four modules and the parent BrilerelComponent, and build() hands them to the
 * private constructor. On each inject call, injectGiftCardListActivity asks the private getters
 * for four objects. Each getter calls static factory methods, passing in modules and services
 * fetched from brilerelComponent such as the token manager, API clients, DB client and executor.
 * No getter here caches its result, so every injection reaches the module provide methods again
 * and builds a new presenter graph.
 */
package com.brilerel.di.core.gift;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.InteractorsModule;
import com.brilerel.di.InteractorsModule_ProvideAddParkingFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetGiftCardsListInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetTicketInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetParkingFavoriteListInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetPaymentMethodsListInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetWalletBalanceInteractorFactory;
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
import com.brilerel.domain.interactors.payment.GetGiftCardsListInteractor;
import com.brilerel.domain.interactors.payment.GetPaymentMethodsListInteractor;
import com.brilerel.domain.interactors.payment.GetWalletBalanceInteractor;
import com.brilerel.domain.interactors.user.UpdateUserAccountInteractor;
import com.brilerel.domain.permissions.PermissionManager;
import com.brilerel.domain.permissions.PermissionModule;
import com.brilerel.domain.permissions.PermissionModule_ProvidePermissionManagerFactory;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.gift.GiftCardListPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;
import com.brilerel.ui.gift.GiftCardListActivity;
import com.brilerel.ui.gift.GiftCardListActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Holds only the modules and the parent component, with no Provider fields. Anything built here
 * lives only as long as the caller keeps it, unless a module or brilerelComponent keeps its own
 * copy.
 */
public final class DaggerGiftCardListComponent implements GiftCardListComponent {
  private final InteractorsModule interactorsModule;

  private final BrilerelComponent brilerelComponent;

  private final PermissionModule permissionModule;

  private final BaseActivityModule baseActivityModule;

  private final GiftCardListModule giftCardListModule;

  /**
   * Called only from Builder.build(), which has already filled in defaults or rejected missing
   * values, so none of these fields is null.
   */
  private DaggerGiftCardListComponent(BaseActivityModule baseActivityModuleParam,
      PermissionModule permissionModuleParam, InteractorsModule interactorsModuleParam,
      GiftCardListModule giftCardListModuleParam, BrilerelComponent brilerelComponentParam) {
    this.interactorsModule = interactorsModuleParam;
    this.brilerelComponent = brilerelComponentParam;
    this.permissionModule = permissionModuleParam;
    this.baseActivityModule = baseActivityModuleParam;
    this.giftCardListModule = giftCardListModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The activity passed to the permission manager comes from baseActivityModule, so
   * PermissionModule depends on the activity held by that module.
   */
  private PermissionManager getPermissionManager() {
    return PermissionModule_ProvidePermissionManagerFactory.providePermissionManager(permissionModule, BaseActivityModule_ProvideActivityFactory.provideActivity(baseActivityModule));
  }

  /**
   * Builds the permissions view and a new permission manager on every call, then gives both to
   * baseActivityModule to make the presenter.
   */
  private PermissionsPresenter getPermissionsPresenter() {
    return BaseActivityModule_ProvidePermissionsPresenterFactory.providePermissionsPresenter(baseActivityModule, BaseActivityModule_ProvidePermissionsViewFactory.providePermissionsView(baseActivityModule), getPermissionManager());
  }

  private GetParkingFavoriteListInteractor getGetParkingFavoriteListInteractor(
      ) {
    // Each BrilerelComponent getter is null-checked where it is used. A null there throws
    // NullPointerException during injection, not when build() runs.
    return InteractorsModule_ProvideGetParkingFavoriteListInteractorFactory.provideGetParkingFavoriteListInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private AddParkingFavoriteInteractor getAddParkingFavoriteInteractor(
      ) {
    return InteractorsModule_ProvideAddParkingFavoriteInteractorFactory.provideAddParkingFavoriteInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private DeleteParkingFavoriteInteractor getDeleteParkingFavoriteInteractor(
      ) {
    return InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory.provideDeleteParkingFavoriteInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private UpdateUserAccountInteractor getUpdateUserAccountInteractor(
      ) {
    // Unlike the parking getters above, this one pairs the token manager with the user API client.
    return InteractorsModule_ProvideUpdateUserAccountInteractorFactory.provideUpdateUserAccountInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getUserApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetTicketInteractor getGetOnstreetTicketInteractor(
      ) {
    // The two onstreet getters share the onstreet API client, but each call fetches it and the
    // token manager from brilerelComponent separately.
    return InteractorsModule_ProvideGetOnstreetTicketInteractorFactory.provideGetOnstreetTicketInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetPenaltyInteractor getGetOnstreetPenaltyInteractor(
      ) {
    return InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory.provideGetOnstreetPenaltyInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private BaseActivityPresenter getBaseActivityPresenter() {
    // Each call builds all six interactors again through the getters above, along with the base
    // view, and fetches the DB client and executor from brilerelComponent. The arguments must stay
    // in the order of provideBaseActivityPresenter's parameters.
    return BaseActivityModule_ProvideBaseActivityPresenterFactory.provideBaseActivityPresenter(baseActivityModule, BaseActivityModule_ProvideBaseActivityViewFactory.provideBaseActivityView(baseActivityModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getGetParkingFavoriteListInteractor(), getAddParkingFavoriteInteractor(), getDeleteParkingFavoriteInteractor(), getUpdateUserAccountInteractor(), getGetOnstreetTicketInteractor(), getGetOnstreetPenaltyInteractor());
  }

  /**
   * Uses the context from brilerelComponent, not the activity from baseActivityModule.
   */
  private AnalyticsManager getAnalyticsManager() {
    return BaseActivityModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(baseActivityModule, Preconditions.checkNotNull(brilerelComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetPaymentMethodsListInteractor getGetPaymentMethodsListInteractor(
      ) {
    // The payment methods interactor uses the payment API client, while the two getters below both
    // use the wallet API client.
    return InteractorsModule_ProvideGetPaymentMethodsListInteractorFactory.provideGetPaymentMethodsListInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getPaymentApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetWalletBalanceInteractor getGetWalletBalanceInteractor(
      ) {
    return InteractorsModule_ProvideGetWalletBalanceInteractorFactory.provideGetWalletBalanceInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getWalletApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetGiftCardsListInteractor getGetGiftCardsListInteractor(
      ) {
    return InteractorsModule_ProvideGetGiftCardsListInteractorFactory.provideGetGiftCardsListInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getWalletApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GiftCardListPresenter getGiftCardListPresenter() {
    // Fetches the DB client and executor again, separately from getBaseActivityPresenter, and
    // builds the three payment interactors. The result goes through
    // GiftCardListModule_ProvidePresenterFactory, which throws NullPointerException if the module
    // returns a null presenter.
    return GiftCardListModule_ProvidePresenterFactory.providePresenter(giftCardListModule, GiftCardListModule_ProvideViewFactory.provideView(giftCardListModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getGetPaymentMethodsListInteractor(), getGetWalletBalanceInteractor(), getGetGiftCardsListInteractor());
  }

  @Override
  public void inject(GiftCardListActivity activity) {
    // The activity that injectGiftCardListActivity returns is dropped here, because inject returns
    // nothing.
    injectGiftCardListActivity(activity);
  }

  /**
   * Sets the three BaseActivity fields first, then the GiftCardListActivity presenter. Each value
   * is built on the spot, so an exception from a later getter leaves the fields set before it
   * already in place.
   */
  private GiftCardListActivity injectGiftCardListActivity(GiftCardListActivity instance) {
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, getPermissionsPresenter());
    BaseActivity_MembersInjector.injectBasePresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, getAnalyticsManager());
    GiftCardListActivity_MembersInjector.injectPresenter(instance, getGiftCardListPresenter());
    return instance;
  }

  /**
   * Setters throw NullPointerException on null and may be called in any order. A later call
   * replaces an earlier value.
   */
  public static final class Builder {
    private InteractorsModule interactorsModule;

    private BrilerelComponent brilerelComponent;

    private PermissionModule permissionModule;

    private BaseActivityModule baseActivityModule;

    private GiftCardListModule giftCardListModule;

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

    public Builder giftCardListModule(GiftCardListModule giftCardListModule) {
      this.giftCardListModule = Preconditions.checkNotNull(giftCardListModule);
      return this;
    }

    public Builder brilerelComponent(BrilerelComponent brilerelComponent) {
      this.brilerelComponent = Preconditions.checkNotNull(brilerelComponent);
      return this;
    }

    /**
     * baseActivityModule, giftCardListModule and brilerelComponent are required, and a missing one
     * makes checkBuilderRequirement throw IllegalStateException. The other two modules fall back
     * to a no-arg instance.
     */
    public GiftCardListComponent build() {
      // Requirements are checked in this order. With several missing, the exception names
      // BaseActivityModule first, then GiftCardListModule, then BrilerelComponent.
      Preconditions.checkBuilderRequirement(baseActivityModule, BaseActivityModule.class);
      // Both defaults are stored on the builder itself, so a second build() from the same builder
      // reuses the same PermissionModule and InteractorsModule instances.
      if (permissionModule == null) {
        this.permissionModule = new PermissionModule();
      }
      if (interactorsModule == null) {
        this.interactorsModule = new InteractorsModule();
      }
      Preconditions.checkBuilderRequirement(giftCardListModule, GiftCardListModule.class);
      Preconditions.checkBuilderRequirement(brilerelComponent, BrilerelComponent.class);
      // Each build() returns a new component, but components built from one builder share the same
      // module and parent objects.
      return new DaggerGiftCardListComponent(baseActivityModule, permissionModule, interactorsModule, giftCardListModule, brilerelComponent);
    }
  }
}
