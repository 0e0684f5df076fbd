/*
 * Exposes PassesListModule.providePresenter as a Dagger Factory. It can be used as an object
 * holding the module plus providers for the view, DB client and executor, in which case get()
 * resolves each provider per call. It can also be used through the static providePresenter with
 * ready values, which is how DaggerPassesListComponent builds the presenter. Both routes end in
 * one null check on the module's result.
 */
package com.brilerel.di.core.parking.pass;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.presentation.parking.pass.PassesListPresenter;
import com.brilerel.presentation.parking.pass.PassesListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassesListModule_ProvidePresenterFactory implements Factory<PassesListPresenter> {
  private final PassesListModule module;

  private final Provider<PassesListView> viewProvider;

  private final Provider<DBClient> dbClientProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  public PassesListModule_ProvidePresenterFactory(
      PassesListModule module,
      Provider<PassesListView> viewProvider,
      Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.dbClientProvider = dbClientProvider;
    this.interactorExecutorProvider = interactorExecutorProvider;
  }

  @Override
  public PassesListPresenter get() {
    // Provider values are fetched on every get(), so nothing from a previous call is reused here.
    return providePresenter(
        module,
        viewProvider.get(),
        dbClientProvider.get(),
        interactorExecutorProvider.get());
  }

  public static PassesListModule_ProvidePresenterFactory create(
      PassesListModule module,
      Provider<PassesListView> viewProvider,
      Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider) {
    return new PassesListModule_ProvidePresenterFactory(
        module, viewProvider, dbClientProvider, interactorExecutorProvider);
  }

  public static PassesListPresenter providePresenter(
      PassesListModule instance,
      PassesListView view,
      DBClient dbClient,
      InteractorExecutor interactorExecutor) {
    // A null presenter from the module throws a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(
        instance.providePresenter(view, dbClient, interactorExecutor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
