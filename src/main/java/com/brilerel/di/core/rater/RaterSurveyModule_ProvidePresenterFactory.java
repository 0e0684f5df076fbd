/*
 * Adapts the module's presenter method to Dagger's Factory interface. get() draws a view, DBClient
 * and InteractorExecutor from the three stored providers and passes them to the module. The static
 * providePresenter does the same for callers that already hold the values, as
 * DaggerRaterSurveyComponent does, and both paths reject a null result.
 */
package com.brilerel.di.core.rater;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.presentation.rater.RaterSurveyPresenter;
import com.brilerel.presentation.rater.RaterSurveyView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RaterSurveyModule_ProvidePresenterFactory implements Factory<RaterSurveyPresenter> {
  private final RaterSurveyModule module;

  private final Provider<RaterSurveyView> viewProvider;

  private final Provider<DBClient> dbClientProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  public RaterSurveyModule_ProvidePresenterFactory(RaterSurveyModule module,
      Provider<RaterSurveyView> viewProvider, Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.dbClientProvider = dbClientProvider;
    this.interactorExecutorProvider = interactorExecutorProvider;
  }

  @Override
  public RaterSurveyPresenter get() {
    // The providers are queried in argument order on every call; since the module builds a new
    // presenter each time, repeated get() calls return distinct presenters.
    return providePresenter(module, viewProvider.get(), dbClientProvider.get(), interactorExecutorProvider.get());
  }

  public static RaterSurveyModule_ProvidePresenterFactory create(RaterSurveyModule module,
      Provider<RaterSurveyView> viewProvider, Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider) {
    return new RaterSurveyModule_ProvidePresenterFactory(module, viewProvider, dbClientProvider, interactorExecutorProvider);
  }

  public static RaterSurveyPresenter providePresenter(RaterSurveyModule instance,
      RaterSurveyView view, DBClient dbClient, InteractorExecutor interactorExecutor) {
    // A null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePresenter(view, dbClient, interactorExecutor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
