/*
 * Adapts SuccessMessageInfoModule.providePresenter to Dagger's Factory interface. An instance
 * holds the module and three Providers, and on get it pulls each dependency and delegates to the
 * static providePresenter. The component calls that static method directly with arguments it has
 * already built, so the static method is the path actually used there. A null presenter from the
 * module becomes a NullPointerException with a fixed message.
 */
package com.brilerel.di.core.info;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.presentation.info.SuccessMessageInfoPresenter;
import com.brilerel.presentation.info.SuccessMessageInfoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SuccessMessageInfoModule_ProvidePresenterFactory implements Factory<SuccessMessageInfoPresenter> {
  private final SuccessMessageInfoModule module;

  private final Provider<SuccessMessageInfoView> viewProvider;

  private final Provider<DBClient> dbClientProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  public SuccessMessageInfoModule_ProvidePresenterFactory(SuccessMessageInfoModule module,
      Provider<SuccessMessageInfoView> viewProvider,
      Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider) {  
    this.module = module;
    this.viewProvider = viewProvider;
    this.dbClientProvider = dbClientProvider;
    this.interactorExecutorProvider = interactorExecutorProvider;
  }

  @Override
  public SuccessMessageInfoPresenter get() {  
    // Each get calls every provider once, in the order view, DB client, executor, and returns
    // whatever the module builds for that call.
    return providePresenter(module, viewProvider.get(), dbClientProvider.get(), interactorExecutorProvider.get());
  }

  public static SuccessMessageInfoModule_ProvidePresenterFactory create(SuccessMessageInfoModule module, Provider<SuccessMessageInfoView> viewProvider, Provider<DBClient> dbClientProvider, Provider<InteractorExecutor> interactorExecutorProvider) {  
    return new SuccessMessageInfoModule_ProvidePresenterFactory(module, viewProvider, dbClientProvider, interactorExecutorProvider);
  }

  /**
   * Shared by get and by the component, so the null check applies on both paths.
   */
  public static SuccessMessageInfoPresenter providePresenter(SuccessMessageInfoModule instance, SuccessMessageInfoView view, DBClient dbClient, InteractorExecutor interactorExecutor) {  
    return Preconditions.checkNotNull(
        instance.providePresenter(view, dbClient, interactorExecutor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
