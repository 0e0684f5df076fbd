/*
 * Presenter shared by activities that combines synchronous reads and writes on the local DBClient
 * store with asynchronous server calls for parking favorites, user account updates, tickets and
 * penalties. Every asynchronous method takes the same two steps: it configures the held interactor
 * with setData, passing one of the subscriber fields below plus arguments, then hands that
 * interactor to the InteractorExecutor. The subscribers turn results into BaseActivityView
 * callbacks, so the view given to the constructor receives every outcome that is reported. The
 * same interactor instance is configured again on each call rather than created anew. City lookups
 * scan the stored onstreet city list by discriminator and fall back to defaults when nothing
 * matches.
 */
package com.brilerel.presentation.base;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.entities.api.parking.favorite.ParkingFavoriteList;
import com.brilerel.domain.entities.api.penalties.Penalty;
import com.brilerel.domain.entities.api.ticket.Ticket;
import com.brilerel.domain.entities.api.ticket.TicketList;
import com.brilerel.domain.entities.api.user.User;
import com.brilerel.domain.entities.api.zone.CityListDetail;
import com.brilerel.domain.entities.business.notifications.LocalNotificationsList;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetPenaltyInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetTicketInteractor;
import com.brilerel.domain.interactors.parking.AddParkingFavoriteInteractor;
import com.brilerel.domain.interactors.parking.DeleteParkingFavoriteInteractor;
import com.brilerel.domain.interactors.parking.GetParkingFavoriteListInteractor;
import com.brilerel.domain.interactors.user.UpdateUserAccountInteractor;

public class BaseActivityPresenter {

    /**
     * Target of the subscriber callbacks; set only in the constructor.
     */
    private BaseActivityView view;

    /**
     * Local store behind every synchronous method here; getSavedUserId reads it through a
     * parameter instead.
     */
    private DBClient dbClient;

    /**
     * Runs each configured interactor; the interactor fields below are set only in the constructor
     * and reused for every request.
     */
    private InteractorExecutor interactorExecutor;
    private GetParkingFavoriteListInteractor getParkingFavoriteListInteractor;
    private AddParkingFavoriteInteractor addParkingFavoriteInteractor;
    private DeleteParkingFavoriteInteractor deleteParkingFavoriteInteractor;
    private UpdateUserAccountInteractor updateUserAccountInteractor;
    private GetOnstreetTicketInteractor getOnstreetTicketInteractor;
    private GetOnstreetPenaltyInteractor getOnstreetPenaltyInteractor;

    public BaseActivityPresenter(BaseActivityView baseActivityView,
                                 DBClient dbClient,
                                 InteractorExecutor interactorExecutor,
                                 GetParkingFavoriteListInteractor getParkingFavoriteListInteractor,
                                 AddParkingFavoriteInteractor addParkingFavoriteInteractor,
                                 DeleteParkingFavoriteInteractor deleteParkingFavoriteInteractor,
                                 UpdateUserAccountInteractor updateUserAccountInteractor,
                                 GetOnstreetTicketInteractor getOnstreetTicketInteractor,
                                 GetOnstreetPenaltyInteractor getOnstreetPenaltyInteractor) {
        this.view = baseActivityView;

        this.dbClient = dbClient;
        this.interactorExecutor = interactorExecutor;
        this.getParkingFavoriteListInteractor = getParkingFavoriteListInteractor;
        this.addParkingFavoriteInteractor = addParkingFavoriteInteractor;
        this.deleteParkingFavoriteInteractor = deleteParkingFavoriteInteractor;
        this.updateUserAccountInteractor = updateUserAccountInteractor;
        this.getOnstreetTicketInteractor = getOnstreetTicketInteractor;
        this.getOnstreetPenaltyInteractor = getOnstreetPenaltyInteractor;
    }


    /**
     * Milliseconds value kept by the DBClient for the rater's last positive date.
     */
    public long getLastRaterDate() {
        return dbClient.getRaterLastPositiveDateInMillis();
    }

    public boolean showRaterState() {
        return dbClient.getRaterState();
    }

    public void changeRaterState(boolean state) {
        dbClient.saveRaterState(state);
    }

    public void raterVoted() {
        dbClient.saveRaterVoted();
    }

    public LocalNotificationsList getLocalNotificationsList() {
        return dbClient.getLocalNotificationsList();
    }

    public void saveLocalNotificationsList(LocalNotificationsList localNotificationsList) {
        dbClient.saveLocalNotificationsList(localNotificationsList);
    }

