/*
 * Supplies the fields of a TicketSuccessActivity by calling static module factory methods
 * directly, with no Provider objects and no cached instances. Builder collects four modules and
 * the parent BrilerelComponent, fills in defaults for two of them, and passes all five to the
 * private constructor. inject then calls one private getter per field, and the getters call one
 * another, so building the base presenter also builds six interactors. Each of those interactors
 * pulls a token manager and an API client from the parent component. Because nothing is stored,
 * every inject call repeats the whole chain of module calls.
 */
package com.brilerel.di.core.onstreet.ticket;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.InteractorsModule;
import com.brilerel.di.InteractorsModule_ProvideAddParkingFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetTicketInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetParkingFavoriteListInteractorFactory;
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
import com.brilerel.domain.interactors.user.UpdateUserAccountInteractor;
import com.brilerel.domain.permissions.PermissionManager;
import com.brilerel.domain.permissions.PermissionModule;
import com.brilerel.domain.permissions.PermissionModule_ProvidePermissionManagerFactory;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.onstreet.ticket.TicketSuccessPresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;
import com.brilerel.ui.onstreet.ticket.TicketSuccessActivity;
import com.brilerel.ui.onstreet.ticket.TicketSuccessActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerTicketSuccessComponent implements TicketSuccessComponent {
  /**
   * Set once in the constructor and never reassigned; getTicketSuccessPresenter is its only
   * reader.
   */
  private final TicketSuccessModule ticketSuccessModule;

  /**
   * Read by the permission, base-presenter and analytics getters, both for the objects it provides
   * and for the activity and views passed into them.
   */
  private final BaseActivityModule baseActivityModule;

  /**
   * Only getPermissionManager reads it; when the builder was given none, it is a new
   * PermissionModule.
   */
  private final PermissionModule permissionModule;

  /**
   * Passed to every interactor factory; like permissionModule, build substitutes a new
   * InteractorsModule when none was set.
   */
  private final InteractorsModule interactorsModule;

  /**
   * Parent component that supplies the DB client, executor, context, image provider, token manager
   * and API clients; each getter asks it again on every call and wraps the result in checkNotNull.
   */
  private final BrilerelComponent brilerelComponent;

  /**
   * Private, so only Builder.build can call it, and build has already made every argument non-null
   * by check or by default.
   */
  private DaggerTicketSuccessComponent(BaseActivityModule baseActivityModuleParam,
      PermissionModule permissionModuleParam, InteractorsModule interactorsModuleParam,
      TicketSuccessModule ticketSuccessModuleParam, BrilerelComponent brilerelComponentParam) {
    this.baseActivityModule = baseActivityModuleParam;
    this.permissionModule = permissionModuleParam;
    this.brilerelComponent = brilerelComponentParam;
    this.interactorsModule = interactorsModuleParam;
    this.ticketSuccessModule = ticketSuccessModuleParam;
  }

  /**
   * Each call returns a fresh Builder with no modules set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The activity argument also comes from baseActivityModule, so the permission manager depends on
   * both modules; a second call repeats both factory calls.
   */
  private PermissionManager getPermissionManager() {
    return PermissionModule_ProvidePermissionManagerFactory.providePermissionManager(permissionModule, BaseActivityModule_ProvideActivityFactory.provideActivity(baseActivityModule));
  }

  /**
   * Combines the permissions view from baseActivityModule with a permission manager built just for
   * this call.
   */
  private PermissionsPresenter getPermissionsPresenter() {
    return BaseActivityModule_ProvidePermissionsPresenterFactory.providePermissionsPresenter(baseActivityModule, BaseActivityModule_ProvidePermissionsViewFactory.providePermissionsView(baseActivityModule), getPermissionManager());
  }

  private GetParkingFavoriteListInteractor getGetParkingFavoriteListInteractor() {
    // Each interactor fetches the token manager and an API client from brilerelComponent on every
    // call. If either is null, checkNotNull throws NullPointerException before the interactor is
    // built.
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
   * Each call builds all six interactors anew through the getters above, so one base presenter
   * costs six token-manager lookups and six API-client lookups on the parent. Java evaluates these
   * arguments left to right, so a null DB client throws before any interactor is built.
   */
  private BaseActivityPresenter getBaseActivityPresenter() {
    return BaseActivityModule_ProvideBaseActivityPresenterFactory.provideBaseActivityPresenter(baseActivityModule, BaseActivityModule_ProvideBaseActivityViewFactory.provideBaseActivityView(baseActivityModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"), getGetParkingFavoriteListInteractor(), getAddParkingFavoriteInteractor(), getDeleteParkingFavoriteInteractor(), getUpdateUserAccountInteractor(), getGetOnstreetTicketInteractor(), getGetOnstreetPenaltyInteractor());
  }

  /**
   * The context is the only value fetched from the parent here; a null context throws before the
   * module is asked for the analytics manager.
   */
  private AnalyticsManager getAnalyticsManager() {
    return BaseActivityModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(baseActivityModule, Preconditions.checkNotNull(brilerelComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The view comes from ticketSuccessModule, while the DB client and executor are the same parent
   * lookups the base presenter uses, fetched again.
   */
  private TicketSuccessPresenter getTicketSuccessPresenter() {
    return TicketSuccessModule_ProvidePresenterFactory.providePresenter(ticketSuccessModule, TicketSuccessModule_ProvideViewFactory.provideView(ticketSuccessModule), Preconditions.checkNotNull(brilerelComponent.getDBClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Public entry point; the activity returned by the helper is discarded.
   */
  @Override
  public void inject(TicketSuccessActivity activity) {
    injectTicketSuccessActivity(activity);
  }

  /**
   * Sets the three BaseActivity fields first and then the two TicketSuccessActivity fields, each
   * from a fresh getter call. If any getter throws, the fields assigned before it stay set and the
   * rest stay unassigned.
   */
  private TicketSuccessActivity injectTicketSuccessActivity(TicketSuccessActivity instance) {
    BaseActivity_MembersInjector.injectPermissionsPresenter(instance, getPermissionsPresenter());
    BaseActivity_MembersInjector.injectBasePresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, getAnalyticsManager());
    // The image provider comes straight from brilerelComponent, so every activity gets whatever
    // instance the parent returns.
    TicketSuccessActivity_MembersInjector.injectImageProvider(instance, Preconditions.checkNotNull(brilerelComponent.getImageProvider(), "Cannot return null from a non-@Nullable component method"));
    TicketSuccessActivity_MembersInjector.injectPresenter(instance, getTicketSuccessPresenter());
    return instance;
  }

  /**
   * Holds the modules until build; each setter returns the builder so calls can be chained, and a
   * later call to the same setter replaces the earlier value.
   */
  public static final class Builder {
    private BaseActivityModule baseActivityModule;

    private PermissionModule permissionModule;

    private InteractorsModule interactorsModule;

    private TicketSuccessModule ticketSuccessModule;

    private BrilerelComponent brilerelComponent;

    private Builder() {
    }

    /**
     * checkNotNull throws NullPointerException at once for a null module, so a null never reaches
     * build; the same holds for all five setters.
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

    public Builder ticketSuccessModule(TicketSuccessModule ticketSuccessModule) {
      this.ticketSuccessModule = Preconditions.checkNotNull(ticketSuccessModule);
      return this;
    }

    public Builder brilerelComponent(BrilerelComponent brilerelComponent) {
      this.brilerelComponent = Preconditions.checkNotNull(brilerelComponent);
      return this;
    }

    /**
     * baseActivityModule, ticketSuccessModule and brilerelComponent are required, and build()
     * throws IllegalStateException if any was never set. The other two modules fall back to
     * defaults.
     */
    public TicketSuccessComponent build() {
      // Checks run in this order, so when several required values are missing the exception names
      // baseActivityModule first, then ticketSuccessModule, then brilerelComponent.
      Preconditions.checkBuilderRequirement(baseActivityModule, BaseActivityModule.class);
      // The default is written back into the builder, so calling build twice gives both components
      // the same PermissionModule; the same holds for interactorsModule below.
      if (permissionModule == null) {
        this.permissionModule = new PermissionModule();
      }
      if (interactorsModule == null) {
        this.interactorsModule = new InteractorsModule();
      }
      Preconditions.checkBuilderRequirement(ticketSuccessModule, TicketSuccessModule.class);
      Preconditions.checkBuilderRequirement(brilerelComponent, BrilerelComponent.class);
      return new DaggerTicketSuccessComponent(baseActivityModule, permissionModule, interactorsModule, ticketSuccessModule, brilerelComponent);
    }
  }
}
