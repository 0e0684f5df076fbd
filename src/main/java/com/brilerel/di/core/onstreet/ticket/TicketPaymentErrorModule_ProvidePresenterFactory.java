/*
 * Dagger factory that produces a TicketPaymentErrorPresenter on each get(): it pulls one value
 * from each of its four providers, hands them to the module's providePresenter, and rejects a null
 * result. The static providePresenter lets callers that already hold the values skip the
 * providers, and create() only wraps the constructor.
 */
package com.brilerel.di.core.onstreet.ticket;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetTicketInteractor;
import com.brilerel.presentation.onstreet.ticket.TicketPaymentErrorPresenter;
import com.brilerel.presentation.onstreet.ticket.TicketPaymentErrorView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketPaymentErrorModule_ProvidePresenterFactory implements Factory<TicketPaymentErrorPresenter> {
  /**
   * Providers are resolved only when get() runs, and every get() resolves all four again instead
   * of reusing earlier values.
   */
  private final TicketPaymentErrorModule module;

  private final Provider<TicketPaymentErrorView> viewProvider;

  private final Provider<DBClient> dbClientProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<GetOnstreetTicketInteractor> getOnstreetTicketInteractorProvider;

  public TicketPaymentErrorModule_ProvidePresenterFactory(
      TicketPaymentErrorModule module,
      Provider<TicketPaymentErrorView> viewProvider,
      Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<GetOnstreetTicketInteractor> getOnstreetTicketInteractorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.dbClientProvider = dbClientProvider;
    this.interactorExecutorProvider = interactorExecutorProvider;
    this.getOnstreetTicketInteractorProvider = getOnstreetTicketInteractorProvider;
  }

  @Override
  public TicketPaymentErrorPresenter get() {
    // Provider calls happen in argument order (view, DBClient, executor, interactor), so an
    // exception from an earlier provider stops the later ones from being asked.
    return providePresenter(
        module,
        viewProvider.get(),
        dbClientProvider.get(),
        interactorExecutorProvider.get(),
        getOnstreetTicketInteractorProvider.get());
  }

  public static TicketPaymentErrorModule_ProvidePresenterFactory create(
      TicketPaymentErrorModule module,
      Provider<TicketPaymentErrorView> viewProvider,
      Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<GetOnstreetTicketInteractor> getOnstreetTicketInteractorProvider) {
    return new TicketPaymentErrorModule_ProvidePresenterFactory(
        module,
        viewProvider,
        dbClientProvider,
        interactorExecutorProvider,
        getOnstreetTicketInteractorProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null, so a null
   * presenter never reaches an injected field.
   */
  public static TicketPaymentErrorPresenter providePresenter(
      TicketPaymentErrorModule instance,
      TicketPaymentErrorView view,
      DBClient dbClient,
      InteractorExecutor interactorExecutor,
      GetOnstreetTicketInteractor getOnstreetTicketInteractor) {
    return Preconditions.checkNotNull(
        instance.providePresenter(
            view, dbClient, interactorExecutor, getOnstreetTicketInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
