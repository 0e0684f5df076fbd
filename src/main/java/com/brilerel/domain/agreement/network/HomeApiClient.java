/*
 * Declares one call that delivers the home modules for a latitude and longitude to a
 * BaseSubscriber.
 */
package com.brilerel.domain.agreement.network;

import com.brilerel.domain.entities.api.home.HomeModule;

import java.util.List;

public interface HomeApiClient {

    void getHomeModulesList(BaseSubscriber<List<HomeModule>> subscriber, Double latitude, Double longitude);

}
