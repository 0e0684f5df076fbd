/*
 * Supplies a TokenManager that DataModule assembles from four dependencies: a DBClient, an
 * InteractorExecutor, a RefreshTokenInteractor and a LoginInteractor. The constructor stores one
 * provider per dependency. get() resolves all four and passes them, with the module, to the static
 * helper. That helper calls the module's provide method and rejects a null result with a
 * NullPointerException.
 */
package com.brilerel.di;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.user.LoginInteractor;
import com.brilerel.domain.interactors.user.RefreshTokenInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideTokenManagerFactory implements Factory<TokenManager> {
  private final DataModule module;

  private final Provider<DBClient> dbClientProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<RefreshTokenInteractor> refreshTokenInteractorProvider;

  private final Provider<LoginInteractor> loginInteractorProvider;

  public DataModule_ProvideTokenManagerFactory(DataModule module,
      Provider<DBClient> dbClientProvider, Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<RefreshTokenInteractor> refreshTokenInteractorProvider,
      Provider<LoginInteractor> loginInteractorProvider) {
    this.module = module;
    this.dbClientProvider = dbClientProvider;
    this.interactorExecutorProvider = interactorExecutorProvider;
    this.refreshTokenInteractorProvider = refreshTokenInteractorProvider;
    this.loginInteractorProvider = loginInteractorProvider;
  }

  @Override
  public TokenManager get() {
    // Arguments are evaluated left to right, so the providers run in the order DBClient, executor,
    // refresh interactor, login interactor. An exception from an earlier provider stops the later
    // ones from running.
    return provideTokenManager(module, dbClientProvider.get(), interactorExecutorProvider.get(), refreshTokenInteractorProvider.get(), loginInteractorProvider.get());
  }

  public static DataModule_ProvideTokenManagerFactory create(DataModule module,
      Provider<DBClient> dbClientProvider, Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<RefreshTokenInteractor> refreshTokenInteractorProvider,
      Provider<LoginInteractor> loginInteractorProvider) {
    return new DataModule_ProvideTokenManagerFactory(module, dbClientProvider, interactorExecutorProvider, refreshTokenInteractorProvider, loginInteractorProvider);
  }

  /**
   * Static so that a caller already holding the four dependencies can get a TokenManager without a
   * factory instance; it forwards them to the module in this same order.
   */
  public static TokenManager provideTokenManager(DataModule instance, DBClient dbClient,
      InteractorExecutor interactorExecutor, RefreshTokenInteractor refreshTokenInteractor,
      LoginInteractor loginInteractor) {
    return Preconditions.checkNotNull(instance.provideTokenManager(dbClient, interactorExecutor, refreshTokenInteractor, loginInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
