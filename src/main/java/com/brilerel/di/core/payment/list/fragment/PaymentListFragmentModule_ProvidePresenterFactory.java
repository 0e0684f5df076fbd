/*
 * Creates a PaymentSelectorPresenter for the fragment graph each time get is called. get reads one
 * value from each of ten providers and hands them, with the module, to the static
 * providePresenter. That method forwards them to the module's providePresenter and throws if the
 * result is null. The module and the providers are set once in the constructor and nothing is
 * cached, so each get call queries every provider again and returns whatever the module builds, a
 * fresh presenter for the module shown.
 */
package com.brilerel.di.core.payment.list.fragment;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.payment.AddPaymentMethodInteractor;
import com.brilerel.domain.interactors.payment.DeletePaymentTokenInteractor;
import com.brilerel.domain.interactors.payment.GetPaymentMethodsListInteractor;
import com.brilerel.domain.interactors.payment.GetWalletBalanceInteractor;
import com.brilerel.domain.interactors.payment.SetFavouritePaymentMethodInteractor;
import com.brilerel.domain.interactors.payment.UpdatePaymentMethodAliasInteractor;
import com.brilerel.presentation.payment.PaymentSelectorPresenter;
import com.brilerel.presentation.payment.PaymentSelectorView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentListFragmentModule_ProvidePresenterFactory
  implements Factory<PaymentSelectorPresenter>
{
  private final Provider<AddPaymentMethodInteractor> addPaymentTokenInteractorProvider;
  private final Provider<DBClient> dbClientProvider;
  private final Provider<DeletePaymentTokenInteractor> deletePaymentTokenInteractorProvider;
  /**
   * Feeds the seventh presenter argument (interactor3). Its type matches the field below, so
   * argument position is the only thing that separates them.
   */
  private final Provider<GetPaymentMethodsListInteractor> getPaymentMethodsListInteractorProvider;
  /**
   * Feeds the sixth presenter argument (interactor2), although it is declared after its twin of
   * the same type; the constructor and get both place it before
   * getPaymentMethodsListInteractorProvider.
   */
  private final Provider<GetPaymentMethodsListInteractor> getPaymentTokensListInteractorProvider;
  private final Provider<GetWalletBalanceInteractor> getWalletBalanceInteractorProvider;
  private final Provider<InteractorExecutor> interactorExecutorProvider;
  /**
   * Performs the construction through its providePresenter; held so that get can delegate to it.
   */
  private final PaymentListFragmentModule module;
  private final Provider<SetFavouritePaymentMethodInteractor> setFavouritePaymentTokenInteractorProvider;
  private final Provider<UpdatePaymentMethodAliasInteractor> updatePaymentTokenAliasInteractorProvider;
  private final Provider<PaymentSelectorView> viewProvider;
  
  /**
   * Keeps the providers in the order the module's providePresenter takes its arguments. Parameters
   * seven and eight have the same type, so exchanging them at a call site compiles silently but
   * swaps which interactor each presenter slot receives.
   */
  public PaymentListFragmentModule_ProvidePresenterFactory(PaymentListFragmentModule module, Provider<PaymentSelectorView> viewProvider, Provider<DBClient> dbClientProvider, Provider<InteractorExecutor> interactorExecutorProvider, Provider<AddPaymentMethodInteractor> addPaymentTokenInteractorProvider, Provider<DeletePaymentTokenInteractor> deletePaymentTokenInteractorProvider, Provider<GetPaymentMethodsListInteractor> getPaymentTokensListInteractorProvider, Provider<GetPaymentMethodsListInteractor> getPaymentMethodsListInteractorProvider, Provider<UpdatePaymentMethodAliasInteractor> updatePaymentTokenAliasInteractorProvider, Provider<SetFavouritePaymentMethodInteractor> setFavouritePaymentTokenInteractorProvider, Provider<GetWalletBalanceInteractor> getWalletBalanceInteractorProvider)
  {
    this.module = module;
    this.viewProvider = viewProvider;
    this.dbClientProvider = dbClientProvider;
    this.interactorExecutorProvider = interactorExecutorProvider;
    this.addPaymentTokenInteractorProvider = addPaymentTokenInteractorProvider;
    this.deletePaymentTokenInteractorProvider = deletePaymentTokenInteractorProvider;
    this.getPaymentTokensListInteractorProvider = getPaymentTokensListInteractorProvider;
    this.getPaymentMethodsListInteractorProvider = getPaymentMethodsListInteractorProvider;
    this.updatePaymentTokenAliasInteractorProvider = updatePaymentTokenAliasInteractorProvider;
    this.setFavouritePaymentTokenInteractorProvider = setFavouritePaymentTokenInteractorProvider;
    this.getWalletBalanceInteractorProvider = getWalletBalanceInteractorProvider;
  }
  
  /**
   * Follows the constructor's order exactly: provider5 is stored as
   * getPaymentTokensListInteractorProvider and provider6 as
   * getPaymentMethodsListInteractorProvider.
   */
  public static PaymentListFragmentModule_ProvidePresenterFactory create(PaymentListFragmentModule module, Provider<PaymentSelectorView> provider, Provider<DBClient> provider1, Provider<InteractorExecutor> provider2, Provider<AddPaymentMethodInteractor> provider3, Provider<DeletePaymentTokenInteractor> provider4, Provider<GetPaymentMethodsListInteractor> provider5, Provider<GetPaymentMethodsListInteractor> provider6, Provider<UpdatePaymentMethodAliasInteractor> provider7, Provider<SetFavouritePaymentMethodInteractor> provider8, Provider<GetWalletBalanceInteractor> provider9)
  {
    return new PaymentListFragmentModule_ProvidePresenterFactory(module, provider, provider1, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
  }
  
  /**
   * Callable without a factory instance. Preconditions.checkNotNull throws NullPointerException
   * carrying this message when the module returns null, and otherwise passes the module's result
   * through as is.
   */
  public static PaymentSelectorPresenter providePresenter(PaymentListFragmentModule module, PaymentSelectorView view, DBClient client, InteractorExecutor executor, AddPaymentMethodInteractor interactor, DeletePaymentTokenInteractor interactor1, GetPaymentMethodsListInteractor interactor2, GetPaymentMethodsListInteractor interactor3, UpdatePaymentMethodAliasInteractor interactor4, SetFavouritePaymentMethodInteractor interactor5, GetWalletBalanceInteractor interactor6)
  {
    return Preconditions.checkNotNull(module.providePresenter(view, client, executor, interactor, interactor1, interactor2, interactor3, interactor4, interactor5, interactor6), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  /**
   * Evaluates each provider's get in argument order, left to right. An exception from one provider
   * stops the remaining providers from being asked, and no presenter is created.
   */
  public PaymentSelectorPresenter get()
  {
    return providePresenter(module, viewProvider.get(), dbClientProvider.get(), interactorExecutorProvider.get(), addPaymentTokenInteractorProvider.get(), deletePaymentTokenInteractorProvider.get(), getPaymentTokensListInteractorProvider.get(), getPaymentMethodsListInteractorProvider.get(), updatePaymentTokenAliasInteractorProvider.get(), setFavouritePaymentTokenInteractorProvider.get(), getWalletBalanceInteractorProvider.get());
  }
}
