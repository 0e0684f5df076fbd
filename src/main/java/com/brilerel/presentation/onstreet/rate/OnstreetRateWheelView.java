/*
 * Callbacks the rate wheel presenter invokes, one success and one failure method for each
 * operation: city schedules, ticket load and rate update; refreshTokenError and initView come from
 * BaseView.
 */
package com.brilerel.presentation.onstreet.rate;

import com.brilerel.domain.entities.api.ticket.Ticket;
import com.brilerel.domain.entities.api.zone.schedule.CityScheduleRoot;
import com.brilerel.presentation.base.BaseView;

public interface OnstreetRateWheelView extends BaseView {
    void citySchedulesError();
    void updateCitySchedules(CityScheduleRoot cityScheduleRoot);

    void ticketError();
    void updateTicket(Ticket ticket);

    void ticketRateError();
    void ticketRateSuccess();
}
