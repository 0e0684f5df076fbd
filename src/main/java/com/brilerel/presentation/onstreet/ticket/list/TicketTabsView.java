/*
 * Screen callbacks for the ticket tabs: one receives fresh or cached vehicles, and three report
 * the ticket list outcome as success, network error or other error.
 */
package com.brilerel.presentation.onstreet.ticket.list;

import com.brilerel.domain.entities.api.ticket.TicketList;
import com.brilerel.domain.entities.api.vehicle.VehicleList;
import com.brilerel.presentation.base.BaseView;

public interface TicketTabsView extends BaseView{

    void updateVehiclesList(VehicleList vehicleList);

    void ticketListSuccess(TicketList ticketList);

    void ticketListError();

    void ticketListNetworkError();

}
