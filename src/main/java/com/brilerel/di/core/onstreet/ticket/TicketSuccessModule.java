/*
 * Binds the ticket-success screen's view and presenter for Dagger: the constructor's view is
 * handed back unchanged, and a presenter is built from it together with DBClient and
 * InteractorExecutor taken from elsewhere in the graph.
 */
package com.brilerel.di.core.onstreet.ticket;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.presentation.onstreet.ticket.TicketSuccessPresenter;
import com.brilerel.presentation.onstreet.ticket.TicketSuccessView;

import dagger.Module;
import dagger.Provides;

@Module
public class TicketSuccessModule {

    /**
     * The module's only state; if it is null, the view factory throws NullPointerException when
     * the view is requested.
     */
    private TicketSuccessView view;

    public TicketSuccessModule(TicketSuccessView view){
        this.view = view;
    }

    @Provides
    public TicketSuccessView provideView() {
        return view;
    }

    /**
     * Unscoped, so each request creates a new presenter. DBClient and InteractorExecutor must come
     * from BrilerelComponent or another module.
     */
    @Provides
    public TicketSuccessPresenter providePresenter(TicketSuccessView view, DBClient dbClient, InteractorExecutor interactorExecutor) {
        return new TicketSuccessPresenter(view, dbClient, interactorExecutor);
    }

}
