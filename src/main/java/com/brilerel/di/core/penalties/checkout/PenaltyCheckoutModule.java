/*
 * Supplies the penalty checkout screen's view and presenter to the component. The view is fixed at
 * construction and returned unchanged. The presenter is built from that view plus the DB client,
 * executor and four interactors that the component resolves through its own getters.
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

import dagger.Provides;

@dagger.Module
public class PenaltyCheckoutModule {
    private PenaltyCheckoutView view;

    /**
     * No null check here; a null view is only caught when the view factory's provideView reads it.
     */
    public PenaltyCheckoutModule(PenaltyCheckoutView view) {
        this.view = view;
    }

    @Provides
    public PenaltyCheckoutView provideView() {
        return view;
    }

    /**
     * Carries no scope annotation, so the component's activity scope does not apply. Every call
     * constructs a new presenter.
     */
    @Provides
    public PenaltyCheckoutPresenter providePresenter(PenaltyCheckoutView view,
                                                      DBClient dbClient,
                                                      InteractorExecutor interactorExecutor,
                                                      GetPaymentMethodsListInteractor getPaymentTokensListInteractor,
                                                      GetOnstreetPenaltyInteractor getOnstreetPenaltyInteractor,
                                                      UpdateOnstreetPenaltyCreditCardInteractor updateOnstreetPenaltyCreditCardInteractor,
                                                      GetWalletBalanceInteractor getWalletBalanceInteractor) {
        return new PenaltyCheckoutPresenter(view,
                dbClient,
                interactorExecutor,
                getPaymentTokensListInteractor,
                getOnstreetPenaltyInteractor,
                updateOnstreetPenaltyCreditCardInteractor,
                getWalletBalanceInteractor);
    }
}
