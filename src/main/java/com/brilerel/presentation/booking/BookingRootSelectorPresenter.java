/*
 * Presenter for a booking screen: once the view is created it asks the view to set itself up, and
 * it exposes the bookings and tickets stored through DBClient so the screen can read them
 * synchronously.
 */
package com.brilerel.presentation.booking;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.entities.api.booking.BookingList;
import com.brilerel.domain.entities.api.ticket.TicketList;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.presentation.BasePresenter;

public class BookingRootSelectorPresenter extends BasePresenter {

    private BookingRootSelectorView view;
    private DBClient dbClient;
    private InteractorExecutor interactorExecutor;




    public BookingRootSelectorPresenter(BookingRootSelectorView view,DBClient dbClient, InteractorExecutor interactorExecutor){
        this.view = view;
        this.dbClient = dbClient;
        this.interactorExecutor = interactorExecutor;
    }

    @Override
    public void onViewCreated(){
        view.initView();
    }

    /**
     * Both getters pass straight through to DBClient with nothing cached here, so each call reads
     * the store again.
     */
    public BookingList getSavedBookingsList() { return  dbClient.getBookingsList(); }
    public TicketList getSavedTicketsList() { return  dbClient.getTicketsList(); }

}
