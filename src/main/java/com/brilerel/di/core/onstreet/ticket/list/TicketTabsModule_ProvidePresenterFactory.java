/*
 * Wraps TicketTabsModule.providePresenter as a Dagger Factory. An instance keeps the module plus
 * one Provider for each presenter argument. Each get() draws one value from every provider and
 * routes them through the static providePresenter, which calls the module and refuses a null
 * result. A caller that already holds the arguments can call the static method directly and skip
 * the providers.
 */
package com.brilerel.di.core.onstreet.ticket.list;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetTicketListInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetVehiclesListInteractor;
import com.brilerel.presentation.onstreet.ticket.list.TicketTabsPresenter;
import com.brilerel.presentation.onstreet.ticket.list.TicketTabsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketTabsModule_ProvidePresenterFactory implements Factory<TicketTabsPresenter> {
  /**
   * The module's providePresenter does the actual construction; this factory only gathers its
   * arguments.
   */
  private final TicketTabsModule module;

  private final Provider<TicketTabsView> viewProvider;

  private final Provider<DBClient> dbClientProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<GetOnstreetTicketListInteractor> getOnstreetTicketListInteractorProvider;

  private final Provider<GetOnstreetVehiclesListInteractor> getOnstreetVehiclesListInteractorProvider;

  public TicketTabsModule_ProvidePresenterFactory(TicketTabsModule module,
      Provider<TicketTabsView> viewProvider, Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<GetOnstreetTicketListInteractor> getOnstreetTicketListInteractorProvider,
      Provider<GetOnstreetVehiclesListInteractor> getOnstreetVehiclesListInteractorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.dbClientProvider = dbClientProvider;
    this.interactorExecutorProvider = interactorExecutorProvider;
    this.getOnstreetTicketListInteractorProvider = getOnstreetTicketListInteractorProvider;
    this.getOnstreetVehiclesListInteractorProvider = getOnstreetVehiclesListInteractorProvider;
  }

  /**
   * Providers are queried in argument order, view first and vehicles-list interactor last, so any
   * work those providers do happens in that order on every call. The module builds a new presenter
   * each time.
   */
  @Override
  public TicketTabsPresenter get() {
    return providePresenter(module, viewProvider.get(), dbClientProvider.get(), interactorExecutorProvider.get(), getOnstreetTicketListInteractorProvider.get(), getOnstreetVehiclesListInteractorProvider.get());
  }

  /**
   * Gives the same result as the public constructor, offered as a static entry point.
   */
  public static TicketTabsModule_ProvidePresenterFactory create(TicketTabsModule module,
      Provider<TicketTabsView> viewProvider, Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<GetOnstreetTicketListInteractor> getOnstreetTicketListInteractorProvider,
      Provider<GetOnstreetVehiclesListInteractor> getOnstreetVehiclesListInteractorProvider) {
    return new TicketTabsModule_ProvidePresenterFactory(module, viewProvider, dbClientProvider, interactorExecutorProvider, getOnstreetTicketListInteractorProvider, getOnstreetVehiclesListInteractorProvider);
  }

  /**
   * Touches no Provider, so it works with arguments the caller has already resolved.
   */
  public static TicketTabsPresenter providePresenter(TicketTabsModule instance,
      TicketTabsView view, DBClient dbClient, InteractorExecutor interactorExecutor,
      GetOnstreetTicketListInteractor getOnstreetTicketListInteractor,
      GetOnstreetVehiclesListInteractor getOnstreetVehiclesListByTicketInteractor) {
    // If the module returns null, Preconditions.checkNotNull throws a NullPointerException with
    // this message instead of returning null to the caller.
    return Preconditions.checkNotNull(instance.providePresenter(view, dbClient, interactorExecutor, getOnstreetTicketListInteractor, getOnstreetVehiclesListByTicketInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
