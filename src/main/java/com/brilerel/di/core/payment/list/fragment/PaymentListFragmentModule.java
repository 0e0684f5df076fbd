/*
 * Dagger module installed by PaymentListFragmentSubComponent, with the same bindings as
 * PaymentSelectorModule. It returns a PaymentSelectorView fixed at construction and builds a
 * PaymentSelectorPresenter from a view, a database client, an executor and seven interactors
 * requested from the graph.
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

import dagger.Provides;

@dagger.Module
public class PaymentListFragmentModule
{
  /**
   * Assigned only in the constructor; a null here makes the view factory throw when the view is
   * first requested.
   */
  private PaymentSelectorView view;
  
  public PaymentListFragmentModule(PaymentSelectorView view)
  {
    this.view = view;
  }
  
  @Provides
  public PaymentSelectorView provideView()
  {
    return view;
  }
  
  /**
   * Returns a new presenter on each call, built from the view parameter rather than the field. The
   * two same-typed GetPaymentMethodsListInteractor arguments reach the presenter purely by their
   * position.
   */
  @Provides
  public PaymentSelectorPresenter providePresenter(PaymentSelectorView view, DBClient client, InteractorExecutor executor, AddPaymentMethodInteractor interactor, DeletePaymentTokenInteractor interactor1, GetPaymentMethodsListInteractor interactor2, GetPaymentMethodsListInteractor interactor3, UpdatePaymentMethodAliasInteractor interactor4, SetFavouritePaymentMethodInteractor interactor5, GetWalletBalanceInteractor interactor6)
  {
    return new PaymentSelectorPresenter(view, client, executor, interactor, interactor1, interactor2, interactor3, interactor4, interactor5, interactor6);
  }
}
