/*
 * Supplies RegisterPresenter instances on demand. It holds a RegisterModule plus one Provider per
 * dependency, and on each get it pulls a value from every provider and passes them all to the
 * module's providePresenter. The static create builds the same object as the constructor. The
 * static providePresenter makes the module call with values already in hand and rejects a null
 * result with a NullPointerException. Nothing is cached here, so each get yields whatever the
 * module returns for that call.
 */
package com.brilerel.di.core.user.register;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.user.LoginInteractor;
import com.brilerel.domain.interactors.user.RecoverPasswordInteractor;
import com.brilerel.domain.interactors.user.RegisterInteractor;
import com.brilerel.domain.interactors.user.UpdateUserAccountInteractor;
import com.brilerel.domain.interactors.user.UserExistsInteractor;
import com.brilerel.presentation.user.register.RegisterPresenter;
import com.brilerel.presentation.user.register.RegisterView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterModule_ProvidePresenterFactory implements Factory<RegisterPresenter> {
  /**
   * Module whose providePresenter does the actual construction; only the reference is kept, and it
   * is used on every get.
   */
  private final RegisterModule module;

  /**
   * Providers are stored unread; none is queried until get runs, and then each is queried once per
   * get.
   */
  private final Provider<RegisterView> viewProvider;

  private final Provider<DBClient> dbClientProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<RegisterInteractor> registerInteractorProvider;

  private final Provider<LoginInteractor> loginInteractorProvider;

  private final Provider<UpdateUserAccountInteractor> updateUserAccountInteractorProvider;

  private final Provider<UserExistsInteractor> userExistsInteractorProvider;

  private final Provider<RecoverPasswordInteractor> recoverPasswordInteractorProvider;

  public RegisterModule_ProvidePresenterFactory(RegisterModule module,
      Provider<RegisterView> viewProvider, Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<RegisterInteractor> registerInteractorProvider,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<UpdateUserAccountInteractor> updateUserAccountInteractorProvider,
      Provider<UserExistsInteractor> userExistsInteractorProvider,
      Provider<RecoverPasswordInteractor> recoverPasswordInteractorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.dbClientProvider = dbClientProvider;
    this.interactorExecutorProvider = interactorExecutorProvider;
    this.registerInteractorProvider = registerInteractorProvider;
    this.loginInteractorProvider = loginInteractorProvider;
    this.updateUserAccountInteractorProvider = updateUserAccountInteractorProvider;
    this.userExistsInteractorProvider = userExistsInteractorProvider;
    this.recoverPasswordInteractorProvider = recoverPasswordInteractorProvider;
  }

  @Override
  public RegisterPresenter get() {
    // Java evaluates arguments left to right, so the providers are asked in this order, view first
    // and recoverPassword last. If any provider throws, the later ones are not queried and the
    // module is never called.
    return providePresenter(
        module,
        viewProvider.get(),
        dbClientProvider.get(),
        interactorExecutorProvider.get(),
        registerInteractorProvider.get(),
        loginInteractorProvider.get(),
        updateUserAccountInteractorProvider.get(),
        userExistsInteractorProvider.get(),
        recoverPasswordInteractorProvider.get());
  }

  /**
   * Gives the same result as calling the constructor directly, as a static entry point taking the
   * identical nine arguments in the identical order.
   */
  public static RegisterModule_ProvidePresenterFactory create(RegisterModule module,
      Provider<RegisterView> viewProvider, Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<RegisterInteractor> registerInteractorProvider,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<UpdateUserAccountInteractor> updateUserAccountInteractorProvider,
      Provider<UserExistsInteractor> userExistsInteractorProvider,
      Provider<RecoverPasswordInteractor> recoverPasswordInteractorProvider) {
    return new RegisterModule_ProvidePresenterFactory(module, viewProvider, dbClientProvider, interactorExecutorProvider, registerInteractorProvider, loginInteractorProvider, updateUserAccountInteractorProvider, userExistsInteractorProvider, recoverPasswordInteractorProvider);
  }

  /**
   * Usable without a factory instance when all eight dependency values are already resolved; it
   * only forwards them to the module and checks the result.
   */
  public static RegisterPresenter providePresenter(RegisterModule instance, RegisterView view,
      DBClient dbClient, InteractorExecutor interactorExecutor,
      RegisterInteractor registerInteractor, LoginInteractor loginInteractor,
      UpdateUserAccountInteractor updateUserAccountInteractor,
      UserExistsInteractor userExistsInteractor,
      RecoverPasswordInteractor recoverPasswordInteractor) {
    // A null from the module method fails here with a NullPointerException carrying this message,
    // so callers of get or of this method never receive null.
    return Preconditions.checkNotNull(instance.providePresenter(view, dbClient, interactorExecutor, registerInteractor, loginInteractor, updateUserAccountInteractor, userExistsInteractor, recoverPasswordInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
