/*
 * Requests airports near a latitude and longitude through the injected Retrofit service and hands
 * the outcome to a BaseSubscriber without blocking the caller. Each response ends in one
 * subscriber call. A successful reply gives onNext with the list, or with null when it has no
 * body. A non-2xx reply gives onError with the code, the parsed error body and a summary
 * Throwable. A request that fails outright gives onError with its Throwable.
 */
package com.brilerel.data.network;

import com.brilerel.data.agreement.api.AirportApiService;
import com.brilerel.domain.agreement.network.AirportApiClient;
import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.entities.api.airport.AirportListDetail;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AirportApiClientImp extends BaseApiClientImp implements AirportApiClient {
    private AirportApiService apiService;

    public AirportApiClientImp(AirportApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public void getAirportsList(final BaseSubscriber<List<AirportListDetail>> subscriber, Double latitude, Double longitude) {
        Call<List<AirportListDetail>> call = apiService.getAirportsList(latitude, longitude);

        // enqueue runs the request asynchronously, so getAirportsList returns before the
        // subscriber hears anything.
        call.enqueue(new Callback<List<AirportListDetail>>() {

            @Override
            public void onResponse(Call<List<AirportListDetail>> call, Response<List<AirportListDetail>> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        subscriber.onNext(response.body());
                    } else {
                        // A successful reply with an empty body still reaches onNext, so
                        // subscribers must accept a null list.
                        subscriber.onNext(null);
                    }
                } else {
                    // For a 404 "Not Found" reply the Throwable message reads "Error code: 404,
                    // Message: Not Found". getApiError consumes the error body, so it is read only
                    // here.
                    subscriber.onError(
                            response.code(),
                            getApiError(response),
                            generateError(response.code(), response.message()));
                }
            }

            @Override
            public void onFailure(Call<List<AirportListDetail>> call, Throwable t) {
                subscriber.onError(t);
            }
        });
    }
}
