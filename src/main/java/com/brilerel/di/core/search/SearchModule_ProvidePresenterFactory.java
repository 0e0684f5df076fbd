/*
 * Supplies SearchPresenter instances by passing a view, DBClient and executor to
 * SearchModule.providePresenter. The factory form pulls each dependency from its Provider on every
 * get(), while the static providePresenter lets callers such as DaggerSearchComponent pass ready
 * objects directly. Both routes reject a null presenter.
 */
package com.brilerel.di.core.search;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.presentation.search.SearchPresenter;
import com.brilerel.presentation.search.SearchView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvidePresenterFactory implements Factory<SearchPresenter> {
  private final SearchModule module;

  /**
   * Each Provider is queried once per get(), so a provider that returns new objects gives each
   * presenter its own.
   */
  private final Provider<SearchView> viewProvider;

  private final Provider<DBClient> dbClientProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  public SearchModule_ProvidePresenterFactory(SearchModule module,
      Provider<SearchView> viewProvider, Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.dbClientProvider = dbClientProvider;
    this.interactorExecutorProvider = interactorExecutorProvider;
  }

  @Override
  public SearchPresenter get() {
    // Dependencies are fetched in the order view, DBClient, executor; a provider that throws stops
    // the chain before later providers run.
    return providePresenter(module, viewProvider.get(), dbClientProvider.get(), interactorExecutorProvider.get());
  }

  public static SearchModule_ProvidePresenterFactory create(SearchModule module,
      Provider<SearchView> viewProvider, Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider) {
    return new SearchModule_ProvidePresenterFactory(module, viewProvider, dbClientProvider, interactorExecutorProvider);
  }

  public static SearchPresenter providePresenter(SearchModule instance, SearchView view,
      DBClient dbClient, InteractorExecutor interactorExecutor) {
    // A null from the module becomes a NullPointerException with this message, so callers never
    // receive null.
    return Preconditions.checkNotNull(instance.providePresenter(view, dbClient, interactorExecutor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
