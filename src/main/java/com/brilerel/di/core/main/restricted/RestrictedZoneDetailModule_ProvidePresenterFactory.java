/*
 * Wraps RestrictedZoneDetailModule.providePresenter in two ways. One is a Factory whose get()
 * pulls the view, DBClient and InteractorExecutor from their providers on every call. The other is
 * a static method that takes those values directly.
 */
package com.brilerel.di.core.main.restricted;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.presentation.main.restricted.RestrictedZoneDetailPresenter;
import com.brilerel.presentation.main.restricted.RestrictedZoneDetailView;

import dagger.internal.Factory;

import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

public final class RestrictedZoneDetailModule_ProvidePresenterFactory implements Factory<RestrictedZoneDetailPresenter> {
  private final RestrictedZoneDetailModule module;

  private final Provider<RestrictedZoneDetailView> viewProvider;

  private final Provider<DBClient> dbClientProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  public RestrictedZoneDetailModule_ProvidePresenterFactory(RestrictedZoneDetailModule module,
      Provider<RestrictedZoneDetailView> viewProvider, Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.dbClientProvider = dbClientProvider;
    this.interactorExecutorProvider = interactorExecutorProvider;
  }

  @Override
  public RestrictedZoneDetailPresenter get() {
    // Providers are read in argument order, view first. Because the module builds a new presenter
    // each time, two get() calls yield two presenters.
    return providePresenter(module, viewProvider.get(), dbClientProvider.get(), interactorExecutorProvider.get());
  }

  public static RestrictedZoneDetailModule_ProvidePresenterFactory create(
      RestrictedZoneDetailModule module, Provider<RestrictedZoneDetailView> viewProvider,
      Provider<DBClient> dbClientProvider, Provider<InteractorExecutor> interactorExecutorProvider) {
    return new RestrictedZoneDetailModule_ProvidePresenterFactory(module, viewProvider, dbClientProvider, interactorExecutorProvider);
  }

  /**
   * DaggerRestrictedZoneDetailComponent calls this static form directly with values it has already
   * fetched, bypassing provider objects.
   */
  public static RestrictedZoneDetailPresenter providePresenter(RestrictedZoneDetailModule instance,
      RestrictedZoneDetailView restrictedZoneDetailView, DBClient dbClient,
      InteractorExecutor interactorExecutor) {
    // A null from the module throws NullPointerException with this message instead of being
    // returned.
    return checkNotNull(instance.providePresenter(restrictedZoneDetailView, dbClient, interactorExecutor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
