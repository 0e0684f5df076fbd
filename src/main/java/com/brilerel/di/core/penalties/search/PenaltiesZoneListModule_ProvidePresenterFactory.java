/*
 * Adapts the module's presenter method to Dagger's Factory interface. It holds the module and
 * three providers, and each get() pulls a view, DBClient and InteractorExecutor from them before
 * calling the module. The static providePresenter lets callers that already hold those arguments
 * skip the providers, and both paths reject a null result.
 */
package com.brilerel.di.core.penalties.search;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.presentation.penalties.search.PenaltiesZoneListPresenter;
import com.brilerel.presentation.penalties.search.PenaltiesZoneListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PenaltiesZoneListModule_ProvidePresenterFactory implements Factory<PenaltiesZoneListPresenter> {
  /**
   * Receiver for every providePresenter call; it is final, so it is fixed for the factory's
   * lifetime.
   */
  private final PenaltiesZoneListModule module;

  private final Provider<PenaltiesZoneListView> viewProvider;

  private final Provider<DBClient> dbClientProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  public PenaltiesZoneListModule_ProvidePresenterFactory(PenaltiesZoneListModule module,
      Provider<PenaltiesZoneListView> viewProvider, Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.dbClientProvider = dbClientProvider;
    this.interactorExecutorProvider = interactorExecutorProvider;
  }

  @Override
  public PenaltiesZoneListPresenter get() {
    // The providers are queried in argument order on every call, so a provider that does not cache
    // yields new dependencies each time.
    return providePresenter(module, viewProvider.get(), dbClientProvider.get(), interactorExecutorProvider.get());
  }

  public static PenaltiesZoneListModule_ProvidePresenterFactory create(PenaltiesZoneListModule module,
      Provider<PenaltiesZoneListView> viewProvider, Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider) {
    return new PenaltiesZoneListModule_ProvidePresenterFactory(module, viewProvider, dbClientProvider, interactorExecutorProvider);
  }

  public static PenaltiesZoneListPresenter providePresenter(PenaltiesZoneListModule instance,
      PenaltiesZoneListView view, DBClient dbClient, InteractorExecutor interactorExecutor) {
    // A null return from the module becomes a NullPointerException carrying this message instead
    // of reaching the caller.
    return Preconditions.checkNotNull(instance.providePresenter(view, dbClient, interactorExecutor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
