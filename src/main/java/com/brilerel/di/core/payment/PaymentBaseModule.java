/*
 * Dagger module that holds a PaymentSelectorView given at construction. It offers that view and a
 * PaymentSelectorPresenter built from it plus database, executor and payment interactor
 * dependencies. Dagger resolves providePresenter's arguments, including the view from provideView,
 * and then calls the method.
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

import dagger.Module;
import dagger.Provides;

@Module
public class PaymentBaseModule {

    /**
     * Set only by the constructor and never reassigned, so every provideView call returns the same
     * view.
     */
    private PaymentSelectorView view;

    /**
     * The view is stored without a null check. A null here would only show up once provideView's
     * result is checked.
     */
    public PaymentBaseModule(PaymentSelectorView view) {
        this.view = view;
    }

    /**
     * Returns the constructor's view, which is what providePresenter receives as its view
     * argument.
     */
    @Provides
    public PaymentSelectorView provideView(){
        return view;
    }

    /**
     * The two GetPaymentMethodsListInteractor parameters have the same type and no qualifier, so
     * Dagger fills both from one binding.
     */
    @Provides
    public PaymentSelectorPresenter providePresenter(PaymentSelectorView view,
                                                     DBClient dbClient,
                                                     InteractorExecutor interactorExecutor,
                                                     AddPaymentMethodInteractor addPaymentTokenInteractor,
                                                     DeletePaymentTokenInteractor deletePaymentTokenInteractor,
                                                     GetPaymentMethodsListInteractor getPaymentTokensListInteractor,
                                                     GetPaymentMethodsListInteractor getPaymentMethodsListInteractor,
                                                     UpdatePaymentMethodAliasInteractor updatePaymentTokenAliasInteractor,
                                                     SetFavouritePaymentMethodInteractor setFavouritePaymentTokenInteractor,
                                                     GetWalletBalanceInteractor getWalletBalanceInteractor){
        // Arguments are positional. The two list interactors have the same type, so swapping them
        // would still compile and would silently change which one the presenter uses in each role.
        return new PaymentSelectorPresenter(view,
                dbClient,
                interactorExecutor,
                addPaymentTokenInteractor,
                deletePaymentTokenInteractor,
                getPaymentTokensListInteractor,
                getPaymentMethodsListInteractor,
                updatePaymentTokenAliasInteractor,
                setFavouritePaymentTokenInteractor,
                getWalletBalanceInteractor
        );
    }

}
