/*
 * Callbacks that OnstreetTicketBasePresenter uses to report results to the screen, with a success
 * and an error method for each request. The error methods taking DefaultApiError receive null when
 * the failure carried no API error body. Through StripeBaseView it also supplies the
 * checkStripePaymentError, refreshTokenError and initView calls the presenter makes.
 */
package com.brilerel.presentation.onstreet.ticket;

import com.brilerel.domain.entities.api.error.DefaultApiError;
import com.brilerel.domain.entities.api.payment.PaymentMethodsList;
import com.brilerel.domain.entities.api.payment.wallet.WalletBalance;
import com.brilerel.domain.entities.api.ticket.Ticket;
import com.brilerel.domain.entities.api.ticket.TicketModifierInfo;
import com.brilerel.domain.entities.api.zone.schedule.CityScheduleRoot;
import com.brilerel.presentation.base.StripeBaseView;

public interface OnstreetTicketBaseView extends StripeBaseView {

    /**
     * Returns a boolean, but the presenter does not use it; walletBalance is null when the payment
     * methods list has no wallet method.
     */
    boolean paymentTokensListSuccess(PaymentMethodsList paymentMethodsList, WalletBalance walletBalance);
    void paymentTokensListError();
    void ticketError();
    void ticketStartError(DefaultApiError error);
    void ticketStartSuccess();
    void ticketStopError(DefaultApiError error);
    void ticketStopSuccess();
    void ticketUnpaidError(DefaultApiError error);
    void ticketUnpaidSuccess();
    void updateTicket(Ticket ticket);
    void updateTicketInfo(TicketModifierInfo ticketInfo);
    void ticketInfoError();
    void ticketCreatedError(DefaultApiError error);
    void ticketCreatedSuccess(String ticketId);
    void updateCitySchedules(CityScheduleRoot citySchedules);
    void citySchedulesError();
    void ticketRateError();
    void ticketRateSuccess();
}
