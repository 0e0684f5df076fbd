/*
 * Wraps the module's presenter method in two forms: a Provider-based instance whose get pulls each
 * dependency from its provider, and a static providePresenter that takes ready values. Both routes
 * end in the static method, which calls the module and throws NullPointerException if the module
 * returns null. The component above calls the static form directly, so no factory instance is
 * created there.
 */
package com.brilerel.di.core.user.login.root;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.user.FacebookLoginInteractor;
import com.brilerel.domain.interactors.user.GoogleLoginInteractor;
import com.brilerel.presentation.user.login.root.UserLoginRootPresenter;
import com.brilerel.presentation.user.login.root.UserLoginRootView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds nothing but providers, so each get call asks every provider again and, because the module
 * method always constructs one, yields a new presenter.
 */
public final class UserLoginRootModule_ProvidePresenterFactory implements Factory<UserLoginRootPresenter> {
  private final UserLoginRootModule module;

  private final Provider<UserLoginRootView> viewProvider;

  private final Provider<DBClient> dbClientProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<FacebookLoginInteractor> facebookLoginInteractorProvider;

  private final Provider<GoogleLoginInteractor> googleLoginInteractorProvider;

  public UserLoginRootModule_ProvidePresenterFactory(UserLoginRootModule module,
      Provider<UserLoginRootView> viewProvider, Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<FacebookLoginInteractor> facebookLoginInteractorProvider,
      Provider<GoogleLoginInteractor> googleLoginInteractorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.dbClientProvider = dbClientProvider;
    this.interactorExecutorProvider = interactorExecutorProvider;
    this.facebookLoginInteractorProvider = facebookLoginInteractorProvider;
    this.googleLoginInteractorProvider = googleLoginInteractorProvider;
  }

  @Override
  public UserLoginRootPresenter get() {
    // The providers are read in parameter order, from the view to the Google interactor; an
    // exception from one provider stops the later ones from being read.
    return providePresenter(
        module,
        viewProvider.get(),
        dbClientProvider.get(),
        interactorExecutorProvider.get(),
        facebookLoginInteractorProvider.get(),
        googleLoginInteractorProvider.get());
  }

  public static UserLoginRootModule_ProvidePresenterFactory create(UserLoginRootModule module,
      Provider<UserLoginRootView> viewProvider, Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<FacebookLoginInteractor> facebookLoginInteractorProvider,
      Provider<GoogleLoginInteractor> googleLoginInteractorProvider) {
    return new UserLoginRootModule_ProvidePresenterFactory(module, viewProvider, dbClientProvider, interactorExecutorProvider, facebookLoginInteractorProvider, googleLoginInteractorProvider);
  }

  /**
   * Usable without a factory instance; the module is passed explicitly as instance, and a null
   * instance fails when its method is called.
   */
  public static UserLoginRootPresenter providePresenter(UserLoginRootModule instance,
      UserLoginRootView view, DBClient dbClient, InteractorExecutor interactorExecutor,
      FacebookLoginInteractor facebookLoginInteractor,
      GoogleLoginInteractor googleLoginInteractor) {
    return Preconditions.checkNotNull(
        instance.providePresenter(view, dbClient, interactorExecutor, facebookLoginInteractor, googleLoginInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
