/*
 * Connects the booking extra-info activity and its three fragment kinds to their presenters. A
 * caller gets a Builder from builder(), gives it the modules and the parent BrilerelComponent, and
 * calls build(). On the result, inject fills the activity's fields, and each plus call returns a
 * subcomponent that fills one fragment kind. Shared services (token manager, API clients, DB
 * client, interactor executor, context) come from the parent. InteractorsModule turns them into
 * interactors, and a screen module adds a view to make each presenter. The component stores only
 * its modules and parent, so each getter goes back to the providers on every call; the inner
 * subcomponents reuse those same fields and getters.
 */
package com.brilerel.di.core.booking.extra;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.InteractorsModule;
import com.brilerel.di.InteractorsModule_ProvideAddParkingFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideAddPaymentTokenInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideChangeOnstreetVehicleFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideChangeOnstreetVehicleInfoInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideCreateBookingInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideCreatePreBookingInteractorFactory;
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
import com.brilerel.di.core.booking.extra.fragment.BookingExtraInfoFragmentComponent;
import com.brilerel.di.core.booking.extra.fragment.BookingExtraInfoFragmentModule;
import com.brilerel.di.core.booking.extra.fragment.BookingExtraInfoFragmentModule_ProvidePresenterFactory;
import com.brilerel.di.core.booking.extra.fragment.BookingExtraInfoFragmentModule_ProvideViewFactory;
import com.brilerel.di.core.payment.list.fragment.PaymentListFragmentModule;
import com.brilerel.di.core.payment.list.fragment.PaymentListFragmentModule_ProvidePresenterFactory;
import com.brilerel.di.core.payment.list.fragment.PaymentListFragmentModule_ProvideViewFactory;
import com.brilerel.di.core.payment.list.fragment.PaymentListFragmentSubComponent;
import com.brilerel.di.core.vehicle.fragment.VehicleListFragmentModule;
import com.brilerel.di.core.vehicle.fragment.VehicleListFragmentModule_ProvidePresenterFactory;
import com.brilerel.di.core.vehicle.fragment.VehicleListFragmentModule_ProvideViewFactory;
import com.brilerel.di.core.vehicle.fragment.VehicleListFragmentSubComponent;
import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.interactors.booking.CreateBookingInteractor;
import com.brilerel.domain.interactors.booking.CreatePreBookingInteractor;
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
import com.brilerel.presentation.booking.extra.BookingExtraInfoPresenter;
import com.brilerel.presentation.booking.extra.fragment.BookingExtraInfoFragmentPresenter;
import com.brilerel.presentation.payment.PaymentSelectorPresenter;
import com.brilerel.presentation.vehicle.VehicleListPresenter;
import com.brilerel.ui.booking.extra.BookingExtraInfoActivity;
import com.brilerel.ui.booking.extra.BookingExtraInfoActivity_MembersInjector;
import com.brilerel.ui.booking.extra.fragment.BookingExtraInfoPageFragment;
import com.brilerel.ui.booking.extra.fragment.BookingExtraInfoPageFragment_MembersInjector;
import com.brilerel.ui.payment.list.BookingExtraInfoPaymentFragment;
import com.brilerel.ui.payment.list.BookingExtraInfoPaymentFragment_MembersInjector;
import com.brilerel.ui.vehicle.BookingExtraInfoVehicleFragment;
import com.brilerel.ui.vehicle.BookingExtraInfoVehicleFragment_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Implements BookingExtraInfoComponent behind a private constructor, so the only way to get an
 * instance is Builder.build(), which checks the required inputs first. All five fields are final
 * and set once, so one component always injects from the same modules and the same parent.
 */
public final class DaggerBookingExtraInfoComponent implements BookingExtraInfoComponent {
  /**
   * Supplies the activity, the base activity view, the permissions view and presenter, the base
   * presenter and the analytics manager.
   */
  private final BaseActivityModule baseActivityModule;

  /**
   * Turns the activity taken from baseActivityModule into the PermissionManager; build() creates
   * one with new PermissionModule() when the caller gave none.
   */
  private final PermissionModule permissionModule;

  /**
   * Parent graph. Each shared service is read from it at the moment a getter needs it, never
   * stored in a field of this class.
   */
  private final BrilerelComponent brilerelComponent;

