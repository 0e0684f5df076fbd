/*
 * Callbacks an activity implements to receive BaseActivityPresenter results: a success and error
 * pair per asynchronous operation, where ticket and penalty successes carry the fetched object;
 * refreshTokenError comes from BaseView.
 */
package com.brilerel.presentation.base;

import com.brilerel.domain.entities.api.penalties.Penalty;
import com.brilerel.domain.entities.api.ticket.Ticket;

public interface BaseActivityView extends BaseView {

    void getParkingFavoriteListSuccess();
    void getParkingFavoriteListError();

    void addParkingFavoriteSuccess();
    void addParkingFavoriteError();

    void deleteParkingFavoriteSuccess();
    void deleteParkingFavoriteError();

    void getTicketSuccess(Ticket ticket);
    void getTicketError();

    void getUnpaidPenaltySuccess(Penalty penalty);
    void getUnpaidPenaltyError();

}
