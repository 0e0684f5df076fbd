/*
 * Wraps PenaltyCheckoutModule.providePresenter in two forms. One is an object holding one Provider
 * per presenter argument, whose get() reads each provider and builds a presenter. The other is a
 * static providePresenter that takes ready values. Both end in the static method, which adds a
 * null check on the module's result. DaggerPenaltyCheckoutComponent calls the static method
 * directly with values from its own getters, and no instance caches a presenter.
 */
package com.brilerel.di.core.penalties.checkout;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetPenaltyInteractor;
import com.brilerel.domain.interactors.onstreet.UpdateOnstreetPenaltyCreditCardInteractor;
import com.brilerel.domain.interactors.payment.GetPaymentMethodsListInteractor;
import com.brilerel.domain.interactors.payment.GetWalletBalanceInteractor;
import com.brilerel.presentation.penalties.checkout.PenaltyCheckoutPresenter;
import com.brilerel.presentation.penalties.checkout.PenaltyCheckoutView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PenaltyCheckoutModule_ProvidePresenterFactory implements Factory<PenaltyCheckoutPresenter> {
  // Accepted without a null check; a null module only fails when get() calls providePresenter on
  // it.
  private final PenaltyCheckoutModule module;

  // One provider per presenter argument, in the order of the module method's parameters; each is
  // read on every get().
  private final Provider<PenaltyCheckoutView> viewProvider;

  private final Provider<DBClient> dbClientProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<GetPaymentMethodsListInteractor> getPaymentTokensListInteractorProvider;

  private final Provider<GetOnstreetPenaltyInteractor> getOnstreetPenaltyInteractorProvider;

  private final Provider<UpdateOnstreetPenaltyCreditCardInteractor> updateOnstreetPenaltyCreditCardInteractorProvider;

  private final Provider<GetWalletBalanceInteractor> getWalletBalanceInteractorProvider;

  // Stores every argument unchecked; create() below produces the same object.
  public PenaltyCheckoutModule_ProvidePresenterFactory(PenaltyCheckoutModule module,
      Provider<PenaltyCheckoutView> viewProvider, Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<GetPaymentMethodsListInteractor> getPaymentTokensListInteractorProvider,
      Provider<GetOnstreetPenaltyInteractor> getOnstreetPenaltyInteractorProvider,
      Provider<UpdateOnstreetPenaltyCreditCardInteractor> updateOnstreetPenaltyCreditCardInteractorProvider,
      Provider<GetWalletBalanceInteractor> getWalletBalanceInteractorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.dbClientProvider = dbClientProvider;
    this.interactorExecutorProvider = interactorExecutorProvider;
    this.getPaymentTokensListInteractorProvider = getPaymentTokensListInteractorProvider;
    this.getOnstreetPenaltyInteractorProvider = getOnstreetPenaltyInteractorProvider;
    this.updateOnstreetPenaltyCreditCardInteractorProvider = updateOnstreetPenaltyCreditCardInteractorProvider;
    this.getWalletBalanceInteractorProvider = getWalletBalanceInteractorProvider;
  }

  @Override
  public PenaltyCheckoutPresenter get() {
    // Providers are called left to right, view first and wallet balance last, and their results
    // are passed straight through. Nothing is cached, so two get() calls query each of the seven
    // providers twice.
    return providePresenter(module, viewProvider.get(), dbClientProvider.get(), interactorExecutorProvider.get(), getPaymentTokensListInteractorProvider.get(), getOnstreetPenaltyInteractorProvider.get(), updateOnstreetPenaltyCreditCardInteractorProvider.get(), getWalletBalanceInteractorProvider.get());
  }

  // Equivalent to the public constructor, offered as a static way to obtain the factory.
  public static PenaltyCheckoutModule_ProvidePresenterFactory create(PenaltyCheckoutModule module,
      Provider<PenaltyCheckoutView> viewProvider, Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<GetPaymentMethodsListInteractor> getPaymentTokensListInteractorProvider,
      Provider<GetOnstreetPenaltyInteractor> getOnstreetPenaltyInteractorProvider,
      Provider<UpdateOnstreetPenaltyCreditCardInteractor> updateOnstreetPenaltyCreditCardInteractorProvider,
      Provider<GetWalletBalanceInteractor> getWalletBalanceInteractorProvider) {
    return new PenaltyCheckoutModule_ProvidePresenterFactory(module, viewProvider, dbClientProvider, interactorExecutorProvider, getPaymentTokensListInteractorProvider, getOnstreetPenaltyInteractorProvider, updateOnstreetPenaltyCreditCardInteractorProvider, getWalletBalanceInteractorProvider);
  }

  // Delegates to the module instance and throws NullPointerException with the given message if it
  // returns null. With the module shown, the result is always a newly constructed presenter. The
  // check therefore only matters for a subclass that overrides providePresenter.
  public static PenaltyCheckoutPresenter providePresenter(PenaltyCheckoutModule instance,
      PenaltyCheckoutView view, DBClient dbClient, InteractorExecutor interactorExecutor,
      GetPaymentMethodsListInteractor getPaymentTokensListInteractor,
      GetOnstreetPenaltyInteractor getOnstreetPenaltyInteractor,
      UpdateOnstreetPenaltyCreditCardInteractor updateOnstreetPenaltyCreditCardInteractor,
      GetWalletBalanceInteractor getWalletBalanceInteractor) {
    return Preconditions.checkNotNull(instance.providePresenter(view, dbClient, interactorExecutor, getPaymentTokensListInteractor, getOnstreetPenaltyInteractor, updateOnstreetPenaltyCreditCardInteractor, getWalletBalanceInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
