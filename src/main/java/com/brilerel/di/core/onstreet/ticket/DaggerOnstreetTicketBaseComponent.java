/*
 * Builds the object graph for OnstreetTicketBaseActivity and injects it. The Builder collects two
 * required modules and one required parent component, creates the permission and interactor
 * modules itself when they are not supplied, and then constructs the component. inject() fills
 * four activity fields. Two of them are presenters that each receive the screen's view, the
 * parent's database client and executor, and a set of interactors. Each interactor is built from
 * the parent's token manager and one API client. Every value read from the parent passes a null
 * check before use.
 */
package com.brilerel.di.core.onstreet.ticket;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.InteractorsModule;
import com.brilerel.di.InteractorsModule_ProvideAddParkingFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideCreateOnstreetTicketInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetCitySchedulesInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetTicketInfoInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetOnstreetTicketInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetParkingFavoriteListInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetPaymentMethodsListInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideGetWalletBalanceInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvidePayUnpaidOnstreetTicketInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideStartOnstreetTicketInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideStopOnstreetTicketInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideUpdateOnstreetTicketRateInteractorFactory;
import com.brilerel.di.InteractorsModule_ProvideUpdateUserAccountInteractorFactory;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.di.base.BaseActivityModule_ProvideActivityFactory;
import com.brilerel.di.base.BaseActivityModule_ProvideAnalyticsManagerFactory;
import com.brilerel.di.base.BaseActivityModule_ProvideBaseActivityPresenterFactory;
import com.brilerel.di.base.BaseActivityModule_ProvideBaseActivityViewFactory;
import com.brilerel.di.base.BaseActivityModule_ProvidePermissionsPresenterFactory;
import com.brilerel.di.base.BaseActivityModule_ProvidePermissionsViewFactory;
import com.brilerel.domain.analytics.AnalyticsManager;
import com.brilerel.domain.interactors.onstreet.CreateOnstreetTicketInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetCitySchedulesInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetPenaltyInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetTicketInfoInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetTicketInteractor;
import com.brilerel.domain.interactors.onstreet.PayUnpaidOnstreetTicketInteractor;
import com.brilerel.domain.interactors.onstreet.StartOnstreetTicketInteractor;
import com.brilerel.domain.interactors.onstreet.StopOnstreetTicketInteractor;
import com.brilerel.domain.interactors.onstreet.UpdateOnstreetTicketRateInteractor;
import com.brilerel.domain.interactors.parking.AddParkingFavoriteInteractor;
import com.brilerel.domain.interactors.parking.DeleteParkingFavoriteInteractor;
import com.brilerel.domain.interactors.parking.GetParkingFavoriteListInteractor;
import com.brilerel.domain.interactors.payment.GetPaymentMethodsListInteractor;
import com.brilerel.domain.interactors.payment.GetWalletBalanceInteractor;
import com.brilerel.domain.interactors.user.UpdateUserAccountInteractor;
import com.brilerel.domain.permissions.PermissionManager;
import com.brilerel.domain.permissions.PermissionModule;
import com.brilerel.domain.permissions.PermissionModule_ProvidePermissionManagerFactory;
import com.brilerel.domain.permissions.PermissionsPresenter;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.onstreet.ticket.OnstreetTicketBasePresenter;
import com.brilerel.ui.base.BaseActivity_MembersInjector;
import com.brilerel.ui.onstreet.ticket.OnstreetTicketBaseActivity;
import com.brilerel.ui.onstreet.ticket.OnstreetTicketBaseActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Component that wires OnstreetTicketBaseActivity. It holds no cached instances: every private
 * getter calls its module method again on each use. Within one inject() call,
 * getGetOnstreetTicketInteractor() therefore runs twice, once for the base presenter and once for
 * the ticket presenter. Any object that must be shared has to come from a scoped binding or from
 * brilerelComponent.
 */
public final class DaggerOnstreetTicketBaseComponent implements OnstreetTicketBaseComponent {

