/*
 * Provider for the presenter binding of PaymentBaseModule. It keeps the module and one Provider
 * per parameter of providePresenter. On each get it pulls every dependency from its provider and
 * hands them to the static providePresenter. That static method calls the module's instance method
 * and rejects a null result, so a component can also call it directly with instances it has
 * already built.
 */
package com.brilerel.di.core.payment;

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

/**
 * Nothing is cached, so each get call builds a new presenter. Any reuse must come from scoping
 * outside this class.
 */
public final class PaymentBaseModule_ProvidePresenterFactory implements Factory<PaymentSelectorPresenter> {
  /**
   * The module instance whose providePresenter method produces the presenter and receives the view
   * argument.
   */
  private final PaymentBaseModule module;

  /**
   * The providers are only read in get, so none of the dependencies is created while this factory
   * is being constructed.
   */
  private final Provider<PaymentSelectorView> viewProvider;

  private final Provider<DBClient> dbClientProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<AddPaymentMethodInteractor> addPaymentTokenInteractorProvider;

  private final Provider<DeletePaymentTokenInteractor> deletePaymentTokenInteractorProvider;

  /**
   * This field and the next hold providers of the same type, one for each of the two
   * list-interactor parameters. They are kept apart so that each parameter can be wired
   * independently.
   */
  private final Provider<GetPaymentMethodsListInteractor> getPaymentTokensListInteractorProvider;

  private final Provider<GetPaymentMethodsListInteractor> getPaymentMethodsListInteractorProvider;

  private final Provider<UpdatePaymentMethodAliasInteractor> updatePaymentTokenAliasInteractorProvider;

  private final Provider<SetFavouritePaymentMethodInteractor> setFavouritePaymentTokenInteractorProvider;

  private final Provider<GetWalletBalanceInteractor> getWalletBalanceInteractorProvider;

  /**
   * Stores the module and providers without null checks, so a null provider fails only when get
   * calls it.
   */
  public PaymentBaseModule_ProvidePresenterFactory(
      PaymentBaseModule module,
      Provider<PaymentSelectorView> viewProvider,
      Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<AddPaymentMethodInteractor> addPaymentTokenInteractorProvider,
      Provider<DeletePaymentTokenInteractor> deletePaymentTokenInteractorProvider,
      Provider<GetPaymentMethodsListInteractor> getPaymentTokensListInteractorProvider,
      Provider<GetPaymentMethodsListInteractor> getPaymentMethodsListInteractorProvider,
      Provider<UpdatePaymentMethodAliasInteractor> updatePaymentTokenAliasInteractorProvider,
      Provider<SetFavouritePaymentMethodInteractor> setFavouritePaymentTokenInteractorProvider,
      Provider<GetWalletBalanceInteractor> getWalletBalanceInteractorProvider) {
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

  @Override
  public PaymentSelectorPresenter get() {
    // Each call invokes every provider once, in parameter order. A throwing provider stops the
    // call before the presenter is built, and providers called earlier in the same call have
    // already run.
    return providePresenter(module, viewProvider.get(), dbClientProvider.get(), interactorExecutorProvider.get(), addPaymentTokenInteractorProvider.get(), deletePaymentTokenInteractorProvider.get(), getPaymentTokensListInteractorProvider.get(), getPaymentMethodsListInteractorProvider.get(), updatePaymentTokenAliasInteractorProvider.get(), setFavouritePaymentTokenInteractorProvider.get(), getWalletBalanceInteractorProvider.get());
  }

  /**
   * Static alternative to the constructor, with the same arguments in the same order.
   */
  public static PaymentBaseModule_ProvidePresenterFactory create(
      PaymentBaseModule module,
      Provider<PaymentSelectorView> viewProvider,
      Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<AddPaymentMethodInteractor> addPaymentTokenInteractorProvider,
      Provider<DeletePaymentTokenInteractor> deletePaymentTokenInteractorProvider,
      Provider<GetPaymentMethodsListInteractor> getPaymentTokensListInteractorProvider,
      Provider<GetPaymentMethodsListInteractor> getPaymentMethodsListInteractorProvider,
      Provider<UpdatePaymentMethodAliasInteractor> updatePaymentTokenAliasInteractorProvider,
      Provider<SetFavouritePaymentMethodInteractor> setFavouritePaymentTokenInteractorProvider,
      Provider<GetWalletBalanceInteractor> getWalletBalanceInteractorProvider) {
    return new PaymentBaseModule_ProvidePresenterFactory(module, viewProvider, dbClientProvider, interactorExecutorProvider, addPaymentTokenInteractorProvider, deletePaymentTokenInteractorProvider, getPaymentTokensListInteractorProvider, getPaymentMethodsListInteractorProvider, updatePaymentTokenAliasInteractorProvider, setFavouritePaymentTokenInteractorProvider, getWalletBalanceInteractorProvider);
  }

  /**
   * Lets callers that already hold the dependencies skip the Provider wrappers. get also routes
   * through this method, so the null check applies on both paths.
   */
  public static PaymentSelectorPresenter providePresenter(
      PaymentBaseModule instance,
      PaymentSelectorView view,
      DBClient dbClient,
      InteractorExecutor interactorExecutor,
      AddPaymentMethodInteractor addPaymentTokenInteractor,
      DeletePaymentTokenInteractor deletePaymentTokenInteractor,
      GetPaymentMethodsListInteractor getPaymentTokensListInteractor,
      GetPaymentMethodsListInteractor getPaymentMethodsListInteractor,
      UpdatePaymentMethodAliasInteractor updatePaymentTokenAliasInteractor,
      SetFavouritePaymentMethodInteractor setFavouritePaymentTokenInteractor,
      GetWalletBalanceInteractor getWalletBalanceInteractor) {
    // If the module's method returns null, NullPointerException is thrown with this message, so a
    // presenter obtained here is never null.
    return Preconditions.checkNotNull(instance.providePresenter(view, dbClient, interactorExecutor, addPaymentTokenInteractor, deletePaymentTokenInteractor, getPaymentTokensListInteractor, getPaymentMethodsListInteractor, updatePaymentTokenAliasInteractor, setFavouritePaymentTokenInteractor, getWalletBalanceInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
