/*
 * Wraps OnstreetCitiesListModule.providePresenter in two forms. One is a static method taking
 * ready-made arguments. The other is a Factory whose get pulls the view, DB client and executor
 * from its providers and passes them to that static method. Both paths reject a null presenter
 * from the module with NullPointerException.
 */
package com.brilerel.di.core.onstreet;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.presentation.onstreet.OnstreetCitiesListPresenter;
import com.brilerel.presentation.onstreet.OnstreetCitiesListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnstreetCitiesListModule_ProvidePresenterFactory implements Factory<OnstreetCitiesListPresenter> {
  private final OnstreetCitiesListModule module;

  private final Provider<OnstreetCitiesListView> viewProvider;

  private final Provider<DBClient> dbClientProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  public OnstreetCitiesListModule_ProvidePresenterFactory(OnstreetCitiesListModule module,
      Provider<OnstreetCitiesListView> viewProvider, Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.dbClientProvider = dbClientProvider;
    this.interactorExecutorProvider = interactorExecutorProvider;
  }

  @Override
  public OnstreetCitiesListPresenter get() {
    // Each get asks all three providers again, and the module constructs a new presenter, so two
    // get calls give two distinct presenters.
    return providePresenter(module, viewProvider.get(), dbClientProvider.get(), interactorExecutorProvider.get());
  }

  public static OnstreetCitiesListModule_ProvidePresenterFactory create(
      OnstreetCitiesListModule module, Provider<OnstreetCitiesListView> viewProvider,
      Provider<DBClient> dbClientProvider, Provider<InteractorExecutor> interactorExecutorProvider) {
    return new OnstreetCitiesListModule_ProvidePresenterFactory(module, viewProvider, dbClientProvider, interactorExecutorProvider);
  }

  public static OnstreetCitiesListPresenter providePresenter(OnstreetCitiesListModule instance,
      OnstreetCitiesListView view, DBClient dbClient, InteractorExecutor interactorExecutor) {
    // The component calls this directly with values it built itself, bypassing any providers.
    return Preconditions.checkNotNull(instance.providePresenter(view, dbClient, interactorExecutor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
