/*
 * Supplies the gift card list view, held since construction, and a new GiftCardListPresenter built
 * from that view, the DB client, the executor and three payment interactors. Callers get the view
 * from provideView and pass it back into providePresenter.
 */
package com.brilerel.di.core.gift;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.payment.GetGiftCardsListInteractor;
import com.brilerel.domain.interactors.payment.GetPaymentMethodsListInteractor;
import com.brilerel.domain.interactors.payment.GetWalletBalanceInteractor;
import com.brilerel.presentation.gift.GiftCardListPresenter;
import com.brilerel.presentation.gift.GiftCardListView;

import dagger.Module;
import dagger.Provides;

@Module
public class GiftCardListModule {

    private GiftCardListView view;

    /**
     * The view is not null-checked here. A null view only fails later, in
     * GiftCardListModule_ProvideViewFactory.provideView.
     */
    public GiftCardListModule(GiftCardListView view){
        this.view = view;
    }

    @Provides
    public GiftCardListView provideView() {
        return this.view;
    }

    @Provides
    public GiftCardListPresenter providePresenter(
            GiftCardListView view, DBClient dbClient, InteractorExecutor interactorExecutor,
            GetPaymentMethodsListInteractor getPaymentTokensListInteractor,
            GetWalletBalanceInteractor getWalletBalanceInteractor,
            GetGiftCardsListInteractor getGiftCardsListInteractor
    ) {
        // getPaymentTokensListInteractor carries the GetPaymentMethodsListInteractor and is passed
        // fourth, in the presenter constructor's order.
        return new GiftCardListPresenter(view, dbClient, interactorExecutor, getPaymentTokensListInteractor, getWalletBalanceInteractor, getGiftCardsListInteractor);
    }
}
