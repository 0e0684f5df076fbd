/*
 * Adapts the module's presenter method to a provider interface. get() asks each of the six
 * dependency providers for a value, in the order of the module method's parameters. It then passes
 * those values and the module to the static providePresenter, which calls the module and refuses a
 * null result. The component in this package calls the static method directly with values it has
 * already built, so the provider fields matter only when get() is used.
 */
package com.brilerel.di.core.payment;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.payment.AddPaymentMethodInteractor;
import com.brilerel.domain.interactors.payment.SetupStripeIntentInteractor;
import com.brilerel.domain.interactors.payment.UpdatePaymentMethodAliasInteractor;
import com.brilerel.presentation.payment.AddCreditCardPresenter;
import com.brilerel.presentation.payment.AddCreditCardView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddCreditCardModule_ProvidePresenterFactory implements Factory<AddCreditCardPresenter> {
  /**
   * The module's providePresenter does the construction; this factory adds only the null check.
   */
  private final AddCreditCardModule module;

  /**
   * This field and the providers below are read only inside get(), once each per call.
   */
  private final Provider<AddCreditCardView> viewProvider;

  private final Provider<DBClient> dbClientProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<AddPaymentMethodInteractor> addPaymentTokenInteractorProvider;

  private final Provider<SetupStripeIntentInteractor> setupStripeIntentInteractorProvider;

  private final Provider<UpdatePaymentMethodAliasInteractor> updatePaymentMethodAliasInteractorProvider;

  public AddCreditCardModule_ProvidePresenterFactory(
      AddCreditCardModule module,
      Provider<AddCreditCardView> viewProvider,
      Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<AddPaymentMethodInteractor> addPaymentTokenInteractorProvider,
      Provider<SetupStripeIntentInteractor> setupStripeIntentInteractorProvider,
      Provider<UpdatePaymentMethodAliasInteractor> updatePaymentMethodAliasInteractorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.dbClientProvider = dbClientProvider;
    this.interactorExecutorProvider = interactorExecutorProvider;
    this.addPaymentTokenInteractorProvider = addPaymentTokenInteractorProvider;
    this.setupStripeIntentInteractorProvider = setupStripeIntentInteractorProvider;
    this.updatePaymentMethodAliasInteractorProvider = updatePaymentMethodAliasInteractorProvider;
  }

  @Override
  public AddCreditCardPresenter get() {
    // Every call reads all six providers again, so whether dependencies are shared depends on
    // those providers, and the module builds a new presenter each time.
    return providePresenter(module, viewProvider.get(), dbClientProvider.get(), interactorExecutorProvider.get(), addPaymentTokenInteractorProvider.get(), setupStripeIntentInteractorProvider.get(), updatePaymentMethodAliasInteractorProvider.get());
  }

  /**
   * Static creation point equivalent to the constructor; it checks neither the module nor the
   * providers for null, so a null one fails only when get() dereferences it.
   */
  public static AddCreditCardModule_ProvidePresenterFactory create(
      AddCreditCardModule module,
      Provider<AddCreditCardView> viewProvider,
      Provider<DBClient> dbClientProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<AddPaymentMethodInteractor> addPaymentTokenInteractorProvider,
      Provider<SetupStripeIntentInteractor> setupStripeIntentInteractorProvider,
      Provider<UpdatePaymentMethodAliasInteractor> updatePaymentMethodAliasInteractorProvider) {
    return new AddCreditCardModule_ProvidePresenterFactory(module, viewProvider, dbClientProvider, interactorExecutorProvider, addPaymentTokenInteractorProvider, setupStripeIntentInteractorProvider, updatePaymentMethodAliasInteractorProvider);
  }

  /** Proxies {@link AddCreditCardModule#providePresenter(AddCreditCardView, DBClient, InteractorExecutor, AddPaymentMethodInteractor, SetupStripeIntentInteractor, UpdatePaymentMethodAliasInteractor)}. */
  public static AddCreditCardPresenter providePresenter(
      AddCreditCardModule instance,
      AddCreditCardView view,
      DBClient dBClient,
      InteractorExecutor interactorExecutor,
      AddPaymentMethodInteractor addPaymentTokenInteractor,
      SetupStripeIntentInteractor setupStripeIntentInteractor,
      UpdatePaymentMethodAliasInteractor updatePaymentMethodAliasInteractor) {
    // Turns a null presenter from the module into a NullPointerException with this message, so a
    // null never reaches the injection target.
    return Preconditions.checkNotNull(instance.providePresenter(view, dBClient, interactorExecutor, addPaymentTokenInteractor, setupStripeIntentInteractor, updatePaymentMethodAliasInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
