/*
 * Adapts OnboardingModule.providePresenter to Dagger's Factory interface. The static
 * providePresenter accepts objects that are already built. get() fetches the view, the DB client
 * and the executor from their Providers on each call and then delegates, so every get() yields a
 * new presenter. A null result from the module becomes a NullPointerException.
 */
package com.brilerel.di.core.onboarding;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.presentation.onboarding.OnboardingPresenter;
import com.brilerel.presentation.onboarding.OnboardingView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingModule_ProvidePresenterFactory implements Factory<OnboardingPresenter> {
  private final OnboardingModule module;

  private final Provider<OnboardingView> viewProvider;

  private final Provider<DBClient> dbClientProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  public OnboardingModule_ProvidePresenterFactory(
      OnboardingModule module,
      Provider<OnboardingView> viewProvider,
      Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.dbClientProvider = dbClientProvider;
    this.interactorExecutorProvider = interactorExecutorProvider;
  }

  @Override
  public OnboardingPresenter get() {
    // All three providers are queried again on each call, with nothing kept between calls.
    return providePresenter(module, viewProvider.get(), dbClientProvider.get(), interactorExecutorProvider.get());
  }

  public static OnboardingModule_ProvidePresenterFactory create(OnboardingModule module,
      Provider<OnboardingView> viewProvider, Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider) {
    return new OnboardingModule_ProvidePresenterFactory(module, viewProvider, dbClientProvider, interactorExecutorProvider);
  }

  public static OnboardingPresenter providePresenter(OnboardingModule instance, OnboardingView view,
      DBClient dbClient, InteractorExecutor interactorExecutor) {
    return Preconditions.checkNotNull(instance.providePresenter(view, dbClient, interactorExecutor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