    /**
     * Supplies the activity, both views, both base presenters and the analytics manager, and is
     * passed into each of those provider calls.
     */
    private final BaseActivityModule baseActivityModule;
    /**
     * Used only to build the PermissionManager; Builder.build() creates a default instance when
     * none is set.
     */
    private final PermissionModule permissionModule;
    /**
     * Supplies the ticket screen's view and presenter; build() refuses to proceed without it.
     */
    private final OnstreetTicketBaseModule onstreetTicketBaseModule;
    /**
     * Parent component and the only source of the context, DB client, executor, token manager and
     * every API client used here.
     */
    private final BrilerelComponent brilerelComponent;
    /**
     * Passed as the receiver to every interactor provider; defaulted by build() when not set.
     */
    private final InteractorsModule interactorsModule;

    /**
     * The five parameters all have different types, so a swapped argument in build() fails to
     * compile rather than wiring the wrong module.
     */
    private DaggerOnstreetTicketBaseComponent(
            BaseActivityModule baseActivityModuleParam,
            PermissionModule permissionModuleParam,
            InteractorsModule interactorsModuleParam,
            OnstreetTicketBaseModule onstreetTicketBaseModuleParam,
            BrilerelComponent brilerelComponentParam) {
        this.baseActivityModule = baseActivityModuleParam;
        this.permissionModule = permissionModuleParam;
        this.brilerelComponent = brilerelComponentParam;
        this.interactorsModule = interactorsModuleParam;
        this.onstreetTicketBaseModule = onstreetTicketBaseModuleParam;
    }

    /**
     * The only way in, since the constructor is private. Callers must set baseActivityModule,
     * onstreetTicketBaseModule and brilerelComponent before build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new PermissionManager on each call from the permission module and the activity
     * provided by baseActivityModule; it is reached only through getPermissionsPresenter().
     */
    private PermissionManager getPermissionManager() {
        return PermissionModule_ProvidePermissionManagerFactory.providePermissionManager(
                permissionModule, BaseActivityModule_ProvideActivityFactory.provideActivity(baseActivityModule));
    }

    /**
     * Both the permissions view and the manager come from baseActivityModule, so this presenter
     * depends on the parent component not at all.
     */
    private PermissionsPresenter getPermissionsPresenter() {
        return BaseActivityModule_ProvidePermissionsPresenterFactory.providePermissionsPresenter(
                baseActivityModule,
                BaseActivityModule_ProvidePermissionsViewFactory.providePermissionsView(baseActivityModule),
                getPermissionManager());
    }

