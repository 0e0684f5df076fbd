/*
 * Dagger factory for TicketSuccessPresenter: get() draws the view, DBClient and InteractorExecutor
 * from their providers, forwards them to the module's providePresenter, and fails on a null
 * result. The static helper takes values already in hand so other code can bypass the providers,
 * while create() simply wraps the constructor.
 */
package com.brilerel.di.core.onstreet.ticket;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.presentation.onstreet.ticket.TicketSuccessPresenter;
import com.brilerel.presentation.onstreet.ticket.TicketSuccessView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketSuccessModule_ProvidePresenterFactory implements Factory<TicketSuccessPresenter> {
  private final TicketSuccessModule module;

  /**
   * None of the three providers is called until get(), and each get() calls all of them again.
   */
  private final Provider<TicketSuccessView> viewProvider;

  private final Provider<DBClient> dbClientProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  public TicketSuccessModule_ProvidePresenterFactory(
      TicketSuccessModule module,
      Provider<TicketSuccessView> viewProvider,
      Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.dbClientProvider = dbClientProvider;
    this.interactorExecutorProvider = interactorExecutorProvider;
  }

  @Override
  public TicketSuccessPresenter get() {
    return providePresenter(
        module, viewProvider.get(), dbClientProvider.get(), interactorExecutorProvider.get());
  }

  public static TicketSuccessModule_ProvidePresenterFactory create(
      TicketSuccessModule module,
      Provider<TicketSuccessView> viewProvider,
      Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider) {
    return new TicketSuccessModule_ProvidePresenterFactory(
        module, viewProvider, dbClientProvider, interactorExecutorProvider);
  }

  public static TicketSuccessPresenter providePresenter(
      TicketSuccessModule instance,
      TicketSuccessView view,
      DBClient dbClient,
      InteractorExecutor interactorExecutor) {
    // A null from the module throws NullPointerException carrying the message below rather than
    // being returned.
    return Preconditions.checkNotNull(
        instance.providePresenter(view, dbClient, interactorExecutor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
