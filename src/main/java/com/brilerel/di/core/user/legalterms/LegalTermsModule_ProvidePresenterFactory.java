/*
 * Wraps LegalTermsModule.providePresenter in two forms. One is an instance Factory that pulls each
 * argument from its Provider on every get. The other is a static method that takes the arguments
 * directly, and DaggerLegalTermsComponent uses that one. Both turn a null presenter into a
 * NullPointerException.
 */
package com.brilerel.di.core.user.legalterms;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.presentation.user.legalterms.LegalTermsPresenter;
import com.brilerel.presentation.user.legalterms.LegalTermsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LegalTermsModule_ProvidePresenterFactory implements Factory<LegalTermsPresenter> {
  private final LegalTermsModule module;

  private final Provider<LegalTermsView> viewProvider;

  private final Provider<DBClient> dbClientProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  public LegalTermsModule_ProvidePresenterFactory(LegalTermsModule module,
      Provider<LegalTermsView> viewProvider, Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.dbClientProvider = dbClientProvider;
    this.interactorExecutorProvider = interactorExecutorProvider;
  }

  @Override
  public LegalTermsPresenter get() {
    // Providers are read left to right (view, DB client, executor) on every call; this factory
    // keeps no result between calls.
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), dbClientProvider.get(), interactorExecutorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the arguments without checking them, so a null provider fails only when get runs.
   */
  public static LegalTermsModule_ProvidePresenterFactory create(LegalTermsModule module,
      Provider<LegalTermsView> viewProvider, Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider) {
    return new LegalTermsModule_ProvidePresenterFactory(module, viewProvider, dbClientProvider, interactorExecutorProvider);
  }

  /**
   * Skips the Provider indirection; callers must already hold the view, DB client and executor.
   */
  public static LegalTermsPresenter providePresenter(LegalTermsModule module, LegalTermsView view,
      DBClient dbClient, InteractorExecutor interactorExecutor) {
    return Preconditions.checkNotNull(
        module.providePresenter(view, dbClient, interactorExecutor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
