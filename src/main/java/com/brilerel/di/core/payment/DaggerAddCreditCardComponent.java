/*
 * Builds the add-credit-card activity's dependencies and assigns them to the activity. Builder
 * collects the two required modules, the optional permission and interactor modules and the
 * app-wide component, then constructs this class. inject() pulls the permissions presenter, base
 * presenter, analytics manager and card presenter through private getters. Each getter repeats its
 * module and app-wide component calls and keeps no result, so a second inject call goes through
 * every provision again. Only values coming from the app-wide component are null-checked before
 * use.
 */
package com.brilerel.di.core.payment;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.InteractorsModule;
import com.brilerel.di.InteractorsModule_ProvideAddParkingFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideAddPaymentTokenInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetTicketInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetParkingFavoriteListInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideSetupStripeIntentInteractorFactory;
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
import com.brilerel.domain.interactors.payment.SetupStripeIntentInteractor;
import com.brilerel.domain.interactors.payment.UpdatePaymentMethodAliasInteractor;
import com.brilerel.domain.interactors.user.UpdateUserAccountInteractor;
import com.brilerel.domain.permissions.PermissionManager;
import com.brilerel.domain.permissions.PermissionModule;
import com.brilerel.domain.permissions.PermissionModule_ProvidePermissionManagerFactory;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.payment.AddCreditCardPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;
import com.brilerel.ui.payment.AddCreditCardActivity;
import com.brilerel.ui.payment.AddCreditCardActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerAddCreditCardComponent implements AddCreditCardComponent {
  /**
   * Required; supplies the activity, the base and permissions views, the permissions and base
   * presenters, and the analytics manager.
   */
  private final BaseActivityModule baseActivityModule;

  /**
   * Either the caller's instance or a default one created in build().
   */
  private final PermissionModule permissionModule;

  /**
   * Every token manager, API client, database client, executor and context used here is read from
   * this component, with a null check at each read.
   */
  private final BrilerelComponent brilerelComponent;

  /**
   * Either the caller's instance or a default one; it builds every interactor used here from a
   * token manager and an API client.
   */
  private final InteractorsModule interactorsModule;

  /**
   * Required; holds the view that the card presenter receives.
   */
  private final AddCreditCardModule addCreditCardModule;

  /**
   * Private, so instances come only from Builder.build(), which has already enforced the three
   * required inputs.
   */
  private DaggerAddCreditCardComponent(
      BaseActivityModule baseActivityModule,
      PermissionModule permissionModule,
      InteractorsModule interactorsModule,
      AddCreditCardModule addCreditCardModule,
      BrilerelComponent brilerelComponent) {
    this.baseActivityModule = baseActivityModule;
    this.permissionModule = permissionModule;
    this.brilerelComponent = brilerelComponent;
    this.interactorsModule = interactorsModule;
    this.addCreditCardModule = addCreditCardModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Obtains the activity from the base module and passes it to the permission module on every
   * call; only getPermissionsPresenter uses the result.
   */
  private PermissionManager getPermissionManager() {
    return PermissionModule_ProvidePermissionManagerFactory.providePermissionManager(
        permissionModule, BaseActivityModule_ProvideActivityFactory.provideActivity(baseActivityModule));
  }

  private PermissionsPresenter getPermissionsPresenter() {
    BaseActivityModule baseActivityModule = this.baseActivityModule;
    return BaseActivityModule_ProvidePermissionsPresenterFactory.providePermissionsPresenter(
        baseActivityModule,
        BaseActivityModule_ProvidePermissionsViewFactory.providePermissionsView(baseActivityModule),
        getPermissionManager());
  }

  /**
   * The favorite, account and onstreet interactor getters read the token manager and an API client
   * from BrilerelComponent. A null from either throws NullPointerException before the interactors
   * module is called.
   */
  private GetParkingFavoriteListInteractor getGetParkingFavoriteListInteractor() {
    return InteractorsModule_ProvideGetParkingFavoriteListInteractorFactory.provideGetParkingFavoriteListInteractor(
        interactorsModule,
        Preconditions.checkNotNull(
            brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private AddParkingFavoriteInteractor getAddParkingFavoriteInteractor() {
    return InteractorsModule_ProvideAddParkingFavoriteInteractorFactory.provideAddParkingFavoriteInteractor(
        interactorsModule,
        Preconditions.checkNotNull(
            brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private DeleteParkingFavoriteInteractor getDeleteParkingFavoriteInteractor() {
    return InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory.provideDeleteParkingFavoriteInteractor(
        interactorsModule,
        Preconditions.checkNotNull(
            brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Pairs the token manager with the user API client, not the parking client used by the favorite
   * getters above.
   */
  private UpdateUserAccountInteractor getUpdateUserAccountInteractor() {
    return InteractorsModule_ProvideUpdateUserAccountInteractorFactory.provideUpdateUserAccountInteractor(
        interactorsModule,
        Preconditions.checkNotNull(
            brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            brilerelComponent.getUserApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The two onstreet getters read the onstreet API client; both rely on the same token manager
   * source as every other interactor here.
   */
  private GetOnstreetTicketInteractor getGetOnstreetTicketInteractor() {
    return InteractorsModule_ProvideGetOnstreetTicketInteractorFactory.provideGetOnstreetTicketInteractor(
        interactorsModule,
        Preconditions.checkNotNull(
            brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetPenaltyInteractor getGetOnstreetPenaltyInteractor() {
    return InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory.provideGetOnstreetPenaltyInteractor(
        interactorsModule,
        Preconditions.checkNotNull(
            brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * DBClient and InteractorExecutor come from BrilerelComponent, so this presenter and
   * AddCreditCardPresenter receive whatever those methods return. The six interactors come from
   * new getter calls made just for this presenter.
   */
  private BaseActivityPresenter getBaseActivityPresenter() {
    BaseActivityModule baseActivityModule = this.baseActivityModule;
    return BaseActivityModule_ProvideBaseActivityPresenterFactory.provideBaseActivityPresenter(
        baseActivityModule,
        BaseActivityModule_ProvideBaseActivityViewFactory.provideBaseActivityView(baseActivityModule),
        Preconditions.checkNotNull(
            brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"),
        getGetParkingFavoriteListInteractor(),
        getAddParkingFavoriteInteractor(),
        getDeleteParkingFavoriteInteractor(),
        getUpdateUserAccountInteractor(),
        getGetOnstreetTicketInteractor(),
        getGetOnstreetPenaltyInteractor());
  }

  /**
   * The analytics manager is built from the context that BrilerelComponent supplies, and a null
   * context is rejected first.
   */
  private AnalyticsManager getAnalyticsManager() {
    return BaseActivityModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(
        baseActivityModule,
        Preconditions.checkNotNull(
            brilerelComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The three payment getters pair the token manager with the payment API client, and each call
   * reads both from the app-wide component again.
   */
  private AddPaymentMethodInteractor getAddPaymentMethodInteractor() {
    return InteractorsModule_ProvideAddPaymentTokenInteractorFactory.provideAddPaymentTokenInteractor(
        interactorsModule,
        Preconditions.checkNotNull(
            brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            brilerelComponent.getPaymentApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private SetupStripeIntentInteractor getSetupStripeIntentInteractor() {
    return InteractorsModule_ProvideSetupStripeIntentInteractorFactory.provideSetupStripeIntentInteractor(
        interactorsModule,
        Preconditions.checkNotNull(
            brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            brilerelComponent.getPaymentApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private UpdatePaymentMethodAliasInteractor getUpdatePaymentMethodAliasInteractor() {
    return InteractorsModule_ProvideUpdatePaymentTokenAliasInteractorFactory.provideUpdatePaymentTokenAliasInteractor(
        interactorsModule,
        Preconditions.checkNotNull(
            brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            brilerelComponent.getPaymentApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The view comes from the module held since build(); the database client and executor are read
   * from the app-wide component a second time during the same injection, after
   * getBaseActivityPresenter has already read them.
   */
  private AddCreditCardPresenter getAddCreditCardPresenter() {
    AddCreditCardModule addCreditCardModule = this.addCreditCardModule;
    return AddCreditCardModule_ProvidePresenterFactory.providePresenter(
        addCreditCardModule,
        AddCreditCardModule_ProvideViewFactory.provideView(addCreditCardModule),
        Preconditions.checkNotNull(
            brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"),
        getAddPaymentMethodInteractor(),
        getSetupStripeIntentInteractor(),
        getUpdatePaymentMethodAliasInteractor());
  }

  @Override
  public void inject(AddCreditCardActivity activity) {
    // Returns nothing; the activity passed in is filled in place.
    injectAddCreditCardActivity(activity);
  }

  /**
   * Fields are set in the order permissions presenter, base presenter, analytics manager, card
   * presenter. If a later getter throws, for example because the app-wide component returns a null
   * payment API client, the first three fields are already assigned and the card presenter is not.
   */
  private AddCreditCardActivity injectAddCreditCardActivity(AddCreditCardActivity instance) {
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, getPermissionsPresenter());
    BaseActivity_MembersInjector.injectBasePresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, getAnalyticsManager());
    AddCreditCardActivity_MembersInjector.injectPresenter(instance, getAddCreditCardPresenter());
    return instance;
  }

  /**
   * Collects modules and the app-wide component before construction; the setters reject null, so a
   * field that is still null here means its setter was never called.
   */
  public static final class Builder {
    private InteractorsModule interactorsModule;

    private AddCreditCardModule addCreditCardModule;

    private BrilerelComponent brilerelComponent;

    private BaseActivityModule baseActivityModule;

    private PermissionModule permissionModule;

    private Builder() {}

    /**
     * BaseActivityModule, AddCreditCardModule and BrilerelComponent must be set or this throws
     * IllegalStateException. PermissionModule and InteractorsModule fall back to new default
     * instances.
     */
    public AddCreditCardComponent build() {
      // The checks run in this order, so when BaseActivityModule and AddCreditCardModule are both
      // missing, the message names only BaseActivityModule.
      if (baseActivityModule == null) {
        throw new IllegalStateException(
            BaseActivityModule.class.getCanonicalName() + " must be set");
      }
      if (permissionModule == null) {
        // The default is stored on the builder, so a second build() reuses this PermissionModule
        // instead of creating another.
        this.permissionModule = new PermissionModule();
      }
      if (interactorsModule == null) {
        // Stored on the builder like the permission default, so repeated builds share one
        // InteractorsModule.
        this.interactorsModule = new InteractorsModule();
      }
      if (addCreditCardModule == null) {
        throw new IllegalStateException(AddCreditCardModule.class.getCanonicalName() + " must be set");
      }
      if (brilerelComponent == null) {
        throw new IllegalStateException(BrilerelComponent.class.getCanonicalName() + " must be set");
      }
      // Each build() returns a new component, but it shares the builder's module and component
      // instances with any component built earlier.
      return new DaggerAddCreditCardComponent(
          baseActivityModule, permissionModule, interactorsModule, addCreditCardModule, brilerelComponent);
    }

    public Builder baseActivityModule(BaseActivityModule baseActivityModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null argument fails
      // here instead of in build().
      this.baseActivityModule = Preconditions.checkNotNull(baseActivityModule);
      return this;
    }

    public Builder permissionModule(PermissionModule permissionModule) {
      // Optional; replaces the default that build() would otherwise create.
      this.permissionModule = Preconditions.checkNotNull(permissionModule);
      return this;
    }

    public Builder interactorsModule(InteractorsModule interactorsModule) {
      // Optional; replaces the default that build() would otherwise create.
      this.interactorsModule = Preconditions.checkNotNull(interactorsModule);
      return this;
    }

    public Builder addCreditCardModule(AddCreditCardModule addCreditCardModule) {
      // Required by build(); this module holds the view the card presenter receives.
      this.addCreditCardModule = Preconditions.checkNotNull(addCreditCardModule);
      return this;
    }

    public Builder brilerelComponent(BrilerelComponent brilerelComponent) {
      // Required by build(); it is the source of every app-wide object this component reads.
      this.brilerelComponent = Preconditions.checkNotNull(brilerelComponent);
      return this;
    }
  }
}
