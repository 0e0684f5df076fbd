/*
 * Supplies the ticket tabs screen's view and presenter to Dagger. The view is fixed when the
 * module is constructed. The presenter is assembled from that view plus a DBClient, an
 * InteractorExecutor and two onstreet interactors resolved elsewhere in the graph.
 */
package com.brilerel.di.core.onstreet.ticket.list;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetTicketListInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetVehiclesListInteractor;
import com.brilerel.presentation.onstreet.ticket.list.TicketTabsPresenter;
import com.brilerel.presentation.onstreet.ticket.list.TicketTabsView;

import dagger.Module;
import dagger.Provides;

@Module
public class TicketTabsModule {

    /**
     * Returned unchanged by provideView; a null here only fails when the view factory null-checks
     * it.
     */
    private TicketTabsView view;

    public TicketTabsModule(TicketTabsView view){
        this.view = view;
    }

    @Provides
    public TicketTabsView provideView(){
        return view;
    }

    /**
     * Nothing is cached here: every call builds a new TicketTabsPresenter, and the arguments are
     * passed straight through in the same order.
     */
    @Provides
    public TicketTabsPresenter providePresenter(TicketTabsView view, DBClient dbClient, InteractorExecutor interactorExecutor, GetOnstreetTicketListInteractor getOnstreetTicketListInteractor, GetOnstreetVehiclesListInteractor getOnstreetVehiclesListByTicketInteractor){
        return new TicketTabsPresenter(view, dbClient, interactorExecutor, getOnstreetTicketListInteractor, getOnstreetVehiclesListByTicketInteractor);
    }

}
