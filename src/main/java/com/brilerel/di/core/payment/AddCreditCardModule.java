/*
 * Supplies the add-card screen's view and presenter to the injection graph. The view is handed in
 * through the constructor and held for as long as the module lives. providePresenter then receives
 * that same view back from the graph, together with the database client, the executor and three
 * payment interactors, and wires them all into one presenter.
 */
package com.brilerel.di.core.payment;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.payment.AddPaymentMethodInteractor;
import com.brilerel.domain.interactors.payment.SetupStripeIntentInteractor;
import com.brilerel.domain.interactors.payment.UpdatePaymentMethodAliasInteractor;
import com.brilerel.presentation.payment.AddCreditCardPresenter;
import com.brilerel.presentation.payment.AddCreditCardView;

import dagger.Module;
import dagger.Provides;

@Module
public class AddCreditCardModule {

    /**
     * Set once by the constructor; a null stored here is rejected later, when the view factory
     * asks for it.
     */
    private AddCreditCardView view;

    public AddCreditCardModule(AddCreditCardView view) {
        this.view = view;
    }

    @Provides
    public AddCreditCardView provideView() {
        return view;
    }

    @Provides
    public AddCreditCardPresenter providePresenter(AddCreditCardView view,
                                                   DBClient dBClient,
                                                   InteractorExecutor interactorExecutor,
                                                   AddPaymentMethodInteractor addPaymentTokenInteractor,
                                                   SetupStripeIntentInteractor setupStripeIntentInteractor,
                                                   UpdatePaymentMethodAliasInteractor updatePaymentMethodAliasInteractor) {
        // Each call builds a fresh presenter, and the module caches nothing.
        return new AddCreditCardPresenter(view, dBClient, interactorExecutor,
                addPaymentTokenInteractor, setupStripeIntentInteractor, updatePaymentMethodAliasInteractor);
    }
}
