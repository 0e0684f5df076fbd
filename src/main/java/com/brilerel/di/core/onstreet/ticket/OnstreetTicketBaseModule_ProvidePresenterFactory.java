/*
 * Wraps OnstreetTicketBaseModule.providePresenter in a Factory so Dagger can produce presenters on
 * demand. The constructor stores the module and thirteen providers; get pulls one value from each
 * provider, in parameter order, and hands them to the static providePresenter. That static method
 * calls the module and rejects a null result, and it can also be called directly with ready-made
 * values, skipping the providers. Nothing is cached: each get call draws fresh values from all
 * thirteen providers and, since the module method uses new, returns a new presenter.
 */
package com.brilerel.di.core.onstreet.ticket;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.onstreet.CreateOnstreetTicketInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetCitySchedulesInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetTicketInfoInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetTicketInteractor;
import com.brilerel.domain.interactors.onstreet.PayUnpaidOnstreetTicketInteractor;
import com.brilerel.domain.interactors.onstreet.StartOnstreetTicketInteractor;
import com.brilerel.domain.interactors.onstreet.StopOnstreetTicketInteractor;
import com.brilerel.domain.interactors.onstreet.UpdateOnstreetTicketRateInteractor;
import com.brilerel.domain.interactors.payment.GetPaymentMethodsListInteractor;
import com.brilerel.domain.interactors.payment.GetWalletBalanceInteractor;
import com.brilerel.presentation.onstreet.ticket.OnstreetTicketBasePresenter;
import com.brilerel.presentation.onstreet.ticket.OnstreetTicketBaseView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnstreetTicketBaseModule_ProvidePresenterFactory implements Factory<OnstreetTicketBasePresenter> {
  /**
   * Instance whose providePresenter method does the actual construction; get passes it through to
   * the static method.
   */
  private final OnstreetTicketBaseModule module;

  private final Provider<OnstreetTicketBaseView> viewProvider;

  private final Provider<DBClient> dbClientProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  /**
   * Supplies the GetPaymentMethodsListInteractor passed as the fourth presenter argument.
   */
  private final Provider<GetPaymentMethodsListInteractor> getPaymentTokensListInteractorProvider;

  /**
   * This and the interactor providers below are each asked once per get call, in the order they
   * are declared.
   */
  private final Provider<GetOnstreetTicketInteractor> getOnstreetTicketInteractorProvider;

  private final Provider<GetOnstreetTicketInfoInteractor> getOnstreetTicketInfoInteractorProvider;

  private final Provider<StartOnstreetTicketInteractor> startOnstreetTicketInteractorProvider;

  private final Provider<StopOnstreetTicketInteractor> stopOnstreetTicketInteractorProvider;

  private final Provider<PayUnpaidOnstreetTicketInteractor> payUnpaidOnstreetTicketInteractorProvider;

  private final Provider<GetWalletBalanceInteractor> getWalletBalanceInteractorProvider;

  private final Provider<CreateOnstreetTicketInteractor> createOnstreetTicketInteractorProvider;

  private final Provider<GetOnstreetCitySchedulesInteractor> getOnstreetCitySchedulesInteractorProvider;

  private final Provider<UpdateOnstreetTicketRateInteractor> updateOnstreetTicketRateInteractorProvider;

  /**
   * Stores references only; no provider is called and no null check is made here, so a missing
   * provider fails later, on the first get call.
   */
  public OnstreetTicketBaseModule_ProvidePresenterFactory(OnstreetTicketBaseModule moduleParam,
      Provider<OnstreetTicketBaseView> viewProviderParam, Provider<DBClient> dbClientProviderParam,
      Provider<InteractorExecutor> interactorExecutorProviderParam,
      Provider<GetPaymentMethodsListInteractor> getPaymentTokensListInteractorProviderParam,
      Provider<GetOnstreetTicketInteractor> getOnstreetTicketInteractorProviderParam,
      Provider<GetOnstreetTicketInfoInteractor> getOnstreetTicketInfoInteractorProviderParam,
      Provider<StartOnstreetTicketInteractor> startOnstreetTicketInteractorProviderParam,
      Provider<StopOnstreetTicketInteractor> stopOnstreetTicketInteractorProviderParam,
      Provider<PayUnpaidOnstreetTicketInteractor> payUnpaidOnstreetTicketInteractorProviderParam,
      Provider<GetWalletBalanceInteractor> getWalletBalanceInteractorProviderParam,
      Provider<CreateOnstreetTicketInteractor> createOnstreetTicketInteractorProviderParam,
      Provider<GetOnstreetCitySchedulesInteractor> getOnstreetCitySchedulesInteractorProviderParam,
      Provider<UpdateOnstreetTicketRateInteractor> updateOnstreetTicketRateInteractorProviderParam) {
    this.module = moduleParam;
    this.viewProvider = viewProviderParam;
    this.dbClientProvider = dbClientProviderParam;
    this.interactorExecutorProvider = interactorExecutorProviderParam;
    this.getPaymentTokensListInteractorProvider = getPaymentTokensListInteractorProviderParam;
    this.getOnstreetTicketInteractorProvider = getOnstreetTicketInteractorProviderParam;
    this.getOnstreetTicketInfoInteractorProvider = getOnstreetTicketInfoInteractorProviderParam;
    this.startOnstreetTicketInteractorProvider = startOnstreetTicketInteractorProviderParam;
    this.stopOnstreetTicketInteractorProvider = stopOnstreetTicketInteractorProviderParam;
    this.payUnpaidOnstreetTicketInteractorProvider = payUnpaidOnstreetTicketInteractorProviderParam;
    this.getWalletBalanceInteractorProvider = getWalletBalanceInteractorProviderParam;
    this.createOnstreetTicketInteractorProvider = createOnstreetTicketInteractorProviderParam;
    this.getOnstreetCitySchedulesInteractorProvider = getOnstreetCitySchedulesInteractorProviderParam;
    this.updateOnstreetTicketRateInteractorProvider = updateOnstreetTicketRateInteractorProviderParam;
  }

  /**
   * Calls get on all thirteen providers in field order before the module runs; Java evaluates
   * arguments left to right, so if, say, the DB client provider throws, the executor and
   * interactor providers are never asked. Each call produces a new presenter, because the module
   * method constructs one with new.
   */
  @Override
  public OnstreetTicketBasePresenter get() {
    return providePresenter(module, viewProvider.get(), dbClientProvider.get(), interactorExecutorProvider.get(), getPaymentTokensListInteractorProvider.get(), getOnstreetTicketInteractorProvider.get(), getOnstreetTicketInfoInteractorProvider.get(), startOnstreetTicketInteractorProvider.get(), stopOnstreetTicketInteractorProvider.get(), payUnpaidOnstreetTicketInteractorProvider.get(), getWalletBalanceInteractorProvider.get(), createOnstreetTicketInteractorProvider.get(), getOnstreetCitySchedulesInteractorProvider.get(), updateOnstreetTicketRateInteractorProvider.get());
  }

  /**
   * Same as calling the constructor with the same arguments; the providers are stored, not called.
   */
  public static OnstreetTicketBaseModule_ProvidePresenterFactory create(OnstreetTicketBaseModule moduleParam,
      Provider<OnstreetTicketBaseView> viewProviderParam, Provider<DBClient> dbClientProviderParam,
      Provider<InteractorExecutor> interactorExecutorProviderParam,
      Provider<GetPaymentMethodsListInteractor> getPaymentTokensListInteractorProviderParam,
      Provider<GetOnstreetTicketInteractor> getOnstreetTicketInteractorProviderParam,
      Provider<GetOnstreetTicketInfoInteractor> getOnstreetTicketInfoInteractorProviderParam,
      Provider<StartOnstreetTicketInteractor> startOnstreetTicketInteractorProviderParam,
      Provider<StopOnstreetTicketInteractor> stopOnstreetTicketInteractorProviderParam,
      Provider<PayUnpaidOnstreetTicketInteractor> payUnpaidOnstreetTicketInteractorProviderParam,
      Provider<GetWalletBalanceInteractor> getWalletBalanceInteractorProviderParam,
      Provider<CreateOnstreetTicketInteractor> createOnstreetTicketInteractorProviderParam,
      Provider<GetOnstreetCitySchedulesInteractor> getOnstreetCitySchedulesInteractorProviderParam,
      Provider<UpdateOnstreetTicketRateInteractor> updateOnstreetTicketRateInteractorProviderParam) {
    return new OnstreetTicketBaseModule_ProvidePresenterFactory(moduleParam, viewProviderParam, dbClientProviderParam, interactorExecutorProviderParam, getPaymentTokensListInteractorProviderParam, getOnstreetTicketInteractorProviderParam, getOnstreetTicketInfoInteractorProviderParam, startOnstreetTicketInteractorProviderParam, stopOnstreetTicketInteractorProviderParam, payUnpaidOnstreetTicketInteractorProviderParam, getWalletBalanceInteractorProviderParam, createOnstreetTicketInteractorProviderParam, getOnstreetCitySchedulesInteractorProviderParam, updateOnstreetTicketRateInteractorProviderParam);
  }

  /**
   * Calls the module instance with already resolved values; checkNotNull turns a null return into
   * a NullPointerException carrying the message below instead of letting null reach the caller. A
   * null instance throws NullPointerException before the module method runs.
   */
  public static OnstreetTicketBasePresenter providePresenter(OnstreetTicketBaseModule instance,
      OnstreetTicketBaseView view, DBClient dbClient, InteractorExecutor interactorExecutor,
      GetPaymentMethodsListInteractor getPaymentMethodsListInteractor,
      GetOnstreetTicketInteractor getOnstreetTicketInteractor,
      GetOnstreetTicketInfoInteractor getOnstreetTicketInfoInteractor,
      StartOnstreetTicketInteractor startOnstreetTicketInteractor,
      StopOnstreetTicketInteractor stopOnstreetTicketInteractor,
      PayUnpaidOnstreetTicketInteractor payUnpaidOnstreetTicketInteractor,
      GetWalletBalanceInteractor getWalletBalanceInteractor,
      CreateOnstreetTicketInteractor createOnstreetTicketInteractor,
      GetOnstreetCitySchedulesInteractor getOnstreetCitySchedulesInteractor,
      UpdateOnstreetTicketRateInteractor updateOnstreetTicketRateInteractor) {
    return Preconditions.checkNotNull(instance.providePresenter(view, dbClient, interactorExecutor, getPaymentMethodsListInteractor, getOnstreetTicketInteractor, getOnstreetTicketInfoInteractor, startOnstreetTicketInteractor, stopOnstreetTicketInteractor, payUnpaidOnstreetTicketInteractor, getWalletBalanceInteractor, createOnstreetTicketInteractor, getOnstreetCitySchedulesInteractor, updateOnstreetTicketRateInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
