/*
 * Presenter for the ticket success screen with no requests of its own; it keeps the view, database
 * client and executor it is given and only tells the view to initialise when onViewCreated is
 * called.
 */
package com.brilerel.presentation.onstreet.ticket;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.presentation.BasePresenter;

public class TicketSuccessPresenter extends BasePresenter {

    private TicketSuccessView view;
    private DBClient dbClient;
    private InteractorExecutor interactorExecutor;


    public TicketSuccessPresenter(TicketSuccessView view, DBClient dbClient, InteractorExecutor interactorExecutor) {
        this.view = view;
        this.dbClient = dbClient;
        this.interactorExecutor = interactorExecutor;
    }


    @Override
    public void onViewCreated() {
        view.initView();
    }
}
