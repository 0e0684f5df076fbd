/*
 * Requests a walking route between two points from a directions service and passes the parsed
 * RidePath, or an error, to an RxJava Observer. The query map carries the origin, the destination,
 * the key given to the constructor and the walking mode.
 */
package com.brilerel.data.network;

import com.brilerel.data.agreement.api.GoogleApiService;
import com.brilerel.domain.agreement.network.GoogleApiClient;
import com.brilerel.domain.entities.api.google.route.RidePath;
import com.brilerel.domain.entities.domain.LocationPoint;

import io.reactivex.Observer;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoogleApiClientImp implements GoogleApiClient {

    private String mapsAPIKey;
    private GoogleApiService apiService;

    public GoogleApiClientImp(GoogleApiService apiService, String apiKey) {
        this.apiService = apiService;
        this.mapsAPIKey = apiKey;
    }

    /**
     * Wraps a failed status as a plain Throwable; for example, code 404 with "Not Found" gives
     * "Error code: 404, Message: Not Found".
     */
    private Throwable generateError(int code, String msg) {
        return new Throwable("Error code: " + code + ", Message: " + msg);
    }

    @Override
    public void getDirections(final Observer<RidePath> subscriber, LocationPoint from, LocationPoint to) {
        apiService.getDirection(buildDirectionParams(from, to, mapsAPIKey)).enqueue(new Callback<RidePath>() {
            @Override
            public void onResponse(Call<RidePath> call, Response<RidePath> response) {
                if (response.isSuccessful()) {
                    subscriber.onNext(response.body());
                } else {
                    subscriber.onError(generateError(response.code(), response.message()));
                }
            }

            @Override
            public void onFailure(Call<RidePath> call, Throwable t) {
                subscriber.onError(t);
            }
        });
    }

    /**
     * Origin and destination are written as "lat,lng", so a point at 40.4 and -3.7 becomes
     * "40.4,-3.7". The mode is always walking.
     */
    private Map<String, String> buildDirectionParams(LocationPoint from, LocationPoint to, String apiKey) {
        Map<String, String> mapParameters = new HashMap<>();
        mapParameters.put("origin", String.valueOf(from.getLat() + "," + from.getLng()));
        mapParameters.put("destination", String.valueOf(to.getLat() + "," + to.getLng()));
        mapParameters.put("key", apiKey);
        mapParameters.put("mode", "walking");
        return mapParameters;
    }

}
