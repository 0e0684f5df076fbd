/*
 * Loads the gates of a booking and sends actions to a chosen gate. Each public method passes its
 * subscriber, the booking id, the booking token and its own arguments to its interactor, then
 * hands it to the executor. The gate-list subscriber gives the view either the list or the error
 * message. The action subscriber turns a Boolean reply into success or an error message, and
 * handles false or null the same way as a failure.
 */
package com.brilerel.presentation.booking.gates;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.agreement.network.ApiClient;
import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.entities.api.booking.gates.BookingGate;
import com.brilerel.domain.entities.api.error.DefaultApiError;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.booking.gates.GetBookingGatesInteractor;
import com.brilerel.domain.interactors.booking.gates.SendBookingGateActionInteractor;
import com.brilerel.presentation.BasePresenter;

import java.util.List;

public class BookingGatesPresenter extends BasePresenter {

    private BookingGatesView view;

    private DBClient dbClient;
    private InteractorExecutor interactorExecutor;
    private GetBookingGatesInteractor getBookingGatesInteractor;
    private SendBookingGateActionInteractor sendBookingGateActionInteractor;

    public BookingGatesPresenter(BookingGatesView view,
                                 DBClient dbClient, InteractorExecutor interactorExecutor,
                                 GetBookingGatesInteractor getBookingGatesInteractor,
                                 SendBookingGateActionInteractor sendBookingGateActionInteractor) {
        this.view = view;

        this.dbClient = dbClient;
        this.interactorExecutor = interactorExecutor;
        this.getBookingGatesInteractor = getBookingGatesInteractor;
        this.sendBookingGateActionInteractor = sendBookingGateActionInteractor;
    }

    @Override
    public void onViewCreated() {
        view.initView();
    }

    public void getBookingGates(String bookingId, String bookingToken) {
        getBookingGatesInteractor.setData(getBookingGatesSubscriber, bookingId, bookingToken);
        interactorExecutor.execute(getBookingGatesInteractor);
    }

    /**
     * Read from the database client on each call; nothing else in this presenter uses it.
     */
    public ApiClient.EnvironmentType getApiEnvironment() {
        return dbClient.getApiEnvironment();
    }

    /**
     * Follows the same pattern as getBookingGates, adding the gate id and the action string; the
     * outcome arrives at sendBookingGateActionSubscriber.
     */
    public void sendBookingGetAction(String bookingId, String gateId, String bookingToken, String action) {
        sendBookingGateActionInteractor.setData(sendBookingGateActionSubscriber, bookingId, gateId, bookingToken, action);
        interactorExecutor.execute(sendBookingGateActionInteractor);
    }

    private BaseSubscriber<List<BookingGate>> getBookingGatesSubscriber = new BaseSubscriber<List<BookingGate>>() {
        @Override
        public void onNext(List<BookingGate> bookingGates) {
            view.updateBookingGates(bookingGates);
        }

        @Override
        public void onError(Throwable e) {
            // Only the throwable's message reaches the view, which can be null for exceptions
            // created without one.
            view.updateBookingGatesError(e.getMessage());
        }

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }

        @Override
        public void onComplete() {}
    };

    private BaseSubscriber<Boolean> sendBookingGateActionSubscriber = new BaseSubscriber<Boolean>() {
        @Override
        public void onNext(Boolean success) {
            // Only an exact true counts as success; for example a null reply goes to
            // onError(null), and the view receives gateActionError(null).
            if (success != null && success){
                view.gateActionSuccess();
            }else{
                onError(null);
            }
        }

        @Override
        public void onError(Throwable e) {
            // onNext reports an unsuccessful action with a null throwable
            view.gateActionError(e != null ? e.getMessage() : null);
        }
        @Override
        public void onError(int code, DefaultApiError defaultApiError, Throwable e) {
            // For a coded API error the view gets the text from getFirstFieldErrorNext instead of
            // the throwable's message.
            view.gateActionError(defaultApiError.getFirstFieldErrorNext());
        }

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }

        @Override
        public void onComplete() {}
    };
}
