/*
 * Drives an on-street rate wheel screen through three remote operations: loading a city's
 * schedules, loading one ticket and changing a ticket's rate. Each public method gives its
 * interactor the matching long-lived subscriber and arguments through setData, then passes that
 * interactor to the InteractorExecutor. Results and failures reach the view only through the three
 * subscribers. Each subscriber sends a token refresh failure to view.refreshTokenError and ignores
 * onComplete. In every method setData comes before execute, so the interactor holds the subscriber
 * and arguments when it is run.
 */
package com.brilerel.presentation.onstreet.rate;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.entities.api.ticket.Ticket;
import com.brilerel.domain.entities.api.zone.schedule.CityScheduleRoot;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetCitySchedulesInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetTicketInteractor;
import com.brilerel.domain.interactors.onstreet.UpdateOnstreetTicketRateInteractor;
import com.brilerel.presentation.BasePresenter;

public class OnstreetRateWheelPresenter extends BasePresenter {

    private OnstreetRateWheelView view;
    private DBClient dbClient;
    private InteractorExecutor interactorExecutor;

    private GetOnstreetCitySchedulesInteractor getOnstreetCitySchedulesInteractor;
    private GetOnstreetTicketInteractor getOnstreetTicketInteractor;
    private UpdateOnstreetTicketRateInteractor updateOnstreetTicketRateInteractor;

    /**
     * Each emitted CityScheduleRoot goes to updateCitySchedules and any error to
     * citySchedulesError; onComplete is empty, so the view gets no separate signal when the stream
     * ends.
     */
    private BaseSubscriber<CityScheduleRoot> cityScheduleSubscriber = new BaseSubscriber<CityScheduleRoot>() {
        @Override
        public void onError(Throwable e) {
            view.citySchedulesError();
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onNext(CityScheduleRoot cityScheduleRoot) {
            view.updateCitySchedules(cityScheduleRoot);
        }

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }
    };

    /**
     * Same pattern for a single ticket: values go to updateTicket and failures to ticketError.
     */
    private BaseSubscriber<Ticket> ticketSubscriber = new BaseSubscriber<Ticket>() {
        @Override
        public void onError(Throwable e) {
            view.ticketError();
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onNext(Ticket ticket) {
            view.updateTicket(ticket);
        }

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }
    };

    /**
     * The rate change reports a Boolean rather than data, so the view is told success or failure
     * in both the value and the error path.
     */
    private BaseSubscriber<Boolean> ticketRateSubscriber = new BaseSubscriber<Boolean>() {
        @Override
        public void onError(Throwable e) {
            view.ticketRateError();
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onNext(Boolean result) {
            // A false value reaches the same ticketRateError as onError, so the view has one
            // failure callback whether the call threw or returned false.
            if(result)
                view.ticketRateSuccess();
            else
                view.ticketRateError();
        }

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }
    };

    public OnstreetRateWheelPresenter(OnstreetRateWheelView view, DBClient dbClient, InteractorExecutor interactorExecutor,
                                      GetOnstreetCitySchedulesInteractor getOnstreetCitySchedulesInteractor,
                                      GetOnstreetTicketInteractor getOnstreetTicketInteractor,
                                      UpdateOnstreetTicketRateInteractor updateOnstreetTicketRateInteractor){
        this.view = view;
        this.dbClient = dbClient;
        this.interactorExecutor = interactorExecutor;

        this.getOnstreetCitySchedulesInteractor = getOnstreetCitySchedulesInteractor;
        this.getOnstreetTicketInteractor = getOnstreetTicketInteractor;
        this.updateOnstreetTicketRateInteractor = updateOnstreetTicketRateInteractor;
    }

    @Override
    public void onViewCreated(){
        view.initView();
    }


    /**
     * The subscriber fields are created once per presenter and reused, so repeated calls all
     * report to the same callbacks.
     */
    public void getCitySchedules(String city) {
        getOnstreetCitySchedulesInteractor.setData(cityScheduleSubscriber, city);
        interactorExecutor.execute(getOnstreetCitySchedulesInteractor);
    }

    public void getTicket(String ticketId){
        getOnstreetTicketInteractor.setData(ticketSubscriber, ticketId);
        interactorExecutor.execute(getOnstreetTicketInteractor);
    }

    /**
     * Both ids are passed unchanged to the interactor; the outcome comes back only through
     * ticketRateSubscriber.
     */
    public void updateTicketRate(String ticketId, String rateId){
        updateOnstreetTicketRateInteractor.setData(ticketRateSubscriber, ticketId, rateId);
        interactorExecutor.execute(updateOnstreetTicketRateInteractor);
    }
}
