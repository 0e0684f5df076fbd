/*
 * Supplies a NewFeaturesPresenter for dependency injection. get() reads the view, DB client and
 * interactor executor from their providers at the moment it is called and passes them to
 * NewFeaturesModule.providePresenter through the static helper.
 */
package com.brilerel.di.core.newfeatures;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.presentation.newfeatures.NewFeaturesPresenter;
import com.brilerel.presentation.newfeatures.NewFeaturesView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewFeaturesModule_ProvidePresenterFactory implements Factory<NewFeaturesPresenter> {
  private final NewFeaturesModule module;

  private final Provider<NewFeaturesView> viewProvider;

  private final Provider<DBClient> dbClientProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  public NewFeaturesModule_ProvidePresenterFactory(NewFeaturesModule module,
      Provider<NewFeaturesView> viewProvider, Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.dbClientProvider = dbClientProvider;
    this.interactorExecutorProvider = interactorExecutorProvider;
  }

  @Override
  public NewFeaturesPresenter get() {
    // Every get() asks all three providers again, so whether presenters share a view, client or
    // executor depends only on how those providers are scoped.
    return providePresenter(module, viewProvider.get(), dbClientProvider.get(), interactorExecutorProvider.get());
  }

  public static NewFeaturesModule_ProvidePresenterFactory create(NewFeaturesModule module,
      Provider<NewFeaturesView> viewProvider, Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider) {
    return new NewFeaturesModule_ProvidePresenterFactory(module, viewProvider, dbClientProvider, interactorExecutorProvider);
  }

  /**
   * Static, so a component can pass values it has already built without wrapping them in Provider
   * objects; a null returned by the module throws NullPointerException with this message.
   */
  public static NewFeaturesPresenter providePresenter(NewFeaturesModule instance, NewFeaturesView view, DBClient dbClient, InteractorExecutor interactorExecutor) {
    return Preconditions.checkNotNull(instance.providePresenter(view, dbClient, interactorExecutor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
