/*
 * Supplies the payment-error screen's view and presenter to Dagger: the view passed to the
 * constructor is returned as it is, and the presenter is assembled from that view plus DBClient,
 * InteractorExecutor and the onstreet ticket interactor resolved elsewhere in the graph.
 */
package com.brilerel.di.core.onstreet.ticket;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetTicketInteractor;
import com.brilerel.presentation.onstreet.ticket.TicketPaymentErrorPresenter;
import com.brilerel.presentation.onstreet.ticket.TicketPaymentErrorView;

import dagger.Module;
import dagger.Provides;

@Module
public class TicketPaymentErrorModule {

    /**
     * Held for the module's lifetime; if the module was built with a null view, the view factory
     * throws when the view is requested.
     */
    private TicketPaymentErrorView view;

    public TicketPaymentErrorModule(TicketPaymentErrorView view){
        this.view = view;
    }

    @Provides
    public TicketPaymentErrorView provideView() {
        return view;
    }

    @Provides
    public TicketPaymentErrorPresenter providePresenter(TicketPaymentErrorView view, DBClient dbClient,
                                                        InteractorExecutor interactorExecutor,
                                                        GetOnstreetTicketInteractor getOnstreetTicketInteractor) {
        return new TicketPaymentErrorPresenter(view, dbClient, interactorExecutor, getOnstreetTicketInteractor);
    }

}
