/*
 * Dagger factory for BaseActivityPresenter that holds one Provider per argument of
 * BaseActivityModule.provideBaseActivityPresenter. On each get() it resolves all nine dependencies
 * in the order listed, then hands them to the static helper, which calls the module and rejects a
 * null result. Nothing is cached, so every call builds a new presenter and, through unscoped
 * providers, may build new interactors too.
 */
package com.brilerel.di.base;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetPenaltyInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetTicketInteractor;
import com.brilerel.domain.interactors.parking.AddParkingFavoriteInteractor;
import com.brilerel.domain.interactors.parking.DeleteParkingFavoriteInteractor;
import com.brilerel.domain.interactors.parking.GetParkingFavoriteListInteractor;
import com.brilerel.domain.interactors.user.UpdateUserAccountInteractor;
import com.brilerel.presentation.base.BaseActivityPresenter;
import com.brilerel.presentation.base.BaseActivityView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseActivityModule_ProvideBaseActivityPresenterFactory implements Factory<BaseActivityPresenter> {
  /**
   * The module instance, whose provider method does the actual construction; the factory only
   * gathers arguments.
   */
  private final BaseActivityModule module;

  private final Provider<BaseActivityView> baseActivityViewProvider;

  /**
   * DBClient is not provided by BaseActivityModule itself, so this Provider must come from an
   * included module or the component's dependencies.
   */
  private final Provider<DBClient> dbClientProvider;

  /**
   * The executor and the six interactor providers below follow the same pattern; each get() on
   * them may yield a new instance unless the binding is scoped where it is declared.
   */
  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<GetParkingFavoriteListInteractor> getParkingFavoriteListInteractorProvider;

  private final Provider<AddParkingFavoriteInteractor> addParkingFavoriteInteractorProvider;

  private final Provider<DeleteParkingFavoriteInteractor> deleteParkingFavoriteInteractorProvider;

  private final Provider<UpdateUserAccountInteractor> updateUserAccountInteractorProvider;

  private final Provider<GetOnstreetTicketInteractor> getOnstreetTicketInteractorProvider;

  private final Provider<GetOnstreetPenaltyInteractor> getOnstreetPenaltyInteractorProvider;

  /**
   * Parameter order is positional and mirrors the module method; every parameter type differs, so
   * the compiler catches any misordering.
   */
  public BaseActivityModule_ProvideBaseActivityPresenterFactory(
      BaseActivityModule module,
      Provider<BaseActivityView> baseActivityViewProvider,
      Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<GetParkingFavoriteListInteractor> getParkingFavoriteListInteractorProvider,
      Provider<AddParkingFavoriteInteractor> addParkingFavoriteInteractorProvider,
      Provider<DeleteParkingFavoriteInteractor> deleteParkingFavoriteInteractorProvider,
      Provider<UpdateUserAccountInteractor> updateUserAccountInteractorProvider,
      Provider<GetOnstreetTicketInteractor> getOnstreetTicketInteractorProvider,
      Provider<GetOnstreetPenaltyInteractor> getOnstreetPenaltyInteractorProvider) {
    this.module = module;
    this.baseActivityViewProvider = baseActivityViewProvider;
    this.dbClientProvider = dbClientProvider;
    this.interactorExecutorProvider = interactorExecutorProvider;
    this.getParkingFavoriteListInteractorProvider = getParkingFavoriteListInteractorProvider;
    this.addParkingFavoriteInteractorProvider = addParkingFavoriteInteractorProvider;
    this.deleteParkingFavoriteInteractorProvider = deleteParkingFavoriteInteractorProvider;
    this.updateUserAccountInteractorProvider = updateUserAccountInteractorProvider;
    this.getOnstreetTicketInteractorProvider = getOnstreetTicketInteractorProvider;
    this.getOnstreetPenaltyInteractorProvider = getOnstreetPenaltyInteractorProvider;
  }

  @Override
  public BaseActivityPresenter get() {
    // Java evaluates these arguments left to right, so every Provider.get() runs before the module
    // is called; for example, if the third provider throws, the view and DBClient were already
    // resolved but no presenter is built.
    return provideBaseActivityPresenter(module, baseActivityViewProvider.get(), dbClientProvider.get(), interactorExecutorProvider.get(), getParkingFavoriteListInteractorProvider.get(), addParkingFavoriteInteractorProvider.get(), deleteParkingFavoriteInteractorProvider.get(), updateUserAccountInteractorProvider.get(), getOnstreetTicketInteractorProvider.get(), getOnstreetPenaltyInteractorProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same ten arguments in the same
   * order.
   */
  public static BaseActivityModule_ProvideBaseActivityPresenterFactory create(
      BaseActivityModule module,
      Provider<BaseActivityView> baseActivityViewProvider,
      Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<GetParkingFavoriteListInteractor> getParkingFavoriteListInteractorProvider,
      Provider<AddParkingFavoriteInteractor> addParkingFavoriteInteractorProvider,
      Provider<DeleteParkingFavoriteInteractor> deleteParkingFavoriteInteractorProvider,
      Provider<UpdateUserAccountInteractor> updateUserAccountInteractorProvider,
      Provider<GetOnstreetTicketInteractor> getOnstreetTicketInteractorProvider,
      Provider<GetOnstreetPenaltyInteractor> getOnstreetPenaltyInteractorProvider) {
    return new BaseActivityModule_ProvideBaseActivityPresenterFactory(module, baseActivityViewProvider, dbClientProvider, interactorExecutorProvider, getParkingFavoriteListInteractorProvider, addParkingFavoriteInteractorProvider, deleteParkingFavoriteInteractorProvider, updateUserAccountInteractorProvider, getOnstreetTicketInteractorProvider, getOnstreetPenaltyInteractorProvider);
  }

  /**
   * Usable without a factory instance, given already-resolved arguments; it forwards them
   * unchanged to the module.
   */
  public static BaseActivityPresenter provideBaseActivityPresenter(BaseActivityModule instance,
      BaseActivityView baseActivityView, DBClient dbClient,
      InteractorExecutor interactorExecutor,
      GetParkingFavoriteListInteractor getParkingFavoriteListInteractor,
      AddParkingFavoriteInteractor addParkingFavoriteInteractor,
      DeleteParkingFavoriteInteractor deleteParkingFavoriteInteractor,
      UpdateUserAccountInteractor updateUserAccountInteractor,
      GetOnstreetTicketInteractor getOnstreetTicketInteractor,
      GetOnstreetPenaltyInteractor getOnstreetPenaltyInteractor) {
    // A null from the module becomes a NullPointerException carrying this message instead of being
    // injected.
    return Preconditions.checkNotNull(
        instance.provideBaseActivityPresenter(baseActivityView, dbClient, interactorExecutor, getParkingFavoriteListInteractor, addParkingFavoriteInteractor, deleteParkingFavoriteInteractor, updateUserAccountInteractor, getOnstreetTicketInteractor, getOnstreetPenaltyInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
