/*
 * Builds the Dagger object graph for the on-street extra-info activity and its payment and vehicle
 * fragments. The Builder collects the activity module, the optional permission and interactor
 * modules and the parent BrilerelComponent, and build() must run before inject() or either plus()
 * can be used. Every dependency is made on demand by calling the matching static provide method,
 * and values from the parent are null-checked when they are used. Nothing is stored between
 * requests, so each inject() builds its presenters again from the four fields. The two plus()
 * methods return inner subcomponents that read those same fields, so the fragment presenters draw
 * on the same modules and parent as the activity.
 */
package com.brilerel.di.core.onstreet.extra;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.InteractorsModule;
import com.brilerel.di.InteractorsModule_ProvideAddParkingFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideAddPaymentTokenInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideChangeOnstreetVehicleFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideChangeOnstreetVehicleInfoInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideDeleteOnstreetVehicleFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideDeletePaymentTokenInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetTicketInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetVehiclesListInteractorFactory;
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
import com.brilerel.di.core.payment.list.fragment.PaymentListFragmentModule;
import com.brilerel.di.core.payment.list.fragment.PaymentListFragmentModule_ProvidePresenterFactory;
import com.brilerel.di.core.payment.list.fragment.PaymentListFragmentModule_ProvideViewFactory;
import com.brilerel.di.core.payment.list.fragment.PaymentListFragmentSubComponent;
import com.brilerel.di.core.vehicle.fragment.VehicleListFragmentModule;
import com.brilerel.di.core.vehicle.fragment.VehicleListFragmentModule_ProvidePresenterFactory;
import com.brilerel.di.core.vehicle.fragment.VehicleListFragmentModule_ProvideViewFactory;
import com.brilerel.di.core.vehicle.fragment.VehicleListFragmentSubComponent;
import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.interactors.onstreet.ChangeOnstreetVehicleFavoriteInteractor;
import com.brilerel.domain.interactors.onstreet.ChangeOnstreetVehicleInfoInteractor;
import com.brilerel.domain.interactors.onstreet.DeleteOnstreetVehicleFavoriteInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetPenaltyInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetTicketInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetVehiclesListInteractor;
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
import com.brilerel.presentation.vehicle.VehicleListPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;
import com.brilerel.ui.onstreet.extra.OnstreetExtraInfoActivity;
import com.brilerel.ui.payment.list.BookingExtraInfoPaymentFragment;
import com.brilerel.ui.payment.list.BookingExtraInfoPaymentFragment_MembersInjector;
import com.brilerel.ui.vehicle.BookingExtraInfoVehicleFragment;
import com.brilerel.ui.vehicle.BookingExtraInfoVehicleFragment_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Once constructed it does not change, because all four collaborators are final and set once. The
 * inner subcomponents read these fields directly through the enclosing instance.
 */
public final class DaggerOnstreetExtraInfoActivityComponent implements OnstreetExtraInfoActivityComponent {
  /**
   * Either set on the builder or a fresh default made by build(). It is used only to make the
   * PermissionManager.
   */
  private final PermissionModule permissionModule;

  /**
   * Required by build(). It supplies the activity, both views, both activity presenters and the
   * analytics manager.
   */
  private final BaseActivityModule baseActivityModule;

  /**
   * Parent graph that is asked again on every request for the token manager, API clients, DB
   * client, executor and context. Whatever it returns at that moment is what gets used.
   */
  private final BrilerelComponent brilerelComponent;

  /**
   * Passed to every interactor provide call, both in the activity graph and in both subcomponents.
   */
  private final InteractorsModule interactorsModule;

  /**
   * Private, so instances come only from Builder.build(), which has already checked or defaulted
   * every argument.
   */
  private DaggerOnstreetExtraInfoActivityComponent(BaseActivityModule baseActivityModule,
      PermissionModule permissionModule, InteractorsModule interactorsModule,
      BrilerelComponent brilerelComponent) {
    this.baseActivityModule = baseActivityModule;
    this.permissionModule = permissionModule;
    this.brilerelComponent = brilerelComponent;
    this.interactorsModule = interactorsModule;
  }

