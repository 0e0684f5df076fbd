/*
 * Requests directions between two LocationPoints from the GoogleApiClient and hands the resulting
 * RidePath to the subscriber. setData stores the subscriber and the start and end points, and
 * execute passes them to getDirections with the inherited baseSubscriber.
 */
package com.brilerel.domain.interactors.google;

import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.GoogleApiClient;
import com.brilerel.domain.entities.api.google.route.RidePath;
import com.brilerel.domain.entities.domain.LocationPoint;
import com.brilerel.domain.interactors.base.BaseApiInteractor;

public class GetRidePathInteractor extends BaseApiInteractor<RidePath> {

    private GoogleApiClient apiClient;

    private LocationPoint start;
    private LocationPoint end;

    public GetRidePathInteractor(GoogleApiClient apiClient) {
        // No TokenManager is injected into this interactor, so null is passed to the base
        // constructor instead.
        super(null);
        this.apiClient = apiClient;
    }

    @Override
    protected void execute() {
        // start and end are passed in that order, so swapping them in setData would request the
        // reverse route.
        apiClient.getDirections(baseSubscriber, start, end);
    }

    @Override
    public void cancel() {

    }

    public void setData(BaseSubscriber<RidePath> subscriber, LocationPoint start, LocationPoint end){
        this.subscriber = subscriber;
        this.start = start;
        this.end = end;
    }

}
