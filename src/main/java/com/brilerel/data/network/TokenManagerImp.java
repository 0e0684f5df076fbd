/*
 * Coordinates one refresh of the user's tokens while API interactors that need a fresh token wait
 * in a pending list. A refresh starts only when none is running: the stored refresh token is read
 * from the DBClient and the refresh interactor runs with a shared subscriber. On success the new
 * tokens are saved and each pending interactor is asked to retry. On any error, or when no refresh
 * token is stored, the saved user data is removed and the interactors are told the refresh failed.
 * An interactor must be added before the refresh ends to be notified.
 */
package com.brilerel.data.network;

import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.entities.api.user.UserTokens;
import com.brilerel.domain.interactors.base.BaseApiInteractor;
import com.brilerel.domain.interactors.base.InteractorExecutor;
import com.brilerel.domain.interactors.user.LoginInteractor;
import com.brilerel.domain.interactors.user.RefreshTokenInteractor;

import java.util.ArrayList;

public class TokenManagerImp implements TokenManager {

    DBClient dbClient;
    RefreshTokenInteractor refreshTokenInteractor;
    LoginInteractor loginInteractor;
    InteractorExecutor interactorExecutor;
    /**
     * Stays true from the start of a refresh until finishRetrievingToken or errorRetrievingToken
     * runs, so repeated start requests in between are ignored.
     */
    boolean retrievingToken = false;
    ArrayList<BaseApiInteractor> interactors = new ArrayList<>();

    public TokenManagerImp(DBClient dbClient,
                           InteractorExecutor interactorExecutor,
                           RefreshTokenInteractor refreshTokenInteractor,
                           LoginInteractor loginInteractor) {

        this.refreshTokenInteractor = refreshTokenInteractor;
        this.loginInteractor = loginInteractor;
        this.interactorExecutor = interactorExecutor;
        this.dbClient = dbClient;

    }

    @Override
    public void startRetrievingToken() {

        if(retrievingToken){
            return;
        }

        retrievingToken = true;
        refreshToken();

    }

    /**
     * Every error path, including a refresh token error, ends the same way. onComplete does
     * nothing because the result arrives through onNext.
     */
    private BaseSubscriber<UserTokens> refreshTokenSubscriber = new BaseSubscriber<UserTokens>() {
        @Override
        public void onError(Throwable e) {
            errorRetrievingToken();
        }

        @Override
        public void onError(int code, Throwable e) {
            errorRetrievingToken();
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onNext(UserTokens data) {
            finishRetrievingToken(data);
        }

        @Override
        public void onRefreshTokenError() {
            errorRetrievingToken();
        }
    };

    @Override
    public void finishRetrievingToken(UserTokens userTokens) {
        // Tokens are saved and the flag is cleared before interactors retry, so a retried call
        // reads the new tokens and can start another refresh if it needs one.
        dbClient.saveTokens(userTokens);
        retrievingToken = false;
        sendCallInteractorsList();
    }

    @Override
    public void errorRetrievingToken() {
        retrievingToken = false;
        dbClient.removeUserSavedData();
        sendErrorInteractorsList();
    }

    @Override
    public void addPendingInteractors(BaseApiInteractor interactor) {
        interactors.add(interactor);
    }

    private void sendCallInteractorsList(){

        // Iterating a copy lets an interactor change the list from its callback without a
        // ConcurrentModificationException. Null entries are skipped.
        for (BaseApiInteractor interactor:new ArrayList<>(interactors)) {
            if(interactor!=null) interactor.refreshTokenRecall();
        }

        interactors.clear();
    }

    private void sendErrorInteractorsList(){

        for (BaseApiInteractor interactor:new ArrayList<>(interactors)) {
            interactor.refreshTokenError();
        }

        interactors.clear();
    }

    private void refreshToken(){
        String refreshTokenData = dbClient.getTokens().getRefreshToken();
        // A null or empty refresh token fails at once, without a network call.
        if(refreshTokenData!=null && refreshTokenData.length()>0){
            refreshTokenInteractor.setData(refreshTokenSubscriber, refreshTokenData);
            interactorExecutor.execute(refreshTokenInteractor);
        }else errorRetrievingToken();
    }

}
