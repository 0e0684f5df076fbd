/*
 * Requests the home module list for a position and hands the outcome to a BaseSubscriber. The call
 * is enqueued asynchronously with the current language, latitude and longitude. A successful reply
 * goes to onNext. An HTTP error status goes to onError with the code, the parsed API error and a
 * generated error, and a network failure forwards the Throwable.
 */
package com.brilerel.data.network;

import com.brilerel.data.agreement.api.next.HomeNextApiService;
import com.brilerel.domain.LanguageUtils;
import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.HomeApiClient;
import com.brilerel.domain.entities.api.home.HomeModule;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeApiClientImp extends BaseApiClientImp implements HomeApiClient {

    private HomeNextApiService apiService;

    public HomeApiClientImp(HomeNextApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public void getHomeModulesList(final BaseSubscriber<List<HomeModule>> subscriber, Double latitude, Double longitude) {
        apiService.getHomeModulesList(LanguageUtils.getLanguage(), latitude, longitude).enqueue(new Callback<List<HomeModule>>() {
            @Override
            public void onResponse(Call<List<HomeModule>> call, final Response<List<HomeModule>> response) {
                if (response.isSuccessful()) {
                    // Both branches pass the body unchanged, so a successful reply with no body
                    // reaches the subscriber as onNext(null), which it must tolerate.
                    if(response.body() != null)
                        subscriber.onNext(response.body());
                    else
                        subscriber.onNext(null);
                } else {
                    subscriber.onError(
                            response.code(),
                            getApiError(response),
                            generateError(response.code(), response.message()));
                }
            }

            @Override
            public void onFailure(Call<List<HomeModule>> call, Throwable e) {
                subscriber.onError(e);
            }
        });
    }

}
