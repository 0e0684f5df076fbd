/*
 * Adapts BookingExtraInfoFragmentModule.providePresenter to Dagger's Factory interface. An
 * instance stores the module and four providers, and each get() pulls one value from every
 * provider and hands them to the module, so nothing is cached at this level. The static
 * providePresenter accepts values that are already resolved and throws a NullPointerException when
 * the module returns null.
 */
package com.brilerel.di.core.booking.extra.fragment;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.user.UpdateUserAccountInteractor;
import com.brilerel.presentation.booking.extra.fragment.BookingExtraInfoFragmentPresenter;
import com.brilerel.presentation.booking.extra.fragment.BookingExtraInfoFragmentView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingExtraInfoFragmentModule_ProvidePresenterFactory implements Factory<BookingExtraInfoFragmentPresenter> {
  private final BookingExtraInfoFragmentModule module;

  /**
   * Provider of the fragment view, whose value becomes the presenter's first argument.
   */
  private final Provider<BookingExtraInfoFragmentView> onBoardTourViewProvider;

  private final Provider<DBClient> dbClientProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<UpdateUserAccountInteractor> updateUserAccountInteractorProvider;

  /**
   * Only keeps references, so building the factory calls none of the providers.
   */
  public BookingExtraInfoFragmentModule_ProvidePresenterFactory(BookingExtraInfoFragmentModule module,
      Provider<BookingExtraInfoFragmentView> onBoardTourViewProvider,
      Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<UpdateUserAccountInteractor> updateUserAccountInteractorProvider) {
    this.module = module;
    this.onBoardTourViewProvider = onBoardTourViewProvider;
    this.dbClientProvider = dbClientProvider;
    this.interactorExecutorProvider = interactorExecutorProvider;
    this.updateUserAccountInteractorProvider = updateUserAccountInteractorProvider;
  }

  @Override
  public BookingExtraInfoFragmentPresenter get() {
    // Providers run left to right, view first and update interactor last, so an exception from an
    // earlier provider means the later ones are never called.
    return providePresenter(module, onBoardTourViewProvider.get(), dbClientProvider.get(), interactorExecutorProvider.get(), updateUserAccountInteractorProvider.get());
  }

  public static BookingExtraInfoFragmentModule_ProvidePresenterFactory create(BookingExtraInfoFragmentModule module,
      Provider<BookingExtraInfoFragmentView> onBoardTourViewProvider,
      Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<UpdateUserAccountInteractor> updateUserAccountInteractorProvider) {
    // Equivalent to calling the constructor with the same argument order.
    return new BookingExtraInfoFragmentModule_ProvidePresenterFactory(module, onBoardTourViewProvider, dbClientProvider, interactorExecutorProvider, updateUserAccountInteractorProvider);
  }

  public static BookingExtraInfoFragmentPresenter providePresenter(BookingExtraInfoFragmentModule instance,
      BookingExtraInfoFragmentView onBoardTourView, DBClient dbClient,
      InteractorExecutor executor, UpdateUserAccountInteractor updateUserAccountInteractor) {
    // A null result raises a NullPointerException here, with a message citing the non-@Nullable
    // rule.
    return Preconditions.checkNotNull(instance.providePresenter(onBoardTourView, dbClient, executor, updateUserAccountInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
