/*
 * Wraps UserProfileModule.providePresenter in a factory that fetches its inputs from Providers.
 * The instance method get pulls each dependency at call time and forwards them to the static
 * providePresenter. DaggerUserProfileComponent calls providePresenter directly with arguments it
 * has already built. On either path, a null presenter from the module becomes a
 * NullPointerException with a fixed message.
 */
package com.brilerel.di.core.user.profile;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.user.GetUserAccountInteractor;
import com.brilerel.presentation.user.profile.UserProfilePresenter;
import com.brilerel.presentation.user.profile.UserProfileView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserProfileModule_ProvidePresenterFactory implements Factory<UserProfilePresenter> {
  private final UserProfileModule module;

  private final Provider<UserProfileView> viewProvider;

  private final Provider<DBClient> dbClientProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<GetUserAccountInteractor> getUserAccountInteractorProvider;

  public UserProfileModule_ProvidePresenterFactory(UserProfileModule module,
      Provider<UserProfileView> viewProvider, Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<GetUserAccountInteractor> getUserAccountInteractorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.dbClientProvider = dbClientProvider;
    this.interactorExecutorProvider = interactorExecutorProvider;
    this.getUserAccountInteractorProvider = getUserAccountInteractorProvider;
  }

  @Override
  public UserProfilePresenter get() {
    // The four providers are queried in parameter order on every get, so whether their values are
    // shared depends on the providers passed in.
    return providePresenter(module, viewProvider.get(), dbClientProvider.get(), interactorExecutorProvider.get(), getUserAccountInteractorProvider.get());
  }

  public static UserProfileModule_ProvidePresenterFactory create(UserProfileModule module,
      Provider<UserProfileView> viewProvider, Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<GetUserAccountInteractor> getUserAccountInteractorProvider) {
    // Does the same as calling the constructor, with the same arguments.
    return new UserProfileModule_ProvidePresenterFactory(module, viewProvider, dbClientProvider, interactorExecutorProvider, getUserAccountInteractorProvider);
  }

  public static UserProfilePresenter providePresenter(UserProfileModule instance,
      UserProfileView view, DBClient dbClient, InteractorExecutor interactorExecutor,
      GetUserAccountInteractor getUserAccountInteractor) {
    // The module's result is passed through unchanged unless it is null.
    return Preconditions.checkNotNull(instance.providePresenter(view, dbClient, interactorExecutor, getUserAccountInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
