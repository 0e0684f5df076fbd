/*
 * Callbacks for the payment error screen, adding the loaded ticket and a load failure to BaseView.
 */
package com.brilerel.presentation.onstreet.ticket;

import com.brilerel.domain.entities.api.ticket.Ticket;
import com.brilerel.presentation.base.BaseView;

public interface TicketPaymentErrorView extends BaseView {

    void ticketError();
    void updateTicket(Ticket ticket);

}
