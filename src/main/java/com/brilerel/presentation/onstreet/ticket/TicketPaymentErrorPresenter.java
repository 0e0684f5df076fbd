/*
 * Loads a single on-street ticket for the payment error screen. getTicket hands ticketSubscriber
 * and the id to GetOnstreetTicketInteractor and runs it on the InteractorExecutor. The subscriber
 * forwards the ticket to updateTicket, a failure to ticketError, and a token refresh failure to
 * refreshTokenError. onViewCreated only asks the view to initialise itself.
 */
package com.brilerel.presentation.onstreet.ticket;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.entities.api.ticket.Ticket;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetTicketInteractor;
import com.brilerel.presentation.BasePresenter;

public class TicketPaymentErrorPresenter extends BasePresenter {

    private TicketPaymentErrorView view;
    private DBClient dbClient;
    private InteractorExecutor interactorExecutor;
    private GetOnstreetTicketInteractor getOnstreetTicketInteractor;


    public TicketPaymentErrorPresenter(TicketPaymentErrorView view,
                                       DBClient dbClient,
                                       InteractorExecutor interactorExecutor,
                                       GetOnstreetTicketInteractor getOnstreetTicketInteractor) {
        this.view = view;
        this.dbClient = dbClient;
        this.interactorExecutor = interactorExecutor;

        this.getOnstreetTicketInteractor = getOnstreetTicketInteractor;
    }

    @Override
    public void onViewCreated() {
        view.initView();
    }

    /**
     * Reuses the one ticketSubscriber instance, so repeated calls all report through it.
     */
    public void getTicket(String ticketId) {
        getOnstreetTicketInteractor.setData(ticketSubscriber, ticketId);
        interactorExecutor.execute(getOnstreetTicketInteractor);
    }

    private BaseSubscriber<Ticket> ticketSubscriber = new BaseSubscriber<Ticket>() {

        @Override
        public void onNext(Ticket ticket) {
            view.updateTicket(ticket);
        }

        @Override
        public void onError(Throwable e) {
            view.ticketError();
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }
    };
}
