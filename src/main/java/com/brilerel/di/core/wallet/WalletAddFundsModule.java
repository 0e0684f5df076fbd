/*
 * Supplies the wallet detail screen's presenter to the add-funds component, joining a view handed
 * in at construction with the services and interactors that the component's BrilerelComponent
 * dependency provides. The module is built once per activity with its view. provideView hands that
 * same instance back on every request, and providePresenter combines it with the other bindings
 * into a new presenter.
 */
package com.brilerel.di.core.wallet;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.payment.CreateWalletSettingsInteractor;
import com.brilerel.domain.interactors.payment.GetPaymentMethodsListInteractor;
import com.brilerel.domain.interactors.payment.GetWalletBalanceInteractor;
import com.brilerel.domain.interactors.payment.GetWalletSettingsInteractor;
import com.brilerel.domain.interactors.payment.GetWalletTransactionsInteractor;
import com.brilerel.domain.interactors.payment.RechargeWalletInteractor;
import com.brilerel.domain.interactors.payment.UpdateWalletSettingsInteractor;
import com.brilerel.presentation.wallet.WalletDetailPresenter;
import com.brilerel.presentation.wallet.WalletDetailView;

import dagger.Module;
import dagger.Provides;

@Module
public class WalletAddFundsModule {

    /**
     * Set once by the constructor and returned as is by provideView. The module never checks it
     * for null, so a null view only shows up when the view factory's non-null check throws at
     * provision time.
     */
    private WalletDetailView view;

    /**
     * Must be given the activity's view before the module is passed to the component builder,
     * because the view binding exists only through this instance.
     */
    public WalletAddFundsModule(WalletDetailView view) {
        this.view = view;
    }

    @Provides
    public WalletDetailView provideView() {
        return view;
    }

    /**
     * The view parameter comes from provideView above, and the rest come from BrilerelComponent.
     * The method is unscoped, so every injection request builds a new presenter.
     */
    @Provides
    public WalletDetailPresenter providePresenter(WalletDetailView view,
                                                  DBClient dbClient,
                                                  InteractorExecutor interactorExecutor,
                                                  GetPaymentMethodsListInteractor getPaymentMethodsListInteractor,
                                                  GetWalletBalanceInteractor getWalletBalanceInteractor,
                                                  RechargeWalletInteractor rechargeWalletInteractor,
                                                  GetWalletTransactionsInteractor getWalletTransactionsInteractor,
                                                  GetWalletSettingsInteractor getWalletSettingsInteractor,
                                                  CreateWalletSettingsInteractor createWalletSettingsInteractor,
                                                  UpdateWalletSettingsInteractor updateWalletSettingsInteractor) {
        // Arguments go to the presenter constructor in the same order as the parameters. A change
        // to the presenter's constructor must be matched here and in the presenter factory's
        // providePresenter.
        return new WalletDetailPresenter(view, dbClient, interactorExecutor,
                getPaymentMethodsListInteractor,
                getWalletBalanceInteractor,
                rechargeWalletInteractor,
                getWalletTransactionsInteractor,
                getWalletSettingsInteractor,
                createWalletSettingsInteractor,
                updateWalletSettingsInteractor);
    }
}