  /**
   * Each call returns an independent Builder with all four slots empty.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Takes the activity from baseActivityModule and hands it to the permission module, so the
   * manager is built for the activity that module holds. It runs again on every call.
   */
  private PermissionManager getPermissionManager() {
    return PermissionModule_ProvidePermissionManagerFactory
        .providePermissionManager(permissionModule, BaseActivityModule_ProvideActivityFactory.provideActivity(baseActivityModule));
  }

  /**
   * Calls getPermissionManager() each time instead of reusing a stored manager. Java evaluates the
   * arguments left to right, so the permissions view is provided before the manager is built.
   */
  private PermissionsPresenter getPermissionsPresenter() {
    return BaseActivityModule_ProvidePermissionsPresenterFactory
        .providePermissionsPresenter(
            baseActivityModule,
            BaseActivityModule_ProvidePermissionsViewFactory.providePermissionsView(baseActivityModule),
            getPermissionManager());
  }

  /**
   * Each interactor getter pairs the token manager with one API client from brilerelComponent. If
   * either parent method returns null, a NullPointerException with the message below is thrown
   * when the interactor is requested, not when the component is built.
   */
  private GetParkingFavoriteListInteractor getGetParkingFavoriteListInteractor() {
    // Arguments are evaluated left to right, so a null token manager is reported before the
    // parking client is even requested.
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

  /**
   * Uses the same token manager and parking client pair as the list getter. Both are read from the
   * parent separately on this call, and the component keeps no reference to the result.
   */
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

  /**
   * Third parking getter. All three parking interactors go only into the base activity presenter.
   */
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
   * The only getter here that uses the user API client. Its result feeds only the base activity
   * presenter.
   */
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
   * Pairs the token manager with the on-street client, which is the same parent method the four
   * vehicle getters call for the vehicle subcomponent.
   */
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

  /**
   * Same inputs as the ticket getter, but read from the parent separately. If the parent returns a
   * new client on each call, the ticket and penalty interactors get different client objects.
   */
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
   * One base presenter request creates six new interactors, plus the view. It also pulls the DB
   * client and the interactor executor from brilerelComponent, so any of those four parent methods
   * returning null fails here.
   */
  private BaseActivityPresenter getBaseActivityPresenter() {
    // Argument order sets the failure order: the base view is provided first, then the DB client
    // and executor are checked, then the six interactors are built. One call makes 2 + 6 × 2 = 14
    // parent-component calls.
    return BaseActivityModule_ProvideBaseActivityPresenterFactory
        .provideBaseActivityPresenter(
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
   * Uses the context exposed by brilerelComponent, not the activity held by baseActivityModule.
   */
  private AnalyticsManager getAnalyticsManager() {
    // The context is null-checked before the module's provider runs. A null context therefore
    // fails with the component-method message rather than inside the module.
    return BaseActivityModule_ProvideAnalyticsManagerFactory
        .provideAnalyticsManager(
            baseActivityModule,
            Preconditions.checkNotNull(
                brilerelComponent.getContext(),
                "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * This getter and the next four pair the token manager with the payment API client. They are
   * called only from PaymentListFragmentSubComponentImpl.
   */
  private AddPaymentMethodInteractor getAddPaymentMethodInteractor() {
    return InteractorsModule_ProvideAddPaymentTokenInteractorFactory
        .provideAddPaymentTokenInteractor(
            interactorsModule,
            Preconditions.checkNotNull(
                brilerelComponent.getTokenManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                brilerelComponent.getPaymentApiClient(),
                "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Reaches the parent twice per call, like every interactor getter here.
   */
  private DeletePaymentTokenInteractor getDeletePaymentTokenInteractor() {
    return InteractorsModule_ProvideDeletePaymentTokenInteractorFactory
        .provideDeletePaymentTokenInteractor(
            interactorsModule,
            Preconditions.checkNotNull(
                brilerelComponent.getTokenManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                brilerelComponent.getPaymentApiClient(),
                "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same token manager and payment client inputs as the add and delete getters.
   */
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

  /**
   * The provide method carries a different name from the return type. This getter is still the
   * only source of UpdatePaymentMethodAliasInteractor in this graph.
   */
  private UpdatePaymentMethodAliasInteractor getUpdatePaymentMethodAliasInteractor() {
    return InteractorsModule_ProvideUpdatePaymentTokenAliasInteractorFactory
        .provideUpdatePaymentTokenAliasInteractor(
            interactorsModule,
            Preconditions.checkNotNull(
                brilerelComponent.getTokenManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                brilerelComponent.getPaymentApiClient(),
                "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Likewise the only source of SetFavouritePaymentMethodInteractor, built through the favourite
   * payment token provider.
   */
  private SetFavouritePaymentMethodInteractor getSetFavouritePaymentMethodInteractor() {
    return InteractorsModule_ProvideSetFavouritePaymentTokenInteractorFactory
        .provideSetFavouritePaymentTokenInteractor(
            interactorsModule,
            Preconditions.checkNotNull(
                brilerelComponent.getTokenManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                brilerelComponent.getPaymentApiClient(),
                "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Unlike the other payment getters it reads the wallet API client. A null wallet client
   * therefore fails payment presenter creation even when the payment client is present.
   */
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

  /**
   * First of four on-street vehicle getters that are called only from
   * VehicleListFragmentSubComponentImpl. All four pair the token manager with the on-street
   * client.
   */
  private GetOnstreetVehiclesListInteractor getGetOnstreetVehiclesListInteractor() {
    return InteractorsModule_ProvideGetOnstreetVehiclesListInteractorFactory
        .provideGetOnstreetVehiclesListInteractor(
            interactorsModule,
            Preconditions.checkNotNull(
                brilerelComponent.getTokenManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                brilerelComponent.getOnstreetApiClient(),
                "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same inputs as the vehicle list getter, read from the parent again.
   */
  private ChangeOnstreetVehicleFavoriteInteractor getChangeOnstreetVehicleFavoriteInteractor() {
    return InteractorsModule_ProvideChangeOnstreetVehicleFavoriteInteractorFactory
        .provideChangeOnstreetVehicleFavoriteInteractor(
            interactorsModule,
            Preconditions.checkNotNull(
                brilerelComponent.getTokenManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                brilerelComponent.getOnstreetApiClient(),
                "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same token manager and on-street client pair as the other vehicle getters.
   */
  private DeleteOnstreetVehicleFavoriteInteractor getDeleteOnstreetVehicleFavoriteInteractor() {
    return InteractorsModule_ProvideDeleteOnstreetVehicleFavoriteInteractorFactory
        .provideDeleteOnstreetVehicleFavoriteInteractor(
            interactorsModule,
            Preconditions.checkNotNull(
                brilerelComponent.getTokenManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                brilerelComponent.getOnstreetApiClient(),
                "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Last vehicle getter; it is passed as the fourth interactor to the vehicle presenter.
   */
  private ChangeOnstreetVehicleInfoInteractor getChangeOnstreetVehicleInfoInteractor() {
    return InteractorsModule_ProvideChangeOnstreetVehicleInfoInteractorFactory
        .provideChangeOnstreetVehicleInfoInteractor(
            interactorsModule,
            Preconditions.checkNotNull(
                brilerelComponent.getTokenManager(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                brilerelComponent.getOnstreetApiClient(),
                "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Delegates to the helper and drops its return value. Injection works by setting members on the
   * activity that was passed in.
   */
  @Override
  public void inject(OnstreetExtraInfoActivity onstreetExtraInfoActivity) {
    injectOnstreetExtraInfoActivity(onstreetExtraInfoActivity);
  }

  /**
   * A null module throws NullPointerException here. The returned subcomponent reads this
   * instance's brilerelComponent and interactor getters, so it shares this component's modules and
   * parent.
   */
  @Override
  public PaymentListFragmentSubComponent plus(PaymentListFragmentModule paymentListFragmentModule) {
    Preconditions.checkNotNull(paymentListFragmentModule);
    return new PaymentListFragmentSubComponentImpl(paymentListFragmentModule);
  }

  /**
   * Same contract as the payment plus(): a null module fails at once, and the returned
   * subcomponent shares this component's modules and parent.
   */
  @Override
  public VehicleListFragmentSubComponent plus(
      VehicleListFragmentModule vehicleListFragmentModule) {
    Preconditions.checkNotNull(vehicleListFragmentModule);
    return new VehicleListFragmentSubComponentImpl(vehicleListFragmentModule);
  }

  /**
   * Members are set in this order. If the base presenter's dependencies fail, the permissions
   * presenter is already set on the activity and the analytics manager is not.
   */
  private OnstreetExtraInfoActivity injectOnstreetExtraInfoActivity(
      OnstreetExtraInfoActivity instance) {
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, getPermissionsPresenter());
    BaseActivity_MembersInjector.injectBasePresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, getAnalyticsManager());
    return instance;
  }

  /**
   * baseActivityModule and brilerelComponent have no default. The two other modules may be left
   * unset.
   */
  public static final class Builder {
    /**
     * Stays null until its setter runs. build() then stores a new PermissionModule here, so a
     * second build() on the same builder reuses that instance.
     */
    private PermissionModule permissionModule;

    /**
     * Has no default; build() throws if it is still null.
     */
    private BaseActivityModule baseActivityModule;

    /**
     * Has no default; build() throws if it is still null.
     */
    private BrilerelComponent brilerelComponent;

    /**
     * Defaulted and stored by build() in the same way as permissionModule.
     */
    private InteractorsModule interactorsModule;

    /**
     * Reachable only through builder().
     */
    private Builder() {}

    /**
     * A null argument throws NullPointerException here, when the module is set, not at build().
     * Calling the setter again overwrites the earlier module.
     */
    public Builder baseActivityModule(BaseActivityModule baseActivityModule) {
      this.baseActivityModule = Preconditions.checkNotNull(baseActivityModule);
      return this;
    }

    /**
     * Optional; the same null check applies when it is set.
     */
    public Builder permissionModule(PermissionModule permissionModule) {
      this.permissionModule = Preconditions.checkNotNull(permissionModule);
      return this;
    }

    /**
     * Optional; when skipped, build() supplies a default InteractorsModule.
     */
    public Builder interactorsModule(InteractorsModule interactorsModule) {
      this.interactorsModule = Preconditions.checkNotNull(interactorsModule);
      return this;
    }

    /**
     * Required; the same immediate null check applies.
     */
    public Builder brilerelComponent(BrilerelComponent brilerelComponent) {
      this.brilerelComponent = Preconditions.checkNotNull(brilerelComponent);
      return this;
    }

    /**
     * build() throws IllegalStateException naming the class if baseActivityModule or
     * brilerelComponent was never set. PermissionModule and InteractorsModule fall back to fresh
     * default instances.
     */
    public OnstreetExtraInfoActivityComponent build() {
      // Checked first, so when both required values are missing the error names
      // BaseActivityModule, not BrilerelComponent.
      Preconditions.checkBuilderRequirement(baseActivityModule, BaseActivityModule.class);
      // Example: builder().baseActivityModule(m).brilerelComponent(c).build() takes both default
      // branches and yields a component with new PermissionModule and InteractorsModule instances.
      if (permissionModule == null) {
        this.permissionModule = new PermissionModule();
      }
      if (interactorsModule == null) {
        this.interactorsModule = new InteractorsModule();
      }
      // Checked after the defaults are stored, so a failure here still leaves those defaults in
      // the builder.
      Preconditions.checkBuilderRequirement(brilerelComponent, BrilerelComponent.class);
      // Arguments follow the private constructor's parameter order, which differs from the order
      // the fields are declared in.
      return new DaggerOnstreetExtraInfoActivityComponent(baseActivityModule, permissionModule,
          interactorsModule, brilerelComponent);
    }
  }

  /**
   * Inner, not static: it relies on the enclosing component's brilerelComponent and payment
   * getters. It can only be created through plus() on a built parent.
   */
  private final class PaymentListFragmentSubComponentImpl implements PaymentListFragmentSubComponent {
    /**
     * The subcomponent's only state; everything else it needs is read from the enclosing
     * component's fields.
     */
    private final PaymentListFragmentModule paymentListFragmentModule;

    /**
     * Private, so only plus() on a built parent can create one, after its null check.
     */
    private PaymentListFragmentSubComponentImpl(
        PaymentListFragmentModule paymentListFragmentModule) {
      this.paymentListFragmentModule = paymentListFragmentModule;
    }

    /**
     * Each call creates a new presenter, making seven interactor getter calls that each return a
     * new instance. The DB client and executor come from the parent's brilerelComponent and are
     * null-checked here.
     */
    private PaymentSelectorPresenter getPaymentSelectorPresenter() {
      // Makes 2 + 7 × 2 = 16 parent-component calls per presenter: the DB client and executor,
      // then a token manager and one API client for each interactor argument. The view is provided
      // before any of these checks run.
      return PaymentListFragmentModule_ProvidePresenterFactory
          .providePresenter(
              paymentListFragmentModule,
              PaymentListFragmentModule_ProvideViewFactory.provideView(paymentListFragmentModule),
              Preconditions.checkNotNull(
                  brilerelComponent.getDBClient(),
                  "Cannot return null from a non-@Nullable component method"),
              Preconditions.checkNotNull(
                  brilerelComponent.getInteractorExecutor(),
                  "Cannot return null from a non-@Nullable component method"),
              getAddPaymentMethodInteractor(),
              getDeletePaymentTokenInteractor(),
              getGetPaymentMethodsListInteractor(),
              getGetPaymentMethodsListInteractor(),
              getUpdatePaymentMethodAliasInteractor(),
              getSetFavouritePaymentMethodInteractor(),
              getGetWalletBalanceInteractor());
    }

    /**
     * Delegates to the helper and drops its return value.
     */
    @Override
    public void inject(BookingExtraInfoPaymentFragment bookingExtraInfoPaymentFragment) {
      injectBookingExtraInfoPaymentFragment(bookingExtraInfoPaymentFragment);
    }

    private BookingExtraInfoPaymentFragment injectBookingExtraInfoPaymentFragment(
        BookingExtraInfoPaymentFragment instance) {
      // The only member set on the fragment. Each inject() call builds a presenter again instead
      // of reusing one.
      BookingExtraInfoPaymentFragment_MembersInjector.injectPresenter(instance, getPaymentSelectorPresenter());
      return instance;
    }
  }

  /**
   * Inner, not static: it uses the enclosing component's brilerelComponent and onstreet vehicle
   * getters. It is only obtainable through plus().
   */
  private final class VehicleListFragmentSubComponentImpl implements VehicleListFragmentSubComponent {
    /**
     * Its only state; the vehicle getters and brilerelComponent it uses belong to the enclosing
     * component.
     */
    private final VehicleListFragmentModule vehicleListFragmentModule;

    private VehicleListFragmentSubComponentImpl(
        VehicleListFragmentModule vehicleListFragmentModule) {
      this.vehicleListFragmentModule = vehicleListFragmentModule;
    }

    /**
     * Each call makes 2 + 4 × 2 = 10 parent-component calls: the DB client and executor, then a
     * token manager and an on-street client for each of the four vehicle interactors.
     */
    private VehicleListPresenter getVehicleListPresenter() {
      return VehicleListFragmentModule_ProvidePresenterFactory
          .providePresenter(
              vehicleListFragmentModule,
              VehicleListFragmentModule_ProvideViewFactory.provideView(vehicleListFragmentModule),
              Preconditions.checkNotNull(
                  brilerelComponent.getDBClient(),
                  "Cannot return null from a non-@Nullable component method"),
              Preconditions.checkNotNull(
                  brilerelComponent.getInteractorExecutor(),
                  "Cannot return null from a non-@Nullable component method"),
              getGetOnstreetVehiclesListInteractor(),
              getChangeOnstreetVehicleFavoriteInteractor(),
              getDeleteOnstreetVehicleFavoriteInteractor(),
              getChangeOnstreetVehicleInfoInteractor());
    }

    /**
     * Delegates to the helper and drops its return value.
     */
    @Override
    public void inject(BookingExtraInfoVehicleFragment bookingExtraInfoVehicleFragment) {
      injectBookingExtraInfoVehicleFragment(bookingExtraInfoVehicleFragment);
    }

    private BookingExtraInfoVehicleFragment injectBookingExtraInfoVehicleFragment(
        BookingExtraInfoVehicleFragment instance) {
      // The only member set on the fragment. A presenter is built again on every inject() call.
      BookingExtraInfoVehicleFragment_MembersInjector.injectPresenter(instance, getVehicleListPresenter());
      return instance;
    }
  }
}
