/*
 * Produces LoginPresenter instances through LoginModule's providePresenter method, in two ways. As
 * a Factory, it holds a Provider for each argument; on each get it pulls all six values and passes
 * them, with the module, to the static providePresenter. The static method can also be called
 * directly with ready values, as DaggerLoginComponent does. Either way, a null result from the
 * module fails with a NullPointerException carrying the message below.
 */
package com.brilerel.di.core.user.login;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.user.FacebookLoginInteractor;
import com.brilerel.domain.interactors.user.GoogleLoginInteractor;
import com.brilerel.domain.interactors.user.LoginInteractor;
import com.brilerel.presentation.user.login.LoginPresenter;
import com.brilerel.presentation.user.login.LoginView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvidePresenterFactory implements Factory<LoginPresenter> {
  private final LoginModule module;

  /**
   * Providers are stored unopened; nothing is resolved until get is called.
   */
  private final Provider<LoginView> viewProvider;

  private final Provider<DBClient> dbClientProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<LoginInteractor> loginInteractorProvider;

  private final Provider<FacebookLoginInteractor> facebookLoginInteractorProvider;

  private final Provider<GoogleLoginInteractor> googleLoginInteractorProvider;

  public LoginModule_ProvidePresenterFactory(LoginModule module, Provider<LoginView> viewProvider, Provider<DBClient> dbClientProvider, Provider<InteractorExecutor> interactorExecutorProvider, Provider<LoginInteractor> loginInteractorProvider, Provider<FacebookLoginInteractor> facebookLoginInteractorProvider, Provider<GoogleLoginInteractor> googleLoginInteractorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.dbClientProvider = dbClientProvider;
    this.interactorExecutorProvider = interactorExecutorProvider;
    this.loginInteractorProvider = loginInteractorProvider;
    this.facebookLoginInteractorProvider = facebookLoginInteractorProvider;
    this.googleLoginInteractorProvider = googleLoginInteractorProvider;
  }

  @Override
  public LoginPresenter get() {
    // Calls every provider each time, in parameter order. Any reuse of objects between two get
    // calls therefore depends on the providers and the module, not on this factory.
    return providePresenter(module, viewProvider.get(), dbClientProvider.get(), interactorExecutorProvider.get(), loginInteractorProvider.get(), facebookLoginInteractorProvider.get(), googleLoginInteractorProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same arguments in the same order.
   */
  public static LoginModule_ProvidePresenterFactory create(LoginModule module, Provider<LoginView> viewProvider, Provider<DBClient> dbClientProvider, Provider<InteractorExecutor> interactorExecutorProvider, Provider<LoginInteractor> loginInteractorProvider, Provider<FacebookLoginInteractor> facebookLoginInteractorProvider, Provider<GoogleLoginInteractor> googleLoginInteractorProvider) {
    return new LoginModule_ProvidePresenterFactory(module, viewProvider, dbClientProvider, interactorExecutorProvider, loginInteractorProvider, facebookLoginInteractorProvider, googleLoginInteractorProvider);
  }

  /**
   * Shared by get and by callers that already hold the values. The result is checked so that a
   * null from LoginModule.providePresenter surfaces here, at creation, rather than later in the
   * activity.
   */
  public static LoginPresenter providePresenter(LoginModule instance, LoginView view, DBClient dbClient, InteractorExecutor interactorExecutor, LoginInteractor loginInteractor, FacebookLoginInteractor facebookLoginInteractor, GoogleLoginInteractor googleLoginInteractor) {
    return Preconditions.checkNotNull(instance.providePresenter(view, dbClient, interactorExecutor, loginInteractor, facebookLoginInteractor, googleLoginInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
