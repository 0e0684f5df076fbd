/*
 * Produces PenaltiesListPresenter instances on request from a module and five Providers. get()
 * pulls one value from each provider in this order: view, database client, executor, list
 * interactor, create interactor. It then hands them with the module to the static
 * providePresenter. That static method can also be called directly with ready values, as the
 * component does, skipping the Providers.
 */
package com.brilerel.di.core.penalties.list;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.onstreet.CreateOnstreetPenaltyInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetUserPenaltiesListInteractor;
import com.brilerel.presentation.penalties.list.PenaltiesListPresenter;
import com.brilerel.presentation.penalties.list.PenaltiesListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PenaltiesListModule_ProvidePresenterFactory implements Factory<PenaltiesListPresenter> {
  private final PenaltiesListModule module;

  private final Provider<PenaltiesListView> viewProvider;

  private final Provider<DBClient> dbProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<GetOnstreetUserPenaltiesListInteractor> getOnstreetUserPenaltiesListInteractorProvider;

  private final Provider<CreateOnstreetPenaltyInteractor> createOnstreetPenaltyInteractorProvider;

  public PenaltiesListModule_ProvidePresenterFactory(PenaltiesListModule module,
      Provider<PenaltiesListView> viewProvider, Provider<DBClient> dbProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<GetOnstreetUserPenaltiesListInteractor> getOnstreetUserPenaltiesListInteractorProvider,
      Provider<CreateOnstreetPenaltyInteractor> createOnstreetPenaltyInteractorProvider) {
    // References are stored without null checks, so a null provider fails only when get() calls
    // it.
    this.module = module;
    this.viewProvider = viewProvider;
    this.dbProvider = dbProvider;
    this.interactorExecutorProvider = interactorExecutorProvider;
    this.getOnstreetUserPenaltiesListInteractorProvider = getOnstreetUserPenaltiesListInteractorProvider;
    this.createOnstreetPenaltyInteractorProvider = createOnstreetPenaltyInteractorProvider;
  }

  @Override
  public PenaltiesListPresenter get() {
    // Each get() calls all five providers again and builds a new presenter through the module.
    return providePresenter(module, viewProvider.get(), dbProvider.get(), interactorExecutorProvider.get(), getOnstreetUserPenaltiesListInteractorProvider.get(), createOnstreetPenaltyInteractorProvider.get());
  }

  public static PenaltiesListModule_ProvidePresenterFactory create(PenaltiesListModule module,
      Provider<PenaltiesListView> viewProvider, Provider<DBClient> dbProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<GetOnstreetUserPenaltiesListInteractor> getOnstreetUserPenaltiesListInteractorProvider,
      Provider<CreateOnstreetPenaltyInteractor> createOnstreetPenaltyInteractorProvider) {
    // Only wraps the constructor. No provider is called until get().
    return new PenaltiesListModule_ProvidePresenterFactory(module, viewProvider, dbProvider, interactorExecutorProvider, getOnstreetUserPenaltiesListInteractorProvider, createOnstreetPenaltyInteractorProvider);
  }

  public static PenaltiesListPresenter providePresenter(PenaltiesListModule instance,
      PenaltiesListView view, DBClient db, InteractorExecutor interactorExecutor,
      GetOnstreetUserPenaltiesListInteractor getOnstreetUserPenaltiesListInteractor,
      CreateOnstreetPenaltyInteractor createOnstreetPenaltyInteractor) {
    // A null result from the module's method throws NullPointerException with this message. The
    // arguments themselves are not checked here.
    return Preconditions.checkNotNull(instance.providePresenter(view, db, interactorExecutor, getOnstreetUserPenaltiesListInteractor, createOnstreetPenaltyInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
