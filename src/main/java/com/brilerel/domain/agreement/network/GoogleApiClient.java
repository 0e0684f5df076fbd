/*
 * Declares a directions lookup between two points that delivers a RidePath to a plain RxJava
 * Observer rather than a BaseSubscriber.
 */
package com.brilerel.domain.agreement.network;

import com.brilerel.domain.entities.api.google.route.RidePath;
import com.brilerel.domain.entities.domain.LocationPoint;

import io.reactivex.Observer;

public interface GoogleApiClient {

    void getDirections(Observer<RidePath> subscriber, LocationPoint origin, LocationPoint destination);

}
