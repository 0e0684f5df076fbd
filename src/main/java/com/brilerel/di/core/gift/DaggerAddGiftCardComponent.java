/*
 * Implements AddGiftCardComponent by wiring objects directly. A Builder collects the modules and
 * the parent BrilerelComponent, and inject() fills the activity's base fields and its gift-card
 * presenter. Each private getter calls a module's static provide method and builds a new object
 * per call. No object is cached in a field, so injecting twice yields fresh presenters and
 * interactors. Objects taken from BrilerelComponent come through its accessor methods, and each is
 * checked for null where it is used.
 */
package com.brilerel.di.core.gift;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.InteractorsModule;
import com.brilerel.di.InteractorsModule_ProvideAddParkingFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetTicketInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetParkingFavoriteListInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideRedeemGiftCardInteractorFactory;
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
import com.brilerel.domain.interactors.payment.RedeemGiftCardInteractor;
import com.brilerel.domain.interactors.user.UpdateUserAccountInteractor;
import com.brilerel.domain.permissions.PermissionManager;
import com.brilerel.domain.permissions.PermissionModule;
import com.brilerel.domain.permissions.PermissionModule_ProvidePermissionManagerFactory;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.gift.AddGiftCardPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;
import com.brilerel.ui.gift.AddGiftCardActivity;
import com.brilerel.ui.gift.AddGiftCardActivity_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAddGiftCardComponent implements AddGiftCardComponent {
  // The modules and the parent component are kept as given. The getters below read them again on
  // every injection.
  private final BaseActivityModule baseActivityModule;

  private final PermissionModule permissionModule;

  // Supplies the token manager, API clients, DB client, executor and Context. Each accessor result
  // is null-checked at the point of use.
  private final BrilerelComponent brilerelComponent;

  private final InteractorsModule interactorsModule;

  private final AddGiftCardModule addGiftCardModule;

  // Private, so instances come only from Builder.build(), which has already checked or defaulted
  // every argument.
  private DaggerAddGiftCardComponent(
      BaseActivityModule baseActivityModuleParam,
      PermissionModule permissionModuleParam,
      InteractorsModule interactorsModuleParam,
      AddGiftCardModule addGiftCardModuleParam,
      BrilerelComponent brilerelComponentParam) {
    this.baseActivityModule = baseActivityModuleParam;
    this.permissionModule = permissionModuleParam;
    this.brilerelComponent = brilerelComponentParam;
    this.interactorsModule = interactorsModuleParam;
    this.addGiftCardModule = addGiftCardModuleParam;
  }

  // Set the modules and the parent component on the returned Builder, then call build().
  public static Builder builder() {
    return new Builder();
  }

  // Builds a new permission manager from the activity that BaseActivityModule supplies.
  private PermissionManager getPermissionManager() {
    return PermissionModule_ProvidePermissionManagerFactory.providePermissionManager(permissionModule, BaseActivityModule_ProvideActivityFactory.provideActivity(baseActivityModule));
  }

  // Pairs the module's permissions view with a freshly built permission manager.
  private PermissionsPresenter getPermissionsPresenter() {
    return BaseActivityModule_ProvidePermissionsPresenterFactory.providePermissionsPresenter(baseActivityModule, BaseActivityModule_ProvidePermissionsViewFactory.providePermissionsView(baseActivityModule), getPermissionManager());
  }

  // Each interactor getter below fetches the token manager from BrilerelComponent again; whether
  // that yields one shared object depends on that component.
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
    // Uses the user API client instead of the parking one.
    return InteractorsModule_ProvideUpdateUserAccountInteractorFactory.provideUpdateUserAccountInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getUserApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetTicketInteractor getGetOnstreetTicketInteractor() {
    // This getter and the penalty getter both take the onstreet API client.
    return InteractorsModule_ProvideGetOnstreetTicketInteractorFactory.provideGetOnstreetTicketInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetPenaltyInteractor getGetOnstreetPenaltyInteractor() {
    return InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory.provideGetOnstreetPenaltyInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private BaseActivityPresenter getBaseActivityPresenter() {
    // Arguments must follow the order of provideBaseActivityPresenter: the view, DB client and
    // executor, then six interactors. All six interactor getters run here, so each base presenter
    // comes with six new interactors.
    return BaseActivityModule_ProvideBaseActivityPresenterFactory.provideBaseActivityPresenter(baseActivityModule, BaseActivityModule_ProvideBaseActivityViewFactory.provideBaseActivityView(baseActivityModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getGetParkingFavoriteListInteractor(), getAddParkingFavoriteInteractor(), getDeleteParkingFavoriteInteractor(), getUpdateUserAccountInteractor(), getGetOnstreetTicketInteractor(), getGetOnstreetPenaltyInteractor());
  }

  // Built from BrilerelComponent's Context; a null Context throws NullPointerException.
  private AnalyticsManager getAnalyticsManager() {
    return BaseActivityModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(baseActivityModule, Preconditions.checkNotNull(brilerelComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private RedeemGiftCardInteractor getRedeemGiftCardInteractor() {
    // Built on the wallet API client, and used here only by the gift-card presenter.
    return InteractorsModule_ProvideRedeemGiftCardInteractorFactory.provideRedeemGiftCardInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getWalletApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  // The view comes from the module's stored instance and the interactor is built fresh; DB client
  // and executor come from BrilerelComponent.
  private AddGiftCardPresenter getAddGiftCardPresenter() {
    return AddGiftCardModule_ProvidePresenterFactory.providePresenter(addGiftCardModule, AddGiftCardModule_ProvideViewFactory.provideView(addGiftCardModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getRedeemGiftCardInteractor());
  }

  @Override
  public void inject(AddGiftCardActivity activity) {
    // Delegates to the step that returns the instance; that return value is dropped here.
    injectAddGiftCardActivity(activity);
  }

  // Sets the BaseActivity fields first, then the gift-card presenter. If a BrilerelComponent
  // accessor returns null partway through, NullPointerException is thrown and the fields already
  // set stay set.
  private AddGiftCardActivity injectAddGiftCardActivity(AddGiftCardActivity instance) {
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, getPermissionsPresenter());
    BaseActivity_MembersInjector.injectBasePresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, getAnalyticsManager());
    // The presenter gets the view held by addGiftCardModule, which is whatever object that module
    // was built with, not necessarily this activity.
    AddGiftCardActivity_MembersInjector.injectPresenter(instance, getAddGiftCardPresenter());
    return instance;
  }

  // Collects the five inputs. Each setter refuses null at once, so an input that build() reports
  // as missing is one that was never set.
  public static final class Builder {
    private BaseActivityModule baseActivityModule;

    private PermissionModule permissionModule;

    private InteractorsModule interactorsModule;

    private AddGiftCardModule addGiftCardModule;

    private BrilerelComponent brilerelComponent;

    private Builder() {
    }

    public Builder baseActivityModule(BaseActivityModule baseActivityModule) {
      // A null module throws NullPointerException here, at the call site, instead of later in
      // build().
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

    public Builder addGiftCardModule(AddGiftCardModule addGiftCardModule) {
      this.addGiftCardModule = Preconditions.checkNotNull(addGiftCardModule);
      return this;
    }

    public Builder brilerelComponent(BrilerelComponent brilerelComponent) {
      this.brilerelComponent = Preconditions.checkNotNull(brilerelComponent);
      return this;
    }

    public AddGiftCardComponent build() {
      // BaseActivityModule, AddGiftCardModule and BrilerelComponent must be set; a missing one
      // throws IllegalStateException naming its class.
      Preconditions.checkBuilderRequirement(baseActivityModule, BaseActivityModule.class);
      // Optional: when no PermissionModule was set, one made with its no-argument constructor is
      // used.
      if (permissionModule == null) {
        this.permissionModule = new PermissionModule();
      }
      // Optional in the same way, defaulting to a new InteractorsModule.
      if (interactorsModule == null) {
        this.interactorsModule = new InteractorsModule();
      }
      Preconditions.checkBuilderRequirement(addGiftCardModule, AddGiftCardModule.class);
      Preconditions.checkBuilderRequirement(brilerelComponent, BrilerelComponent.class);
      // The Builder is not reset, so calling build() again gives another component that shares the
      // same module and parent instances.
      return new DaggerAddGiftCardComponent(baseActivityModule, permissionModule, interactorsModule, addGiftCardModule, brilerelComponent);
    }
  }
}