    public ParkingFavoriteList getSavedParkingFavoriteList() {
        return dbClient.getParkingFavoriteList();
    }

    public boolean isUserSaved() {
        return dbClient.isUserSaved();
    }

    /**
     * Static so that callers holding only a DBClient can resolve the current id. The token id wins
     * over the user id, and each candidate must be non-null and non-empty. Example: tokens with id
     * "" and a user with id "42" give "42"; if both are missing or empty, the result is null.
     */
    public static String getSavedUserId(DBClient dbClient) {
        if(dbClient.getTokens()!=null && dbClient.getTokens().getId()!=null && dbClient.getTokens().getId().length()>0)
            return dbClient.getTokens().getId();
        else if(dbClient.getUser()!=null && dbClient.getUser().getId()!=null && dbClient.getUser().getId().length()>0)
            return dbClient.getUser().getId();
        return null;
    }

    public void saveOnstreetApiDomain(String domain) {
        dbClient.saveLastCityDomain(domain);
    }

    /**
     * The success callback carries no data, and nothing here updates the cached favorite list;
     * getFavoriteList is what refreshes it.
     */
    public void addParkingToFavorite(String parkingId, String favoriteName) {
        addParkingFavoriteInteractor.setData(addParkingFavoriteSubscriber, parkingId, favoriteName);
        interactorExecutor.execute(addParkingFavoriteInteractor);
    }

    public void deleteParkingFavorite(String favoriteId) {
        deleteParkingFavoriteInteractor.setData(deleteParkingFavoriteSubscriber, favoriteId);
        interactorExecutor.execute(deleteParkingFavoriteInteractor);
    }

    /**
     * favoriteListSubscriber writes the result to the DBClient before telling the view, so the
     * view can read it back through getSavedParkingFavoriteList.
     */
    public void getFavoriteList() {
        getParkingFavoriteListInteractor.setData(favoriteListSubscriber);
        interactorExecutor.execute(getParkingFavoriteListInteractor);
    }

    public void saveParkingFavoriteList(ParkingFavoriteList parkingFavoriteList) {
        dbClient.saveParkingFavoriteList(parkingFavoriteList);
    }

    /**
     * Every failure, including a token-refresh failure, reaches the view as getTicketError.
     */
    public void getTicket(String ticketId) {
        getOnstreetTicketInteractor.setData(getTicketSubscriber, ticketId);
        interactorExecutor.execute(getOnstreetTicketInteractor);
    }

    public void getUnpaidPenalty(String penaltyId) {
        getOnstreetPenaltyInteractor.setData(getUnpaidPenaltySubscriber, penaltyId);
        interactorExecutor.execute(getOnstreetPenaltyInteractor);
    }

    public DBClient getDbClient() {
        return dbClient;
    }

    public User getUser() {
        return dbClient.getUser();
    }

    public boolean isTooltipShown(int tooltipId) {
        return dbClient.getTooltipShown(tooltipId);
    }

    public void saveTooltipShown(int tooltipId) {
        dbClient.saveTooltipShown(tooltipId);
    }

    /**
     * Only the presence of the key counts; the mapped value is ignored.
     */
    public boolean isLocalNotificationExclude(String localNotificationKey) {
        return dbClient.getLocalNotificationsExcludeMap().containsKey(localNotificationKey);
    }

    public TicketList getSavedTicketsList() {
        return dbClient.getTicketsList();
    }

    /**
     * Uses the first city whose discriminator equals the identifier, and gives false when the
     * list, its items or a match is missing. The identifier is the receiver of equals, so it must
     * be non-null whenever any city is scanned.
     */
    public boolean isSegmentsCity(String identifier) {
        if(dbClient.getOnstreetCitiesList()!=null && dbClient.getOnstreetCitiesList().getItems()!=null) {
            for(CityListDetail city: dbClient.getOnstreetCitiesList().getItems()) {
                if(identifier.equals(city.getDiscriminator())) {
                    return city.useSegments();
                }
            }
        }
        return false;
    }

    /**
     * Same scan as isSegmentsCity; with no list or no match, the type defaults to prepaid.
     */
    public CityListDetail.TicketType getCityTicketType(String identifier) {
        if(dbClient.getOnstreetCitiesList()!=null && dbClient.getOnstreetCitiesList().getItems()!=null) {
            for(CityListDetail city: dbClient.getOnstreetCitiesList().getItems()) {
                if(identifier.equals(city.getDiscriminator())) {
                    return city.getTicketType();
                }
            }
        }
        return CityListDetail.TicketType.prepaid;
    }

