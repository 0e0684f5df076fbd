/*
 * View for the ticket success screen, adding nothing to BaseView.
 */
package com.brilerel.presentation.onstreet.ticket;

import com.brilerel.presentation.base.BaseView;

public interface TicketSuccessView  extends BaseView {
}
