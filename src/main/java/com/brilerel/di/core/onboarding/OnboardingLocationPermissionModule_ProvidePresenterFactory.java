/*
 * Adapts OnboardingLocationPermissionModule.providePresenter to Dagger's Factory interface. The
 * component calls the static providePresenter directly with objects it has already built. get()
 * instead pulls each argument from its Provider on every call and then forwards to that static
 * method, so repeated get() calls return separate presenters. Both paths turn a null from the
 * module into a NullPointerException.
 */
package com.brilerel.di.core.onboarding;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.presentation.onboarding.OnboardingLocationPermissionPresenter;
import com.brilerel.presentation.onboarding.OnboardingLocationPermissionView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingLocationPermissionModule_ProvidePresenterFactory implements Factory<OnboardingLocationPermissionPresenter> {
  private final OnboardingLocationPermissionModule module;

  private final Provider<OnboardingLocationPermissionView> viewProvider;

  private final Provider<DBClient> dbClientProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  public OnboardingLocationPermissionModule_ProvidePresenterFactory(
      OnboardingLocationPermissionModule module,
      Provider<OnboardingLocationPermissionView> viewProvider,
      Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.dbClientProvider = dbClientProvider;
    this.interactorExecutorProvider = interactorExecutorProvider;
  }

  @Override
  public OnboardingLocationPermissionPresenter get() {
    // Reads the three providers in parameter order (view, DB client, executor) anew on every call.
    return providePresenter(module, viewProvider.get(), dbClientProvider.get(), interactorExecutorProvider.get());
  }

  /**
   * Only stores the module and providers; nothing is resolved until get() runs.
   */
  public static OnboardingLocationPermissionModule_ProvidePresenterFactory create(
      OnboardingLocationPermissionModule module,
      Provider<OnboardingLocationPermissionView> viewProvider,
      Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider) {
    return new OnboardingLocationPermissionModule_ProvidePresenterFactory(module, viewProvider, dbClientProvider, interactorExecutorProvider);
  }

  public static OnboardingLocationPermissionPresenter providePresenter(
      OnboardingLocationPermissionModule instance, OnboardingLocationPermissionView view,
      DBClient dbClient, InteractorExecutor interactorExecutor) {
    return Preconditions.checkNotNull(instance.providePresenter(view, dbClient, interactorExecutor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
