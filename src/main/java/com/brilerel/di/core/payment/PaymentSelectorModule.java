/*
 * Dagger module that hands out a PaymentSelectorView fixed at construction. It also builds a
 * PaymentSelectorPresenter from that view plus a database client, an executor and seven
 * interactors that are requested from the graph.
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

import dagger.Provides;

@dagger.Module
public class PaymentSelectorModule
{
  /**
   * Assigned only by the constructor; if it is null, the view factory's null check throws on the
   * first request.
   */
  private PaymentSelectorView view;
  
  public PaymentSelectorModule(PaymentSelectorView view)
  {
    this.view = view;
  }
  
  @Provides
  public PaymentSelectorView provideView()
  {
    return view;
  }
  
  /**
   * Builds a new presenter on each call from the view parameter, not the field. The two
   * GetPaymentMethodsListInteractor arguments share a type, so only their position decides which
   * one becomes the presenter's sixth and which its seventh argument.
   */
  @Provides
  public PaymentSelectorPresenter providePresenter(PaymentSelectorView view, DBClient client, InteractorExecutor executor, AddPaymentMethodInteractor interactor, DeletePaymentTokenInteractor interactor1, GetPaymentMethodsListInteractor interactor2, GetPaymentMethodsListInteractor interactor3, UpdatePaymentMethodAliasInteractor interactor4, SetFavouritePaymentMethodInteractor interactor5, GetWalletBalanceInteractor interactor6)
  {
    return new PaymentSelectorPresenter(view, client, executor, interactor, interactor1, interactor2, interactor3, interactor4, interactor5, interactor6);
  }
}
