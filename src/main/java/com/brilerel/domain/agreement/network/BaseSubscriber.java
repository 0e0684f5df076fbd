/*
 * Adapts the RxJava Observer with empty default callbacks, so subclasses override only the ones
 * they use and must supply onRefreshTokenError.
 */
package com.brilerel.domain.agreement.network;

import com.brilerel.domain.entities.api.error.DefaultApiError;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseSubscriber<Type> implements Observer<Type> {

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Type data) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }

    public abstract void onRefreshTokenError();

    public void onError(int responseCode, Throwable e) {
        onError(e);
    }

    /**
     * The overloads chain down: this one drops apiError, the next drops responseCode, and both end
     * in onError(Throwable).
     */
    public void onError(int responseCode, DefaultApiError apiError, Throwable e) {
        onError(responseCode, e);
    }

}
