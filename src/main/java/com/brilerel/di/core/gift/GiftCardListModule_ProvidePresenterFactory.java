/*
 * Adapts GiftCardListModule.providePresenter to Dagger's Factory interface. An instance holds the
 * module and one Provider for each presenter argument. get() takes a value from each Provider and
 * passes them all to the static providePresenter, which calls the module and rejects a null
 * result. The static method can also be called directly with ready values, as
 * DaggerGiftCardListComponent does, which skips the Provider objects entirely.
 */
package com.brilerel.di.core.gift;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.payment.GetGiftCardsListInteractor;
import com.brilerel.domain.interactors.payment.GetPaymentMethodsListInteractor;
import com.brilerel.domain.interactors.payment.GetWalletBalanceInteractor;
import com.brilerel.presentation.gift.GiftCardListPresenter;
import com.brilerel.presentation.gift.GiftCardListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GiftCardListModule_ProvidePresenterFactory implements Factory<GiftCardListPresenter> {
  private final GiftCardListModule module;

  private final Provider<GiftCardListView> viewProvider;

  private final Provider<DBClient> dbClientProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<GetPaymentMethodsListInteractor> getPaymentTokensListInteractorProvider;

  private final Provider<GetWalletBalanceInteractor> getWalletBalanceInteractorProvider;

  private final Provider<GetGiftCardsListInteractor> getGiftCardsListInteractorProvider;

  /**
   * Stores the providers without calling them, so nothing is built until get() runs.
   */
  public GiftCardListModule_ProvidePresenterFactory(GiftCardListModule module,
      Provider<GiftCardListView> viewProvider, Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<GetPaymentMethodsListInteractor> getPaymentTokensListInteractorProvider,
      Provider<GetWalletBalanceInteractor> getWalletBalanceInteractorProvider,
      Provider<GetGiftCardsListInteractor> getGiftCardsListInteractorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.dbClientProvider = dbClientProvider;
    this.interactorExecutorProvider = interactorExecutorProvider;
    this.getPaymentTokensListInteractorProvider = getPaymentTokensListInteractorProvider;
    this.getWalletBalanceInteractorProvider = getWalletBalanceInteractorProvider;
    this.getGiftCardsListInteractorProvider = getGiftCardsListInteractorProvider;
  }

  @Override
  public GiftCardListPresenter get() {
    // Every get() calls each Provider once, in parameter order, and the module builds a new
    // presenter each time. Whether the view, client, executor and interactors are shared across
    // calls depends on what each Provider returns.
    return providePresenter(module, viewProvider.get(), dbClientProvider.get(), interactorExecutorProvider.get(), getPaymentTokensListInteractorProvider.get(), getWalletBalanceInteractorProvider.get(), getGiftCardsListInteractorProvider.get());
  }

  public static GiftCardListModule_ProvidePresenterFactory create(GiftCardListModule module,
      Provider<GiftCardListView> viewProvider, Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<GetPaymentMethodsListInteractor> getPaymentTokensListInteractorProvider,
      Provider<GetWalletBalanceInteractor> getWalletBalanceInteractorProvider,
      Provider<GetGiftCardsListInteractor> getGiftCardsListInteractorProvider) {
    // Equivalent to calling the constructor with the same arguments in the same order.
    return new GiftCardListModule_ProvidePresenterFactory(module, viewProvider, dbClientProvider, interactorExecutorProvider, getPaymentTokensListInteractorProvider, getWalletBalanceInteractorProvider, getGiftCardsListInteractorProvider);
  }

  public static GiftCardListPresenter providePresenter(GiftCardListModule instance,
      GiftCardListView view, DBClient dbClient, InteractorExecutor interactorExecutor,
      GetPaymentMethodsListInteractor getPaymentTokensListInteractor,
      GetWalletBalanceInteractor getWalletBalanceInteractor,
      GetGiftCardsListInteractor getGiftCardsListInteractor) {
    // A null from the module method throws NullPointerException with the message shown, so a null
    // never reaches the activity. The arguments themselves are passed through unchecked.
    return Preconditions.checkNotNull(instance.providePresenter(view, dbClient, interactorExecutor, getPaymentTokensListInteractor, getWalletBalanceInteractor, getGiftCardsListInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
