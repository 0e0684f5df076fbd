/*
 * Produces RegisterSuccessPresenter objects. On each get it reads a view, a DBClient and an
 * InteractorExecutor from their providers and hands them to
 * RegisterSuccessModule.providePresenter, which builds a new presenter every time. create mirrors
 * the constructor, and the static providePresenter performs the module call with already-resolved
 * values.
 */
package com.brilerel.di.core.user.register;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.presentation.user.register.RegisterSuccessPresenter;
import com.brilerel.presentation.user.register.RegisterSuccessView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterSuccessModule_ProvidePresenterFactory implements Factory<RegisterSuccessPresenter> {
  private final RegisterSuccessModule module;

  private final Provider<RegisterSuccessView> viewProvider;

  private final Provider<DBClient> dbClientProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  public RegisterSuccessModule_ProvidePresenterFactory(RegisterSuccessModule module,
      Provider<RegisterSuccessView> viewProvider, Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.dbClientProvider = dbClientProvider;
    this.interactorExecutorProvider = interactorExecutorProvider;
  }

  @Override
  public RegisterSuccessPresenter get() {
    // Providers are read left to right, view first; an exception from any of them stops the later
    // reads and the module call.
    return providePresenter(module, viewProvider.get(), dbClientProvider.get(), interactorExecutorProvider.get());
  }

  public static RegisterSuccessModule_ProvidePresenterFactory create(RegisterSuccessModule module,
      Provider<RegisterSuccessView> viewProvider, Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider) {
    return new RegisterSuccessModule_ProvidePresenterFactory(module, viewProvider, dbClientProvider, interactorExecutorProvider);
  }

  public static RegisterSuccessPresenter providePresenter(RegisterSuccessModule instance,
      RegisterSuccessView view, DBClient dbClient, InteractorExecutor interactorExecutor) {
    // The module constructs a fresh presenter with new, so this check cannot fail for it; on a
    // null it would throw NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePresenter(view, dbClient, interactorExecutor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
