/*
 * Exposes UserAccountModule.providePresenter in two ways. The instance path asks each stored
 * Provider for its value when get runs. The static providePresenter takes values that are already
 * built, which is how the component uses it. Both paths end in the same null check, so a null from
 * the module becomes a NullPointerException instead of a null presenter.
 */
package com.brilerel.di.core.user.account;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.user.GetUserAccountInteractor;
import com.brilerel.domain.interactors.user.UpdateUserAccountInteractor;
import com.brilerel.presentation.user.account.UserAccountPresenter;
import com.brilerel.presentation.user.account.UserAccountView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserAccountModule_ProvidePresenterFactory implements Factory<UserAccountPresenter> {
  private final UserAccountModule module;

  /**
   * The providers are queried at each get rather than at construction, so two get calls may
   * receive different dependency objects.
   */
  private final Provider<UserAccountView> viewProvider;

  private final Provider<DBClient> dbClientProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<GetUserAccountInteractor> getUserAccountInteractorProvider;

  private final Provider<UpdateUserAccountInteractor> updateUserAccountInteractorProvider;

  /**
   * References are stored without null checks, so a null provider only fails, with
   * NullPointerException, when get dereferences it.
   */
  public UserAccountModule_ProvidePresenterFactory(UserAccountModule module,
      Provider<UserAccountView> viewProvider, Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<GetUserAccountInteractor> getUserAccountInteractorProvider,
      Provider<UpdateUserAccountInteractor> updateUserAccountInteractorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.dbClientProvider = dbClientProvider;
    this.interactorExecutorProvider = interactorExecutorProvider;
    this.getUserAccountInteractorProvider = getUserAccountInteractorProvider;
    this.updateUserAccountInteractorProvider = updateUserAccountInteractorProvider;
  }

  @Override
  public UserAccountPresenter get() {
    // Dependencies are fetched in parameter order: view, database client, executor, get
    // interactor, update interactor. A provider that throws stops every fetch after it.
    return providePresenter(module, viewProvider.get(), dbClientProvider.get(), interactorExecutorProvider.get(), getUserAccountInteractorProvider.get(), updateUserAccountInteractorProvider.get());
  }

  public static UserAccountModule_ProvidePresenterFactory create(UserAccountModule module,
      Provider<UserAccountView> viewProvider, Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<GetUserAccountInteractor> getUserAccountInteractorProvider,
      Provider<UpdateUserAccountInteractor> updateUserAccountInteractorProvider) {
    // Does the same as the constructor: no checks and no caching.
    return new UserAccountModule_ProvidePresenterFactory(module, viewProvider, dbClientProvider, interactorExecutorProvider, getUserAccountInteractorProvider, updateUserAccountInteractorProvider);
  }

  public static UserAccountPresenter providePresenter(UserAccountModule instance, UserAccountView view,
      DBClient dbClient, InteractorExecutor executor,
      GetUserAccountInteractor getUserAccountInteractor,
      UpdateUserAccountInteractor updateUserAccountInteractor) {
    // The module's result is checked for null, and a null result throws NullPointerException with
    // the given message.
    return Preconditions.checkNotNull(instance.providePresenter(view, dbClient, executor, getUserAccountInteractor, updateUserAccountInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
