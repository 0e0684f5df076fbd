/*
 * Wraps RecoverPasswordModule.providePresenter so that a presenter can be obtained in two ways.
 * Factory.get() pulls each argument from its Provider, while the static providePresenter takes
 * ready values. DaggerRecoverPasswordComponent uses the static path and passes in objects it has
 * just built. Both paths end in the same null check on the module's result.
 */
package com.brilerel.di.core.user.recoverpassword;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.user.RecoverPasswordInteractor;
import com.brilerel.presentation.user.recoverpassword.RecoverPasswordPresenter;
import com.brilerel.presentation.user.recoverpassword.RecoverPasswordView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecoverPasswordModule_ProvidePresenterFactory implements Factory<RecoverPasswordPresenter> {
  private final RecoverPasswordModule module;

  private final Provider<RecoverPasswordView> viewProvider;

  private final Provider<DBClient> dbClientProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<RecoverPasswordInteractor> recoverPasswordInteractorProvider;

  public RecoverPasswordModule_ProvidePresenterFactory(
      RecoverPasswordModule module,
      Provider<RecoverPasswordView> viewProvider,
      Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<RecoverPasswordInteractor> recoverPasswordInteractorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.dbClientProvider = dbClientProvider;
    this.interactorExecutorProvider = interactorExecutorProvider;
    this.recoverPasswordInteractorProvider = recoverPasswordInteractorProvider;
  }

  /**
   * Each call asks every provider once, in parameter order. It yields a new presenter because the
   * module method constructs one every time.
   */
  @Override
  public RecoverPasswordPresenter get() {
    return providePresenter(
        module,
        viewProvider.get(),
        dbClientProvider.get(),
        interactorExecutorProvider.get(),
        recoverPasswordInteractorProvider.get());
  }

  /**
   * Only stores the arguments; no provider is called until get() runs.
   */
  public static RecoverPasswordModule_ProvidePresenterFactory create(
      RecoverPasswordModule module,
      Provider<RecoverPasswordView> viewProvider,
      Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<RecoverPasswordInteractor> recoverPasswordInteractorProvider) {
    return new RecoverPasswordModule_ProvidePresenterFactory(
        module, viewProvider, dbClientProvider, interactorExecutorProvider, recoverPasswordInteractorProvider);
  }

  /**
   * Proxies {@link RecoverPasswordModule#providePresenter(RecoverPasswordView, DBClient, InteractorExecutor, RecoverPasswordInteractor)}.
   */
  public static RecoverPasswordPresenter providePresenter(
      RecoverPasswordModule instance,
      RecoverPasswordView view,
      DBClient dbClient,
      InteractorExecutor interactorExecutor,
      RecoverPasswordInteractor recoverPasswordInteractor) {
    // A null from the module method becomes a NullPointerException with this message, so it never
    // reaches the caller as a null presenter.
    return Preconditions.checkNotNull(
        instance.providePresenter(view, dbClient, interactorExecutor, recoverPasswordInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
