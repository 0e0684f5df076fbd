/*
 * Builds the dependency graph for the customer review form screen and fills a
 * CustomerReviewFormActivity's fields. Builder collects the modules and the parent
 * BrilerelComponent, checks or defaults them and passes them to the private constructor. On
 * inject, each private getter calls a static provide method of a module factory, pulls app-wide
 * clients such as the token manager, API clients, DBClient and interactor executor from
 * BrilerelComponent, and composes interactors and presenters from them. No instance is cached in
 * the component, so each inject call builds a fresh object tree; the modules and the parent are
 * the only state shared between calls.
 */
package com.brilerel.di.core.reviews;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.InteractorsModule;
import com.brilerel.di.InteractorsModule_ProvideAddParkingFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetBookingDetailInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetTicketInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetParkingDetailInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetParkingFavoriteListInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetQuizListInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideSendReviewInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideUpdateUserAccountInteractorFactory;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.di.base.BaseActivityModule_ProvideActivityFactory;
import com.brilerel.di.base.BaseActivityModule_ProvideAnalyticsManagerFactory;
import com.brilerel.di.base.BaseActivityModule_ProvideBaseActivityPresenterFactory;
import com.brilerel.di.base.BaseActivityModule_ProvideBaseActivityViewFactory;
import com.brilerel.di.base.BaseActivityModule_ProvidePermissionsPresenterFactory;
import com.brilerel.di.base.BaseActivityModule_ProvidePermissionsViewFactory;
import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.interactors.booking.GetBookingDetailInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetPenaltyInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetTicketInteractor;
import com.brilerel.domain.interactors.parking.AddParkingFavoriteInteractor;
import com.brilerel.domain.interactors.parking.DeleteParkingFavoriteInteractor;
import com.brilerel.domain.interactors.parking.GetParkingDetailInteractor;
import com.brilerel.domain.interactors.parking.GetParkingFavoriteListInteractor;
import com.brilerel.domain.interactors.reviews.GetQuizQuestionsInteractor;
import com.brilerel.domain.interactors.reviews.SendReviewInteractor;
import com.brilerel.domain.interactors.user.UpdateUserAccountInteractor;
import com.brilerel.domain.permissions.PermissionManager;
import com.brilerel.domain.permissions.PermissionModule;
import com.brilerel.domain.permissions.PermissionModule_ProvidePermissionManagerFactory;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.reviews.CustomerReviewFormPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;
import com.brilerel.ui.reviews.CustomerReviewFormActivity;
import com.brilerel.ui.reviews.CustomerReviewFormActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerCustomerReviewFormComponent implements CustomerReviewFormComponent {
  private final BaseActivityModule baseActivityModule;

  private final PermissionModule permissionModule;

  private final BrilerelComponent brilerelComponent;

  private final InteractorsModule interactorsModule;

  private final CustomerReviewFormModule customerReviewFormModule;

  /**
   * Reached only through Builder.build. The builder's setters null-check their arguments, and
   * build either requires or defaults each value, so none of the five arguments is null here.
   */
  private DaggerCustomerReviewFormComponent(
      BaseActivityModule baseActivityModuleParam,
      PermissionModule permissionModuleParam,
      InteractorsModule interactorsModuleParam,
      CustomerReviewFormModule customerReviewFormModuleParam,
      BrilerelComponent brilerelComponentParam) {
    this.baseActivityModule = baseActivityModuleParam;
    this.permissionModule = permissionModuleParam;
    this.brilerelComponent = brilerelComponentParam;
    this.interactorsModule = interactorsModuleParam;
    this.customerReviewFormModule = customerReviewFormModuleParam;
  }

  /**
   * Each call returns a new, empty Builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The PermissionManager is built from whatever activity BaseActivityModule provides, so that
   * module decides which activity the manager works with.
   */
  private PermissionManager getPermissionManager() {
    return PermissionModule_ProvidePermissionManagerFactory.providePermissionManager(permissionModule, BaseActivityModule_ProvideActivityFactory.provideActivity(baseActivityModule));
  }

  private PermissionsPresenter getPermissionsPresenter() {
    return BaseActivityModule_ProvidePermissionsPresenterFactory.providePermissionsPresenter(baseActivityModule, BaseActivityModule_ProvidePermissionsViewFactory.providePermissionsView(baseActivityModule), getPermissionManager());
  }

  private GetParkingFavoriteListInteractor getGetParkingFavoriteListInteractor() {
    // Every BrilerelComponent getter is wrapped in checkNotNull, so a null from the parent
    // component throws NullPointerException during injection, not on first use. Each wrapped call
    // asks the parent again; whether the same token manager comes back depends on
    // BrilerelComponent.
    return InteractorsModule_ProvideGetParkingFavoriteListInteractorFactory.provideGetParkingFavoriteListInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private AddParkingFavoriteInteractor getAddParkingFavoriteInteractor() {
    return InteractorsModule_ProvideAddParkingFavoriteInteractorFactory.provideAddParkingFavoriteInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private DeleteParkingFavoriteInteractor getDeleteParkingFavoriteInteractor() {
    return InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory.provideDeleteParkingFavoriteInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private UpdateUserAccountInteractor getUpdateUserAccountInteractor() {
    return InteractorsModule_ProvideUpdateUserAccountInteractorFactory.provideUpdateUserAccountInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getUserApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetTicketInteractor getGetOnstreetTicketInteractor() {
    return InteractorsModule_ProvideGetOnstreetTicketInteractorFactory.provideGetOnstreetTicketInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetOnstreetPenaltyInteractor getGetOnstreetPenaltyInteractor() {
    return InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory.provideGetOnstreetPenaltyInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Assembles the base presenter from its view, DBClient, executor and six interactors. Each of
   * those six interactor getters calls getTokenManager once, so this getter alone asks the parent
   * for the token manager six times and for the parking API client three times.
   */
  private BaseActivityPresenter getBaseActivityPresenter() {
    return BaseActivityModule_ProvideBaseActivityPresenterFactory.provideBaseActivityPresenter(baseActivityModule, BaseActivityModule_ProvideBaseActivityViewFactory.provideBaseActivityView(baseActivityModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getGetParkingFavoriteListInteractor(), getAddParkingFavoriteInteractor(), getDeleteParkingFavoriteInteractor(), getUpdateUserAccountInteractor(), getGetOnstreetTicketInteractor(), getGetOnstreetPenaltyInteractor());
  }

  private AnalyticsManager getAnalyticsManager() {
    return BaseActivityModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(baseActivityModule, Preconditions.checkNotNull(brilerelComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetBookingDetailInteractor getGetBookingDetailInteractor() {
    return InteractorsModule_ProvideGetBookingDetailInteractorFactory.provideGetBookingDetailInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getBookingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The quiz-questions interactor comes from InteractorsModule's provideGetQuizListInteractor. It
   * uses the reviews API client, like getSendReviewInteractor, but each getter asks
   * BrilerelComponent for that client separately.
   */
  private GetQuizQuestionsInteractor getGetQuizQuestionsInteractor() {
    return InteractorsModule_ProvideGetQuizListInteractorFactory.provideGetQuizListInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getReviewsApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Unlike the other interactors here, the parking detail interactor receives only the parking API
   * client and no token manager.
   */
  private GetParkingDetailInteractor getGetParkingDetailInteractor() {
    return InteractorsModule_ProvideGetParkingDetailInteractorFactory.provideGetParkingDetailInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private SendReviewInteractor getSendReviewInteractor() {
    return InteractorsModule_ProvideSendReviewInteractorFactory.provideSendReviewInteractor(interactorsModule, Preconditions.checkNotNull(brilerelComponent.getTokenManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getReviewsApiClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Arguments are evaluated left to right: the module's stored view first, then DBClient, the four
   * interactors and the executor. A null from any parent getter aborts the call before the
   * module's providePresenter runs. The view is the same object on every call; DBClient and the
   * executor are whatever the parent returns at that moment.
   */
  private CustomerReviewFormPresenter getCustomerReviewFormPresenter() {
    return CustomerReviewFormModule_ProvidePresenterFactory.providePresenter(customerReviewFormModule, CustomerReviewFormModule_ProvideViewFactory.provideView(customerReviewFormModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), getGetBookingDetailInteractor(), getGetQuizQuestionsInteractor(), getGetParkingDetailInteractor(), getSendReviewInteractor(), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(CustomerReviewFormActivity activity) {
    // Fills the given activity in place. Calling it again for the same activity builds a whole new
    // set of four objects and passes them to the injectors again.
    injectCustomerReviewFormActivity(activity);
  }

  /**
   * Fields are set in this order. If a parent getter returns null while a later argument is being
   * built, for example getReviewsApiClient for the review presenter, the three base-class fields
   * are already written when the NullPointerException escapes. One pass calls getTokenManager nine
   * times (six for the base presenter, three for the review presenter), and calls getDBClient and
   * getInteractorExecutor twice each.
   */
  private CustomerReviewFormActivity injectCustomerReviewFormActivity(
      CustomerReviewFormActivity instance) {
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, getPermissionsPresenter());
    BaseActivity_MembersInjector.injectBasePresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, getAnalyticsManager());
    CustomerReviewFormActivity_MembersInjector.injectPresenter(instance, getCustomerReviewFormPresenter());
    return instance;
  }

  /**
   * Each setter throws NullPointerException at once on null, and a later call replaces an earlier
   * value. The builder can be reused, and each build() passes the same module objects to a new
   * component.
   */
  public static final class Builder {
    private BaseActivityModule baseActivityModule;

    private PermissionModule permissionModule;

    private InteractorsModule interactorsModule;

    private CustomerReviewFormModule customerReviewFormModule;

    private BrilerelComponent brilerelComponent;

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

    public Builder customerReviewFormModule(CustomerReviewFormModule customerReviewFormModule) {
      this.customerReviewFormModule = Preconditions.checkNotNull(customerReviewFormModule);
      return this;
    }

    public Builder brilerelComponent(BrilerelComponent brilerelComponent) {
      this.brilerelComponent = Preconditions.checkNotNull(brilerelComponent);
      return this;
    }

    /**
     * BaseActivityModule, CustomerReviewFormModule and BrilerelComponent must be set, or
     * checkBuilderRequirement throws IllegalStateException. PermissionModule and InteractorsModule
     * fall back to new default instances when not supplied.
     */
    public CustomerReviewFormComponent build() {
      // Requirements are checked in this order. When both BaseActivityModule and
      // CustomerReviewFormModule are missing, the exception names BaseActivityModule.
      Preconditions.checkBuilderRequirement(baseActivityModule, BaseActivityModule.class);
      // A default module created here is stored back in the builder field. A second build() from
      // the same builder therefore shares that module with the first component.
      if (permissionModule == null) {
        this.permissionModule = new PermissionModule();
      }
      if (interactorsModule == null) {
        this.interactorsModule = new InteractorsModule();
      }
      Preconditions.checkBuilderRequirement(customerReviewFormModule, CustomerReviewFormModule.class);
      Preconditions.checkBuilderRequirement(brilerelComponent, BrilerelComponent.class);
      return new DaggerCustomerReviewFormComponent(baseActivityModule, permissionModule, interactorsModule, customerReviewFormModule, brilerelComponent);
    }
  }
}