    private GetParkingFavoriteListInteractor getGetParkingFavoriteListInteractor() {
        // Every value taken from brilerelComponent goes through checkNotNull. If the parent
        // component returns null, injection stops with a NullPointerException carrying this
        // message, instead of handing null to an interactor.
        return InteractorsModule_ProvideGetParkingFavoriteListInteractorFactory.provideGetParkingFavoriteListInteractor(
                interactorsModule,
                Preconditions.checkNotNull(brilerelComponent.getTokenManager(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Same inputs as the favorite-list interactor: the token manager plus the parking API client,
     * each read from the parent again.
     */
    private AddParkingFavoriteInteractor getAddParkingFavoriteInteractor() {
        return InteractorsModule_ProvideAddParkingFavoriteInteractorFactory.provideAddParkingFavoriteInteractor(
                interactorsModule,
                Preconditions.checkNotNull(brilerelComponent.getTokenManager(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Third of the parking-favorite interactors, all fed by the same pair of parent values and
     * handed to the base presenter.
     */
    private DeleteParkingFavoriteInteractor getDeleteParkingFavoriteInteractor() {
        return InteractorsModule_ProvideDeleteParkingFavoriteInteractorFactory.provideDeleteParkingFavoriteInteractor(
                interactorsModule,
                Preconditions.checkNotNull(brilerelComponent.getTokenManager(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(brilerelComponent.getParkingApiClient(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Pairs the token manager with the user API client instead of the parking client; used only by
     * the base presenter.
     */
    private UpdateUserAccountInteractor getUpdateUserAccountInteractor() {
        return InteractorsModule_ProvideUpdateUserAccountInteractorFactory.provideUpdateUserAccountInteractor(
                interactorsModule,
                Preconditions.checkNotNull(brilerelComponent.getTokenManager(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(brilerelComponent.getUserApiClient(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Called from both getBaseActivityPresenter() and getOnstreetTicketBasePresenter(), so each
     * presenter receives its own interactor built from the same parent values.
     */
    private GetOnstreetTicketInteractor getGetOnstreetTicketInteractor() {
        return InteractorsModule_ProvideGetOnstreetTicketInteractorFactory.provideGetOnstreetTicketInteractor(
                interactorsModule,
                Preconditions.checkNotNull(brilerelComponent.getTokenManager(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Takes the onstreet API client; used only by the base presenter.
     */
    private GetOnstreetPenaltyInteractor getGetOnstreetPenaltyInteractor() {
        return InteractorsModule_ProvideGetOnstreetPenaltyInteractorFactory.provideGetOnstreetPenaltyInteractor(
                interactorsModule,
                Preconditions.checkNotNull(brilerelComponent.getTokenManager(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Arguments follow the provider's parameter order: view, DB client, executor, then six
     * interactors. Java evaluates them left to right, so a null DB client throws before any
     * interactor is built, and a null token manager throws while the first parking interactor is
     * being built, before the later ones run.
     */
    private BaseActivityPresenter getBaseActivityPresenter() {
        return BaseActivityModule_ProvideBaseActivityPresenterFactory.provideBaseActivityPresenter(
                baseActivityModule,
                BaseActivityModule_ProvideBaseActivityViewFactory.provideBaseActivityView(baseActivityModule),
                Preconditions.checkNotNull(brilerelComponent.getDBClient(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(),
                        "Cannot return null from a non-@Nullable component method"),
                getGetParkingFavoriteListInteractor(),
                getAddParkingFavoriteInteractor(),
                getDeleteParkingFavoriteInteractor(),
                getUpdateUserAccountInteractor(),
                getGetOnstreetTicketInteractor(),
                getGetOnstreetPenaltyInteractor());
    }

    /**
     * Needs only the parent's context; no interactor or API client is involved.
     */
    private AnalyticsManager getAnalyticsManager() {
        return BaseActivityModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(
                baseActivityModule,
                Preconditions.checkNotNull(brilerelComponent.getContext(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The single interactor here that reads the payment API client; it goes only to the ticket
     * presenter.
     */
    private GetPaymentMethodsListInteractor getGetPaymentMethodsListInteractor() {
        return InteractorsModule_ProvideGetPaymentMethodsListInteractorFactory.provideGetPaymentMethodsListInteractor(
                interactorsModule,
                Preconditions.checkNotNull(brilerelComponent.getTokenManager(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(brilerelComponent.getPaymentApiClient(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * One of eight onstreet interactors fed to the ticket presenter, all built from the token
     * manager and the onstreet API client.
     */
    private GetOnstreetTicketInfoInteractor getGetOnstreetTicketInfoInteractor() {
        return InteractorsModule_ProvideGetOnstreetTicketInfoInteractorFactory.provideGetOnstreetTicketInfoInteractor(
                interactorsModule,
                Preconditions.checkNotNull(brilerelComponent.getTokenManager(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Same construction pattern as the other onstreet interactors; one new instance each time the
     * ticket presenter is built.
     */
    private StartOnstreetTicketInteractor getStartOnstreetTicketInteractor() {
        return InteractorsModule_ProvideStartOnstreetTicketInteractorFactory.provideStartOnstreetTicketInteractor(
                interactorsModule,
                Preconditions.checkNotNull(brilerelComponent.getTokenManager(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Built from the token manager and onstreet API client like its start counterpart; the two
     * instances share nothing beyond what the parent returns.
     */
    private StopOnstreetTicketInteractor getStopOnstreetTicketInteractor() {
        return InteractorsModule_ProvideStopOnstreetTicketInteractorFactory.provideStopOnstreetTicketInteractor(
                interactorsModule,
                Preconditions.checkNotNull(brilerelComponent.getTokenManager(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Another onstreet-client interactor, constructed once per ticket-presenter build.
     */
    private PayUnpaidOnstreetTicketInteractor getPayUnpaidOnstreetTicketInteractor() {
        return InteractorsModule_ProvidePayUnpaidOnstreetTicketInteractorFactory.providePayUnpaidOnstreetTicketInteractor(
                interactorsModule,
                Preconditions.checkNotNull(brilerelComponent.getTokenManager(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Reads the wallet API client, the only use of that client in this component.
     */
    private GetWalletBalanceInteractor getGetWalletBalanceInteractor() {
        return InteractorsModule_ProvideGetWalletBalanceInteractorFactory.provideGetWalletBalanceInteractor(
                interactorsModule,
                Preconditions.checkNotNull(brilerelComponent.getTokenManager(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(brilerelComponent.getWalletApiClient(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Onstreet-client interactor, built in the same way as the others feeding the ticket
     * presenter.
     */
    private CreateOnstreetTicketInteractor getCreateOnstreetTicketInteractor() {
        return InteractorsModule_ProvideCreateOnstreetTicketInteractorFactory.provideCreateOnstreetTicketInteractor(
                interactorsModule,
                Preconditions.checkNotNull(brilerelComponent.getTokenManager(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Onstreet-client interactor; the parent's token manager and client are fetched again for it.
     */
    private GetOnstreetCitySchedulesInteractor getGetOnstreetCitySchedulesInteractor() {
        return InteractorsModule_ProvideGetOnstreetCitySchedulesInteractorFactory.provideGetOnstreetCitySchedulesInteractor(
                interactorsModule,
                Preconditions.checkNotNull(brilerelComponent.getTokenManager(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Last interactor argument of the ticket presenter and the last of its eight onstreet-client
     * interactors.
     */
    private UpdateOnstreetTicketRateInteractor getUpdateOnstreetTicketRateInteractor() {
        return InteractorsModule_ProvideUpdateOnstreetTicketRateInteractorFactory.provideUpdateOnstreetTicketRateInteractor(
                interactorsModule,
                Preconditions.checkNotNull(brilerelComponent.getTokenManager(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(brilerelComponent.getOnstreetApiClient(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The argument order must match OnstreetTicketBaseModule.providePresenter: view, DB client,
     * executor, then ten interactors (payment methods, ticket, info, start, stop, pay unpaid,
     * wallet balance, create, city schedules, rate update). The DB client and executor are read
     * from the parent a second time for this call.
     */
    private OnstreetTicketBasePresenter getOnstreetTicketBasePresenter() {
        return OnstreetTicketBaseModule_ProvidePresenterFactory.providePresenter(
                onstreetTicketBaseModule,
                OnstreetTicketBaseModule_ProvideViewFactory.provideView(onstreetTicketBaseModule),
                Preconditions.checkNotNull(brilerelComponent.getDBClient(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(brilerelComponent.getInteractorExecutor(),
                        "Cannot return null from a non-@Nullable component method"),
                getGetPaymentMethodsListInteractor(),
                getGetOnstreetTicketInteractor(),
                getGetOnstreetTicketInfoInteractor(),
                getStartOnstreetTicketInteractor(),
                getStopOnstreetTicketInteractor(),
                getPayUnpaidOnstreetTicketInteractor(),
                getGetWalletBalanceInteractor(),
                getCreateOnstreetTicketInteractor(),
                getGetOnstreetCitySchedulesInteractor(),
                getUpdateOnstreetTicketRateInteractor());
    }

    /**
     * Entry point declared by OnstreetTicketBaseComponent; it discards the returned instance
     * because the activity is filled in place.
     */
    @Override
    public void inject(OnstreetTicketBaseActivity activity) {
        injectOnstreetTicketBaseActivity(activity);
    }

    /**
     * Fields are set in a fixed order: the three BaseActivity fields first, then the subclass
     * presenter. Each value is fully built before it is assigned, so if a later getter throws, the
     * fields set earlier stay on the activity and the rest remain unset.
     */
    private OnstreetTicketBaseActivity injectOnstreetTicketBaseActivity(OnstreetTicketBaseActivity instance) {
        // The permissions presenter is assigned first and needs nothing from the parent component,
        // so it is set even when the parent would fail a null check.
        BaseActivity_MembersInjector.injectPermissionsPresenter(instance, getPermissionsPresenter());
        BaseActivity_MembersInjector.injectBasePresenter(instance, getBaseActivityPresenter());
        BaseActivity_MembersInjector.injectAnalyticsManager(instance, getAnalyticsManager());
        // Assigned last; it builds the largest set of objects, ten interactors with a null check
        // on every parent value.
        OnstreetTicketBaseActivity_MembersInjector.injectPresenter(instance, getOnstreetTicketBasePresenter());
        return instance;
    }

    /**
     * Collects the modules and the parent before build(); the component's constructor is reachable
     * only through it.
     */
    public static final class Builder {
        /**
         * Fields stay null until their setter is called; build() either rejects a null or replaces
         * it with a default.
         */
        private BaseActivityModule baseActivityModule;

        private PermissionModule permissionModule;

        private OnstreetTicketBaseModule onstreetTicketBaseModule;

        private BrilerelComponent brilerelComponent;

        private InteractorsModule interactorsModule;

        /**
         * Private so that builder() is the only way to obtain one.
         */
        private Builder() {
        }

        /**
         * Every setter rejects null at once with a NullPointerException rather than waiting for
         * build(); calling a setter again replaces the earlier value.
         */
        public Builder baseActivityModule(BaseActivityModule baseActivityModuleParam) {
            this.baseActivityModule = Preconditions.checkNotNull(baseActivityModuleParam);
            return this;
        }

        /**
         * Optional: when never called, build() supplies new PermissionModule().
         */
        public Builder permissionModule(PermissionModule permissionModuleParam) {
            this.permissionModule = Preconditions.checkNotNull(permissionModuleParam);
            return this;
        }

        /**
         * Optional: when never called, build() supplies new InteractorsModule().
         */
        public Builder interactorsModule(InteractorsModule interactorsModuleParam) {
            this.interactorsModule = Preconditions.checkNotNull(interactorsModuleParam);
            return this;
        }

        /**
         * Required: build() throws when this was never set.
         */
        public Builder onstreetTicketBaseModule(OnstreetTicketBaseModule onstreetTicketBaseModuleParam) {
            this.onstreetTicketBaseModule = Preconditions.checkNotNull(onstreetTicketBaseModuleParam);
            return this;
        }

        /**
         * Required: without it, no interactor or presenter can obtain its token manager, API
         * clients, DB client or executor.
         */
        public Builder brilerelComponent(BrilerelComponent brilerelComponentParam) {
            this.brilerelComponent = Preconditions.checkNotNull(brilerelComponentParam);
            return this;
        }

        /**
         * Checks and defaults run in field order, so when several required values are missing, the
         * exception names the first one: BaseActivityModule, then OnstreetTicketBaseModule, then
         * BrilerelComponent.
         */
        public OnstreetTicketBaseComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming BaseActivityModule when
            // the value is null, so the guard reaches it only in the failing case.
            if (baseActivityModule == null) {
                Preconditions.checkBuilderRequirement(baseActivityModule, BaseActivityModule.class);
            }
            // The default is stored back into the builder, so a second build() from the same
            // builder reuses this PermissionModule instance.
            if (permissionModule == null) {
                this.permissionModule = new PermissionModule();
            }
            // Stored back like the permission default, so components built from one builder share
            // one InteractorsModule.
            if (interactorsModule == null) {
                this.interactorsModule = new InteractorsModule();
            }
            // Throws naming OnstreetTicketBaseModule; reached only when the earlier
            // baseActivityModule check passed.
            if (onstreetTicketBaseModule == null) {
                Preconditions.checkBuilderRequirement(onstreetTicketBaseModule, OnstreetTicketBaseModule.class);
            }
            if (brilerelComponent == null) {
                // Always throws here, naming BrilerelComponent. Every interactor depends on this
                // parent for its token manager and API clients.
                Preconditions.checkBuilderRequirement(brilerelComponent, BrilerelComponent.class);
            }
            // Every build() returns a new component, but components built from the same builder
            // share the module and parent objects held in its fields.
            return new DaggerOnstreetTicketBaseComponent(baseActivityModule, permissionModule, interactorsModule, onstreetTicketBaseModule, brilerelComponent);
        }
    }
}