    /**
     * Never returns null: a missing city yields a fresh, empty CityListDetail.
     */
    public CityListDetail getCity(String identifier) {
        return getCity(identifier, false);
    }

    public CityListDetail getCity(String identifier, boolean canBeNull) {
        if(dbClient.getOnstreetCitiesList()!=null && dbClient.getOnstreetCitiesList().getItems()!=null) {
            for(CityListDetail city: dbClient.getOnstreetCitiesList().getItems()) {
                if(identifier.equals(city.getDiscriminator())) {
                    return city;
                }
            }
        }
        // The empty instance is created per call and is not added to the stored list.
        return canBeNull?null:new CityListDetail();
    }

    /**
     * The user id is resolved at call time through getSavedUserId and is null when neither tokens
     * nor user hold one. For this request only a token-refresh failure is reported to the view.
     */
    public void updateUserAccount(User user) {
        updateUserAccountInteractor.setData(updateUserAccountSubscriber, getSavedUserId(dbClient), user);
        interactorExecutor.execute(updateUserAccountInteractor);
    }

    public void removeUserData() {
        dbClient.removeUserSavedData();
    }


    public boolean haveAffiliateInfo() {
        return dbClient.haveAffiliateInfo();
    }


    /**
     * Handles the favorite list request; plain errors and token-refresh failures go to separate
     * view callbacks.
     */
    private BaseSubscriber<ParkingFavoriteList> favoriteListSubscriber = new BaseSubscriber<ParkingFavoriteList>() {
        @Override
        public void onNext(ParkingFavoriteList response) {
            // Saving before notifying lets the view's success handler read the fresh list from the
            // store.
            saveParkingFavoriteList(response);
            view.getParkingFavoriteListSuccess();
        }

        @Override
        public void onError(Throwable e) {
            view.getParkingFavoriteListError();
        }

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }

        // Completion needs no action, because all reporting happens in onNext or the error paths.
        @Override
        public void onComplete() {}
    };

    /**
     * The Boolean payload is not inspected: any emitted value, true or false, is reported as
     * success.
     */
    private BaseSubscriber<Boolean> addParkingFavoriteSubscriber = new BaseSubscriber<Boolean>() {
        @Override
        public void onNext(Boolean response) {
            view.addParkingFavoriteSuccess();
        }

        @Override
        public void onError(Throwable e) {
            view.addParkingFavoriteError();
        }

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }

        @Override
        public void onComplete() {}
    };

    /**
     * As with adding, any emitted value counts as success.
     */
    private BaseSubscriber<Boolean> deleteParkingFavoriteSubscriber = new BaseSubscriber<Boolean>() {
        @Override
        public void onNext(Boolean response) {
            view.deleteParkingFavoriteSuccess();
        }

        @Override
        public void onError(Throwable e) {
            view.deleteParkingFavoriteError();
        }

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }

        @Override
        public void onComplete() {}
    };

    /**
     * Neither a result nor a plain error reaches the view; only a token-refresh failure is
     * reported.
     */
    private BaseSubscriber<Boolean> updateUserAccountSubscriber = new BaseSubscriber<Boolean>() {
        @Override
        public void onNext(Boolean response) {
            response.booleanValue();
        }

        @Override
        public void onError(Throwable e) {}

        @Override
        public void onRefreshTokenError() {
            view.refreshTokenError();
        }

        @Override
        public void onComplete() {}
    };

    private BaseSubscriber<Ticket> getTicketSubscriber = new BaseSubscriber<Ticket>() {
        @Override
        public void onNext(Ticket response) {
            view.getTicketSuccess(response);
        }

        @Override
        public void onError(Throwable e) {
            view.getTicketError();
        }

        // A token-refresh failure is reported as an ordinary ticket error, not through
        // refreshTokenError as the favorites subscribers do.
        @Override
        public void onRefreshTokenError() {
            view.getTicketError();
        }

        @Override
        public void onComplete() {}
    };

    private BaseSubscriber<Penalty> getUnpaidPenaltySubscriber = new BaseSubscriber<Penalty>() {
        @Override
        public void onNext(Penalty response) {
            view.getUnpaidPenaltySuccess(response);
        }

        @Override
        public void onError(Throwable e) {
            view.getUnpaidPenaltyError();
        }

        // As in the ticket subscriber, a token-refresh failure maps to the penalty error callback.
        @Override
        public void onRefreshTokenError() {
            view.getUnpaidPenaltyError();
        }

        @Override
        public void onComplete() {}
    };

}