  /**
   * Pairs the token manager with one API client to make each interactor; build() creates a new
   * InteractorsModule when none was set.
   */
  private final InteractorsModule interactorsModule;

  /**
   * Supplies the activity's own view and BookingExtraInfoPresenter.
   */
  private final BookingExtraInfoModule bookingExtraInfoModule;

  /**
   * Takes the modules in a different order from the field declarations. It is reached only through
   * build(), which passes them already checked or defaulted.
   */
  private DaggerBookingExtraInfoComponent(BaseActivityModule baseActivityModuleParam,
      PermissionModule permissionModuleParam, InteractorsModule interactorsModuleParam,
      BookingExtraInfoModule bookingExtraInfoModuleParam, BrilerelComponent brilerelComponentParam) {
    this.baseActivityModule = baseActivityModuleParam;
    this.permissionModule = permissionModuleParam;
    this.brilerelComponent = brilerelComponentParam;
    this.interactorsModule = interactorsModuleParam;
    this.bookingExtraInfoModule = bookingExtraInfoModuleParam;
  }

  /**
   * Each call returns a new, empty Builder, so two callers never share half-set state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The activity comes from baseActivityModule, so the permission manager is bound to whichever
   * activity that module holds.
   */
  private PermissionManager getPermissionManager() {
    return PermissionModule_ProvidePermissionManagerFactory.providePermissionManager(permissionModule, BaseActivityModule_ProvideActivityFactory.provideActivity(baseActivityModule));
  }

  /**
   * Builds the permission manager first and passes it, together with the permissions view, to the
   * presenter provider; every call asks for a new manager.
   */
  private PermissionsPresenter getPermissionsPresenter() {
    return BaseActivityModule_ProvidePermissionsPresenterFactory.providePermissionsPresenter(baseActivityModule, BaseActivityModule_ProvidePermissionsViewFactory.providePermissionsView(baseActivityModule), getPermissionManager());
  }

