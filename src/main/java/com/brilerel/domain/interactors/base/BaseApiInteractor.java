/*
 * Base class for interactors that make one API call and pass its results to a subscriber supplied
 * by the caller. Subclasses store their arguments and that subscriber, and their execute hands
 * baseSubscriber to an API client. baseSubscriber forwards each event to the dispatch methods,
 * which call subscriber. On a 401 or 403 it queues this interactor with the TokenManager, which
 * later calls refreshTokenRecall to run the call again or refreshTokenError to fail it. subscriber
 * must be set before any response arrives.
 */
package com.brilerel.domain.interactors.base;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.TokenManager;
import com.brilerel.domain.agreement.network.TokenRefreshedCallback;
import com.brilerel.domain.entities.api.error.DefaultApiError;

import io.reactivex.disposables.Disposable;

public class BaseApiInteractor<Type> extends Interactor implements TokenRefreshedCallback {

    /**
     * Counts the token refreshes this instance has started; nothing in this class resets it, so
     * the limit covers the whole life of the interactor.
     */
    private int retries = 0;
    /**
     * Subclasses can clear this so that auth errors go straight to the subscriber.
     */
    protected boolean handleTokenError = true;

    private TokenManager tokenManager;

    private Disposable disposable;
    protected BaseSubscriber<Type> subscriber;
    /**
     * Internal subscriber handed to API clients, so errors that carry a status code pass through
     * token handling before they reach the caller's subscriber.
     */
    protected BaseSubscriber<Type> baseSubscriber = new BaseSubscriber<Type>() {
        @Override
        public void onSubscribe(Disposable d) {
            // Keeps the Disposable so that cancel can dispose the request.
            disposable = d;
        }

        @Override
        public void onNext(Type type) {
            dispatchNext(type);
        }

        @Override
        public void onComplete() {
            dispatchCompleted();
        }

        @Override
        public void onError(Throwable e) {
            dispatchError(e);
        }

        @Override
        public void onError(int statusCode, Throwable throwable) {
            if (!handleToken(statusCode)) {
                dispatchError(statusCode, throwable);
            }
        }

        @Override
        public void onError(int statusCode, DefaultApiError defaultApiError, Throwable e) {
            if (!handleToken(statusCode)) {
                dispatchError(statusCode, defaultApiError, e);
            }
        }

        @Override
        public void onRefreshTokenError() {
            dispatchRefreshTokenError();
        }

        // Returns true when token handling has consumed the error. Example: the first three 401s
        // raise retries to 1, 2 and 3, and each one starts a refresh; a fourth finds retries at 3
        // and sends onRefreshTokenError instead. With no TokenManager, or with handleTokenError
        // false, it returns false and the error goes on to the subscriber.
        private boolean handleToken (int statusCode) {

            // Unauthorized or forbidden: refresh the token and retry
            if (statusCode == 401 || statusCode == 403) {

                if (tokenManager != null && handleTokenError) {

                    if (retries >= 3) {
                        // Retries exhausted
                        dispatchRefreshTokenError();

                    } else {

                        retries++;
                        // Registers before starting the refresh, so this interactor is already
                        // pending when the TokenManager reports back.
                        tokenManager.addPendingInteractors(BaseApiInteractor.this);
                        tokenManager.startRetrievingToken();

                    }

                    return true;
                }
            }

            return false;
        }
    };

    public BaseApiInteractor(TokenManager tokenManager) {
        this.tokenManager = tokenManager;
    }

    @Override
    public void preExecute() {
        execute();
    }

    protected void execute() {

    }

    @Override
    public void cancel() {
        // Disposes the running request, then reports completion so the caller's subscriber still
        // gets a final event.
        disposable.dispose();
        dispatchCompleted();
    }

    protected void dispatchCompleted() {
        subscriber.onComplete();
    }

    protected void dispatchError(int statusCode, DefaultApiError defaultApiError, Throwable e) {
        e.printStackTrace();

        subscriber.onError(statusCode, defaultApiError, e);
    }

    protected void dispatchError(int statusCode, Throwable e) {
        e.printStackTrace();

        subscriber.onError(statusCode, e);
    }

    protected void dispatchError(Throwable e) {
        e.printStackTrace();

        subscriber.onError(e);
    }

    protected void dispatchNext(Type type) {
        subscriber.onNext(type);
    }

    protected void dispatchRefreshTokenError() {
        subscriber.onRefreshTokenError();
    }

    @Override
    public void refreshTokenRecall() {
        // Called by the TokenManager after a refresh succeeds; it reruns the same call with the
        // arguments already stored by setData.
        preExecute();
    }

    @Override
    public void refreshTokenError() {
        // Reports the refresh failure as a plain error with no status code.
        dispatchError(new Throwable("Error refreshing token"));
    }

    public TokenManager getTokenManager() {
        return tokenManager;
    }
}
