/*
 * Builds a WalletDetailPresenter on demand by taking one instance from each of ten providers and
 * passing them, with the module, to WalletAddFundsModule.providePresenter. A component obtains the
 * factory through create with the module and providers. Each get call then queries every provider
 * afresh in a fixed order: view, DBClient, executor, then the seven payment and wallet
 * interactors. The static providePresenter lets callers skip the providers, and it turns a null
 * result from the module into a NullPointerException with a fixed message.
 */
package com.brilerel.di.core.wallet;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.payment.CreateWalletSettingsInteractor;
import com.brilerel.domain.interactors.payment.GetPaymentMethodsListInteractor;
import com.brilerel.domain.interactors.payment.GetWalletBalanceInteractor;
import com.brilerel.domain.interactors.payment.GetWalletSettingsInteractor;
import com.brilerel.domain.interactors.payment.GetWalletTransactionsInteractor;
import com.brilerel.domain.interactors.payment.RechargeWalletInteractor;
import com.brilerel.domain.interactors.payment.UpdateWalletSettingsInteractor;
import com.brilerel.presentation.wallet.WalletDetailPresenter;
import com.brilerel.presentation.wallet.WalletDetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletAddFundsModule_ProvidePresenterFactory implements Factory<WalletDetailPresenter> {
  /**
   * The module whose providePresenter performs the actual construction on every get.
   */
  private final WalletAddFundsModule module;

  private final Provider<WalletDetailView> viewProvider;

  private final Provider<DBClient> dbClientProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  /**
   * Supplies the GetPaymentMethodsListInteractor passed in the fifth argument slot of
   * providePresenter.
   */
  private final Provider<GetPaymentMethodsListInteractor> getPaymentTokensListInteractorProvider;

  private final Provider<GetWalletBalanceInteractor> getWalletBalanceInteractorProvider;

  private final Provider<RechargeWalletInteractor> rechargeWalletInteractorProvider;

  private final Provider<GetWalletTransactionsInteractor> getWalletTransactionsInteractorProvider;

  private final Provider<GetWalletSettingsInteractor> getWalletSettingsInteractorProvider;

  private final Provider<CreateWalletSettingsInteractor> createWalletSettingsInteractorProvider;

  private final Provider<UpdateWalletSettingsInteractor> updateWalletSettingsInteractorProvider;

  /**
   * Only stores the providers without calling them, so no dependency is built until get runs. No
   * argument is checked for null here.
   */
  public WalletAddFundsModule_ProvidePresenterFactory(WalletAddFundsModule module,
      Provider<WalletDetailView> viewProvider, Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<GetPaymentMethodsListInteractor> getPaymentTokensListInteractorProvider,
      Provider<GetWalletBalanceInteractor> getWalletBalanceInteractorProvider,
      Provider<RechargeWalletInteractor> rechargeWalletInteractorProvider,
      Provider<GetWalletTransactionsInteractor> getWalletTransactionsInteractorProvider,
      Provider<GetWalletSettingsInteractor> getWalletSettingsInteractorProvider,
      Provider<CreateWalletSettingsInteractor> createWalletSettingsInteractorProvider,
      Provider<UpdateWalletSettingsInteractor> updateWalletSettingsInteractorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.dbClientProvider = dbClientProvider;
    this.interactorExecutorProvider = interactorExecutorProvider;
    this.getPaymentTokensListInteractorProvider = getPaymentTokensListInteractorProvider;
    this.getWalletBalanceInteractorProvider = getWalletBalanceInteractorProvider;
    this.rechargeWalletInteractorProvider = rechargeWalletInteractorProvider;
    this.getWalletTransactionsInteractorProvider = getWalletTransactionsInteractorProvider;
    this.getWalletSettingsInteractorProvider = getWalletSettingsInteractorProvider;
    this.createWalletSettingsInteractorProvider = createWalletSettingsInteractorProvider;
    this.updateWalletSettingsInteractorProvider = updateWalletSettingsInteractorProvider;
  }

  @Override
  public WalletDetailPresenter get() {
    // No value is cached, so two get calls query each provider twice and yield two presenters
    // unless the providers themselves return shared instances. Providers are called left to right,
    // so if one throws, the providers after it are never asked.
    return providePresenter(module, viewProvider.get(), dbClientProvider.get(), interactorExecutorProvider.get(), getPaymentTokensListInteractorProvider.get(), getWalletBalanceInteractorProvider.get(), rechargeWalletInteractorProvider.get(), getWalletTransactionsInteractorProvider.get(), getWalletSettingsInteractorProvider.get(), createWalletSettingsInteractorProvider.get(), updateWalletSettingsInteractorProvider.get());
  }

  /**
   * Static entry point a component uses to obtain this factory. It only forwards its arguments
   * unchanged to the constructor.
   */
  public static WalletAddFundsModule_ProvidePresenterFactory create(WalletAddFundsModule module,
      Provider<WalletDetailView> viewProvider, Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<GetPaymentMethodsListInteractor> getPaymentTokensListInteractorProvider,
      Provider<GetWalletBalanceInteractor> getWalletBalanceInteractorProvider,
      Provider<RechargeWalletInteractor> rechargeWalletInteractorProvider,
      Provider<GetWalletTransactionsInteractor> getWalletTransactionsInteractorProvider,
      Provider<GetWalletSettingsInteractor> getWalletSettingsInteractorProvider,
      Provider<CreateWalletSettingsInteractor> createWalletSettingsInteractorProvider,
      Provider<UpdateWalletSettingsInteractor> updateWalletSettingsInteractorProvider) {
    return new WalletAddFundsModule_ProvidePresenterFactory(module, viewProvider, dbClientProvider, interactorExecutorProvider, getPaymentTokensListInteractorProvider, getWalletBalanceInteractorProvider, rechargeWalletInteractorProvider, getWalletTransactionsInteractorProvider, getWalletSettingsInteractorProvider, createWalletSettingsInteractorProvider, updateWalletSettingsInteractorProvider);
  }

  /**
   * Takes already resolved instances, so a presenter can be built without any providers. The
   * module method decides the result, and this wrapper adds only the null check.
   */
  public static WalletDetailPresenter providePresenter(WalletAddFundsModule instance,
      WalletDetailView view, DBClient dbClient, InteractorExecutor interactorExecutor,
      GetPaymentMethodsListInteractor getPaymentMethodsListInteractor,
      GetWalletBalanceInteractor getWalletBalanceInteractor,
      RechargeWalletInteractor rechargeWalletInteractor,
      GetWalletTransactionsInteractor getWalletTransactionsInteractor,
      GetWalletSettingsInteractor getWalletSettingsInteractor,
      CreateWalletSettingsInteractor createWalletSettingsInteractor,
      UpdateWalletSettingsInteractor updateWalletSettingsInteractor) {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns null, so a null presenter is never handed to the caller.
    return Preconditions.checkNotNull(instance.providePresenter(view, dbClient, interactorExecutor, getPaymentMethodsListInteractor, getWalletBalanceInteractor, rechargeWalletInteractor, getWalletTransactionsInteractor, getWalletSettingsInteractor, createWalletSettingsInteractor, updateWalletSettingsInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