  /**
   * Each interactor getter below has this shape: the shared token manager plus the API client for
   * one area (parking, user, onstreet, booking, payment or wallet), passed to the matching
   * provider on interactorsModule.
   */
  private GetParkingFavoriteListInteractor getGetParkingFavoriteListInteractor() {
    // The parent component's methods are not @Nullable. If one returns null, checkNotNull throws a
    // NullPointerException with this message here, before the interactor is built. Every other
    // getter below does the same check for every value it takes from brilerelComponent.
    return InteractorsModule_ProvideGetParkingFavoriteListInteractorFactory.provideGetParkingFavoriteListInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Parking API client; used only as an argument to getBaseActivityPresenter.
   */
  private AddParkingFavoriteInteractor getAddParkingFavoriteInteractor() {
    return InteractorsModule_ProvideAddParkingFavoriteInteractorFactory.provideAddParkingFavoriteInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Parking API client; also used only by getBaseActivityPresenter.
   */
  private DeleteParkingFavoriteInteractor getDeleteParkingFavoriteInteractor() {
    return InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory.provideDeleteParkingFavoriteInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * User API client. Both the base activity presenter and the page fragment's presenter call this
   * getter, and each call builds its own interactor.
   */
  private UpdateUserAccountInteractor getUpdateUserAccountInteractor() {
    return InteractorsModule_ProvideUpdateUserAccountInteractorFactory.provideUpdateUserAccountInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getUserApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Onstreet API client; feeds the base activity presenter.
   */
  private GetOnstreetTicketInteractor getGetOnstreetTicketInteractor() {
    return InteractorsModule_ProvideGetOnstreetTicketInteractorFactory.provideGetOnstreetTicketInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Onstreet API client; feeds the base activity presenter.
   */
  private GetOnstreetPenaltyInteractor getGetOnstreetPenaltyInteractor() {
    return InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory.provideGetOnstreetPenaltyInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes the DB client, the executor and six interactors, so each call builds all six. The
   * arguments are positional and must stay in this order: parking list, parking add, parking
   * delete, user update, onstreet ticket, onstreet penalty.
   */
  private BaseActivityPresenter getBaseActivityPresenter() {
    return BaseActivityModule_ProvideBaseActivityPresenterFactory.provideBaseActivityPresenter(baseActivityModule, BaseActivityModule_ProvideBaseActivityViewFactory.provideBaseActivityView(baseActivityModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getGetParkingFavoriteListInteractor(), getAddParkingFavoriteInteractor(), getDeleteParkingFavoriteInteractor(), getUpdateUserAccountInteractor(), getGetOnstreetTicketInteractor(), getGetOnstreetPenaltyInteractor());
  }

  /**
   * The only getter that reads the parent's Context; baseActivityModule makes the analytics
   * manager from it.
   */
  private AnalyticsManager getAnalyticsManager() {
    return BaseActivityModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(baseActivityModule, Preconditions.checkNotNull(brilerelComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Booking API client; consumed by getBookingExtraInfoPresenter.
   */
  private CreateBookingInteractor getCreateBookingInteractor() {
    return InteractorsModule_ProvideCreateBookingInteractorFactory.provideCreateBookingInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getBookingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Booking API client; consumed by getBookingExtraInfoPresenter right after the booking
   * interactor.
   */
  private CreatePreBookingInteractor getCreatePreBookingInteractor() {
    return InteractorsModule_ProvideCreatePreBookingInteractorFactory.provideCreatePreBookingInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getBookingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Presenter for the activity itself. Its inputs, in order, are the view from
   * bookingExtraInfoModule, the DB client and executor from the parent, then the booking and
   * pre-booking interactors.
   */
  private BookingExtraInfoPresenter getBookingExtraInfoPresenter() {
    return BookingExtraInfoModule_ProvidePresenterFactory.providePresenter(bookingExtraInfoModule, BookingExtraInfoModule_ProvideViewFactory.provideView(bookingExtraInfoModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getCreateBookingInteractor(), getCreatePreBookingInteractor());
  }

  /**
   * Returns AddPaymentMethodInteractor through a provider named for an AddPaymentToken interactor.
   * The alias and favourite getters below have the same naming split, so trace them by provider
   * name.
   */
  private AddPaymentMethodInteractor getAddPaymentMethodInteractor() {
    return InteractorsModule_ProvideAddPaymentTokenInteractorFactory.provideAddPaymentTokenInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getPaymentApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Payment API client; consumed by the payment selector presenter.
   */
  private DeletePaymentTokenInteractor getDeletePaymentTokenInteractor() {
    return InteractorsModule_ProvideDeletePaymentTokenInteractorFactory.provideDeletePaymentTokenInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getPaymentApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Payment API client; the payment subcomponent calls this getter twice when it builds its
   * presenter.
   */
  private GetPaymentMethodsListInteractor getGetPaymentMethodsListInteractor() {
    return InteractorsModule_ProvideGetPaymentMethodsListInteractorFactory.provideGetPaymentMethodsListInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getPaymentApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The return type uses PaymentMethod while the provider uses PaymentToken; both are the same
   * call.
   */
  private UpdatePaymentMethodAliasInteractor getUpdatePaymentMethodAliasInteractor() {
    return InteractorsModule_ProvideUpdatePaymentTokenAliasInteractorFactory.provideUpdatePaymentTokenAliasInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getPaymentApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Payment API client; the sixth argument of the payment selector presenter.
   */
  private SetFavouritePaymentMethodInteractor getSetFavouritePaymentMethodInteractor() {
    return InteractorsModule_ProvideSetFavouritePaymentTokenInteractorFactory.provideSetFavouritePaymentTokenInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getPaymentApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The only getter that uses the wallet API client; its result is the last argument of the
   * payment selector presenter.
   */
  private GetWalletBalanceInteractor getGetWalletBalanceInteractor() {
    return InteractorsModule_ProvideGetWalletBalanceInteractorFactory.provideGetWalletBalanceInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getWalletApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Onstreet API client; this and the three getters below feed only the vehicle list presenter.
   */
  private GetOnstreetVehiclesListInteractor getGetOnstreetVehiclesListInteractor() {
    return InteractorsModule_ProvideGetOnstreetVehiclesListInteractorFactory.provideGetOnstreetVehiclesListInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Onstreet API client; the second interactor of the vehicle list presenter.
   */
  private ChangeOnstreetVehicleFavoriteInteractor getChangeOnstreetVehicleFavoriteInteractor() {
    return InteractorsModule_ProvideChangeOnstreetVehicleFavoriteInteractorFactory.provideChangeOnstreetVehicleFavoriteInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Onstreet API client; the third interactor of the vehicle list presenter.
   */
  private DeleteOnstreetVehicleFavoriteInteractor getDeleteOnstreetVehicleFavoriteInteractor() {
    return InteractorsModule_ProvideDeleteOnstreetVehicleFavoriteInteractorFactory.provideDeleteOnstreetVehicleFavoriteInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Onstreet API client; the last argument of the vehicle list presenter.
   */
  private ChangeOnstreetVehicleInfoInteractor getChangeOnstreetVehicleInfoInteractor() {
    return InteractorsModule_ProvideChangeOnstreetVehicleInfoInteractorFactory.provideChangeOnstreetVehicleInfoInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Entry point for the activity. Its four injected members are set only by this call, so the
   * activity must call it before it uses them.
   */
  @Override
  public void inject(BookingExtraInfoActivity bookingExtraInfoActivity) {
    injectBookingExtraInfoActivity(bookingExtraInfoActivity);
  }

  /**
   * A null module fails right here with NullPointerException, not later when the fragment is
   * injected. Each call returns a new subcomponent bound to this component.
   */
  @Override
  public BookingExtraInfoFragmentComponent plus(BookingExtraInfoFragmentModule bookingExtraInfoFragmentModule) {
    Preconditions.checkNotNull(bookingExtraInfoFragmentModule);
    return new BookingExtraInfoFragmentComponentImpl(bookingExtraInfoFragmentModule);
  }

  /**
   * Same contract as the page-fragment plus: null is rejected at once and each call returns a new
   * subcomponent.
   */
  @Override
  public PaymentListFragmentSubComponent plus(PaymentListFragmentModule paymentListFragmentModule) {
    Preconditions.checkNotNull(paymentListFragmentModule);
    return new PaymentListFragmentSubComponentImpl(paymentListFragmentModule);
  }

  /**
   * Same contract again, for the vehicle list fragment.
   */
  @Override
  public VehicleListFragmentSubComponent plus(
      VehicleListFragmentModule vehicleListFragmentModule) {
    Preconditions.checkNotNull(vehicleListFragmentModule);
    return new VehicleListFragmentSubComponentImpl(vehicleListFragmentModule);
  }

  /**
   * Each value is built at the moment it is set. If the parent returns null partway through,
   * checkNotNull throws and the members already set keep their values.
   */
  private BookingExtraInfoActivity injectBookingExtraInfoActivity(
      BookingExtraInfoActivity instance) {
    // Permissions presenter first; building it also builds a PermissionManager from the activity
    // in baseActivityModule.
    com.brilerel.ui.base.BaseActivity_MembersInjector.injectPermissionsPresenter(instance, getPermissionsPresenter());
    // This step builds six interactors plus the base presenter, so it does the most work of the
    // four.
    com.brilerel.ui.base.BaseActivity_MembersInjector.injectBasePresenter(instance, getBaseActivityPresenter());
    com.brilerel.ui.base.BaseActivity_MembersInjector.injectAnalyticsManager(instance, getAnalyticsManager());
    // The screen's own presenter goes last, after the three BaseActivity members.
    BookingExtraInfoActivity_MembersInjector.injectPresenter(instance, getBookingExtraInfoPresenter());
    return instance;
  }

  /**
   * Collects the inputs for one component. baseActivityModule, bookingExtraInfoModule and
   * brilerelComponent are required. The other two have defaults.
   */
  public static final class Builder {
    /**
     * Required; it stays null until its setter is called, and build() then refuses to continue.
     */
    private BaseActivityModule baseActivityModule;

    /**
     * Optional; left null here, build() puts a new PermissionModule in its place.
     */
    private PermissionModule permissionModule;

    /**
     * Optional; left null here, build() puts a new InteractorsModule in its place.
     */
    private InteractorsModule interactorsModule;

    /**
     * Required; build() throws when it was never set.
     */
    private BookingExtraInfoModule bookingExtraInfoModule;

    /**
     * Required parent; build() throws when it was never set.
     */
    private BrilerelComponent brilerelComponent;

    /**
     * Private, so Builder instances come only from DaggerBookingExtraInfoComponent.builder().
     */
    private Builder() {
    }

    /**
     * Each setter rejects null at once and returns this for chaining. Calling a setter twice keeps
     * only the last value.
     */
    public Builder baseActivityModule(BaseActivityModule baseActivityModule) {
      this.baseActivityModule = Preconditions.checkNotNull(baseActivityModule);
      return this;
    }

    /**
     * Setting this module replaces the default that build() would create.
     */
    public Builder permissionModule(PermissionModule permissionModule) {
      this.permissionModule = Preconditions.checkNotNull(permissionModule);
      return this;
    }

    /**
     * Setting this module replaces the default that build() would create.
     */
    public Builder interactorsModule(InteractorsModule interactorsModule) {
      this.interactorsModule = Preconditions.checkNotNull(interactorsModule);
      return this;
    }

    /**
     * Must be set before build().
     */
    public Builder bookingExtraInfoModule(BookingExtraInfoModule bookingExtraInfoModule) {
      this.bookingExtraInfoModule = Preconditions.checkNotNull(bookingExtraInfoModule);
      return this;
    }

    /**
     * Must be set before build(); every shared service comes from this object.
     */
    public Builder brilerelComponent(BrilerelComponent brilerelComponent) {
      this.brilerelComponent = Preconditions.checkNotNull(brilerelComponent);
      return this;
    }

    /**
     * Checks run in this order: baseActivityModule, then the two defaults, then
     * bookingExtraInfoModule, then brilerelComponent. For example, a builder given only
     * brilerelComponent fails on BaseActivityModule before anything else is checked.
     */
    public BookingExtraInfoComponent build() {
      Preconditions.checkBuilderRequirement(baseActivityModule, BaseActivityModule.class);
      // The default is written back into the builder, so a second build() on the same builder
      // reuses this PermissionModule instance.
      if (permissionModule == null) {
        this.permissionModule = new PermissionModule();
      }
      // Same write-back as above: repeated builds share one InteractorsModule.
      if (interactorsModule == null) {
        this.interactorsModule = new InteractorsModule();
      }
      // Checked only after the defaults are filled, so a missing module here still leaves those
      // defaults stored in the builder.
      Preconditions.checkBuilderRequirement(bookingExtraInfoModule, BookingExtraInfoModule.class);
      Preconditions.checkBuilderRequirement(brilerelComponent, BrilerelComponent.class);
      // The builder stays usable afterwards; each build() returns a new component over the modules
      // the builder holds.
      return new DaggerBookingExtraInfoComponent(baseActivityModule, permissionModule, interactorsModule, bookingExtraInfoModule, brilerelComponent);
    }
  }

  /**
   * This is an inner class, not a static nested one. It reads brilerelComponent and calls the
   * interactor getters of the enclosing component, so it always shares that component's modules
   * and parent.
   */
  private final class BookingExtraInfoFragmentComponentImpl implements BookingExtraInfoFragmentComponent {
    /**
     * Supplies the page fragment's view and presenter; set once per subcomponent.
     */
    private final BookingExtraInfoFragmentModule bookingExtraInfoFragmentModule;

    /**
     * Reached only through plus, which has already rejected a null module.
     */
    private BookingExtraInfoFragmentComponentImpl(
        BookingExtraInfoFragmentModule bookingExtraInfoFragmentModuleParam) {
      this.bookingExtraInfoFragmentModule = bookingExtraInfoFragmentModuleParam;
    }

    /**
     * From the enclosing component this needs only the user-account interactor, alongside its own
     * view and the parent's DB client and executor.
     */
    private BookingExtraInfoFragmentPresenter getBookingExtraInfoFragmentPresenter() {
      return BookingExtraInfoFragmentModule_ProvidePresenterFactory.providePresenter(bookingExtraInfoFragmentModule, BookingExtraInfoFragmentModule_ProvideViewFactory.provideView(bookingExtraInfoFragmentModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getUpdateUserAccountInteractor());
    }

    /**
     * The page fragment's presenter is set only by this call.
     */
    @Override
    public void inject(BookingExtraInfoPageFragment fragment) {
      injectBookingExtraInfoPageFragment(fragment);
    }

    /**
     * Builds a fresh presenter on each call and sets it as the fragment's only injected member.
     */
    private BookingExtraInfoPageFragment injectBookingExtraInfoPageFragment(
        BookingExtraInfoPageFragment instance) {
      BookingExtraInfoPageFragment_MembersInjector.injectPresenter(instance, getBookingExtraInfoFragmentPresenter());
      return instance;
    }
  }

  /**
   * An inner class like the page-fragment one. It builds the payment selector presenter from the
   * enclosing component's payment and wallet interactors.
   */
  private final class PaymentListFragmentSubComponentImpl implements PaymentListFragmentSubComponent {
    /**
     * Supplies the payment list view and presenter for this subcomponent.
     */
    private final PaymentListFragmentModule paymentListFragmentModule;

    /**
     * Reached only through plus, which has already rejected a null module.
     */
    private PaymentListFragmentSubComponentImpl(
        PaymentListFragmentModule paymentListFragmentModuleParam) {
      this.paymentListFragmentModule = paymentListFragmentModuleParam;
    }

    /**
     * The arguments are positional: add, delete, methods list, methods list again, alias,
     * favourite, wallet balance. getGetPaymentMethodsListInteractor is called twice, so the
     * provider runs once for each of those two positions.
     */
    private PaymentSelectorPresenter getPaymentSelectorPresenter() {
      return PaymentListFragmentModule_ProvidePresenterFactory.providePresenter(paymentListFragmentModule, PaymentListFragmentModule_ProvideViewFactory.provideView(paymentListFragmentModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getAddPaymentMethodInteractor(), getDeletePaymentTokenInteractor(), getGetPaymentMethodsListInteractor(), getGetPaymentMethodsListInteractor(), getUpdatePaymentMethodAliasInteractor(), getSetFavouritePaymentMethodInteractor(), getGetWalletBalanceInteractor());
    }

    /**
     * The payment fragment's presenter is set only by this call.
     */
    @Override
    public void inject(BookingExtraInfoPaymentFragment fragment) {
      injectBookingExtraInfoPaymentFragment(fragment);
    }

    /**
     * Each call builds all seven payment and wallet interactors, then sets the presenter.
     */
    private BookingExtraInfoPaymentFragment injectBookingExtraInfoPaymentFragment(
        BookingExtraInfoPaymentFragment instance) {
      BookingExtraInfoPaymentFragment_MembersInjector.injectPresenter(instance, getPaymentSelectorPresenter());
      return instance;
    }
  }

  /**
   * An inner class that builds the vehicle list presenter from the enclosing component's four
   * onstreet vehicle interactors.
   */
  private final class VehicleListFragmentSubComponentImpl implements VehicleListFragmentSubComponent {
    /**
     * Supplies the vehicle list view and presenter for this subcomponent.
     */
    private final VehicleListFragmentModule vehicleListFragmentModule;

    /**
     * Reached only through plus, which has already rejected a null module.
     */
    private VehicleListFragmentSubComponentImpl(
        VehicleListFragmentModule vehicleListFragmentModuleParam) {
      this.vehicleListFragmentModule = vehicleListFragmentModuleParam;
    }

    /**
     * Argument order after the DB client and executor: vehicle list, change favourite, delete
     * favourite, change info.
     */
    private VehicleListPresenter getVehicleListPresenter() {
      return VehicleListFragmentModule_ProvidePresenterFactory.providePresenter(vehicleListFragmentModule, VehicleListFragmentModule_ProvideViewFactory.provideView(vehicleListFragmentModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getGetOnstreetVehiclesListInteractor(), getChangeOnstreetVehicleFavoriteInteractor(), getDeleteOnstreetVehicleFavoriteInteractor(), getChangeOnstreetVehicleInfoInteractor());
    }

    /**
     * The vehicle fragment's presenter is set only by this call.
     */
    @Override
    public void inject(BookingExtraInfoVehicleFragment fragment) {
      injectBookingExtraInfoVehicleFragment(fragment);
    }

    /**
     * Builds a fresh presenter with four new interactors on each call and sets it on the fragment.
     */
    private BookingExtraInfoVehicleFragment injectBookingExtraInfoVehicleFragment(
        BookingExtraInfoVehicleFragment instance) {
      BookingExtraInfoVehicleFragment_MembersInjector.injectPresenter(instance, getVehicleListPresenter());
      return instance;
    }
  }
}
