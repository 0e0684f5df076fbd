/*
 * Fetches city, zone, rate and restricted-area data through Retrofit and reports each result to a
 * BaseSubscriber, using the same success, error-status and failure handling throughout. City
 * detail and zone requests go to full URLs from getDomainUrl, built on the root that ApiUrls
 * derives from the database client's last city domain. The city list and restricted areas use the
 * service's own paths instead. The zone list keeps a call, an accumulator and a page counter, so
 * it can follow every full page and emit one merged list.
 */
package com.brilerel.data.network;

import com.brilerel.data.agreement.api.CitiesApiService;
import com.brilerel.domain.AppConstants;
import com.brilerel.domain.LanguageUtils;
import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.CitiesApiClient;
import com.brilerel.domain.entities.api.area.RestrictedAreasList;
import com.brilerel.domain.entities.api.rate.BaseRateList;
import com.brilerel.domain.entities.api.zone.CitiesList;
import com.brilerel.domain.entities.api.zone.CityListDetail;
import com.brilerel.domain.entities.api.zone.ZonesList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CitiesApiClientImp extends BaseApiClientImp implements CitiesApiClient {

    /**
     * Supplies the last city domain, which sets the root URL of domain-specific requests.
     */
    private DBClient dbClient;
    private CitiesApiService apiService;

    /**
     * Latest zone-list call. It is replaced on each page, so a new page-1 request can cancel the
     * one still running.
     */
    Call<ZonesList> zoneListCall;
    /**
     * Zones merged across pages; null between fetches and after emission.
     */
    private ZonesList tmpZonesList;
    private int zoneListPage = 1;

    public CitiesApiClientImp(DBClient dbClient, CitiesApiService apiService) {
        this.dbClient = dbClient;
        this.apiService = apiService;
    }

    private String getDomainUrl(String endpoint) {
        return getDomainUrl(endpoint, null);
    }

    /**
     * Joins the root URL with the endpoint, first replacing every "{id}" with the id when one is
     * given. For id "7", "/v2/rps/city/{id}" becomes the root followed by "/v2/rps/city/7". The
     * root is looked up on every call rather than cached.
     */
    private String getDomainUrl(String endpoint, String id) {
        if(id != null){
            endpoint = endpoint.replace("{id}", id);
        }

        return ApiUrls.getRootUrl(dbClient, dbClient.getLastCityDomain()) + endpoint;
    }

    @Override
    public void getCities(final BaseSubscriber<CitiesList> subscriber) {
        apiService.getCities(LanguageUtils.getLanguage()).enqueue(new Callback<CitiesList>() {
            @Override
            public void onResponse(Call<CitiesList> call, Response<CitiesList> response) {
                if (response.isSuccessful()) {
                    subscriber.onNext(response.body());
                } else {
                    subscriber.onError(response.code(), getApiError(response), generateError(response.code(), response.message()));
                }
            }

            @Override
            public void onFailure(Call<CitiesList> call, Throwable t) {
                subscriber.onError(t);
            }
        });
    }

    @Override
    public void getCityDetail(final BaseSubscriber<CityListDetail> subscriber, String id) {
        apiService.getCity(getDomainUrl("/v2/rps/city/{id}", id), LanguageUtils.getLanguage())
                .enqueue(new Callback<CityListDetail>() {
                    @Override
                    public void onResponse(Call<CityListDetail> call, Response<CityListDetail> response) {
                        if (response.isSuccessful()) {
                            subscriber.onNext(response.body());
                        } else {
                            subscriber.onError(response.code(), getApiError(response), generateError(response.code(), response.message()));
                        }
                    }

                    @Override
                    public void onFailure(Call<CityListDetail> call, Throwable t) {
                        subscriber.onError(t);
                    }
                });
    }

    /**
     * Fetches a city's zones in pages and emits one merged ZonesList. Unlike the booking list,
     * there is no page cap: every page holding exactly ITEM_LIMIT items leads to another request,
     * and the chain ends at the first shorter page. Only page 1 resets the shared accumulator and
     * counter.
     */
    @Override
    public void getZonesList(final BaseSubscriber<ZonesList> baseSubscriber, String cityId, final int page) {

        // A new first-page request cancels the previous call and clears any partial results, so
        // pages from an older fetch are not merged in.
        if (page == 1) {
            if (zoneListCall != null && zoneListCall.isExecuted()) {
                zoneListCall.cancel();
            }
            tmpZonesList = null;
            zoneListPage = 1;
        }

        zoneListCall = apiService.getZones(getDomainUrl("/v2/rps/zone"), LanguageUtils.getLanguage(),
                cityId, page, AppConstants.ITEM_LIMIT);

        zoneListCall.enqueue(new Callback<ZonesList>() {
            @Override
            public void onResponse(Call<ZonesList> call, Response<ZonesList> response) {
                if (response.isSuccessful()) {
                    //Check if there are more pages
                    if (response.body() != null && response.body().getItems() != null && response.body().getItems().size() ==
                            AppConstants.ITEM_LIMIT) {

                        // The first full page becomes the accumulator, and later full pages add
                        // their items to it.
                        if(tmpZonesList == null){
                            tmpZonesList = response.body();
                        }else{
                            tmpZonesList.getItems().addAll(response.body().getItems());
                        }

                        //Call next page
                        zoneListPage++;
                        // The next page is requested from inside this callback, using the field
                        // counter rather than the page argument.
                        getZonesList(baseSubscriber, cityId, zoneListPage);

                    }else{

                        // A short page ends the chain: its items join the accumulator, which is
                        // then emitted and cleared. If the first page was already short, that body
                        // is emitted alone and may be null.
                        if(tmpZonesList != null) {
                            if (response.body() != null && response.body().getItems() != null) {
                                tmpZonesList.getItems().addAll(response.body().getItems());
                            }
                            //Return CompleteList
                            baseSubscriber.onNext(tmpZonesList);
                            tmpZonesList = null;
                        }else{
                            baseSubscriber.onNext(response.body());
                        }

                    }
                } else {
                    // An error status on any page stops the chain without emitting the pages
                    // already merged.
                    baseSubscriber.onError(response.code(), getApiError(response), generateError(response.code(), response.message()));
                }
            }

            @Override
            public void onFailure(Call<ZonesList> call, Throwable t) {
                baseSubscriber.onError(t);
            }
        });
    }

    /**
     * Loads one zone by id, and its response is parsed as a BaseRateList.
     */
    @Override
    public void getZone(final BaseSubscriber<BaseRateList> baseSubscriber, String zoneId) {
        apiService.getZone(getDomainUrl("/v2/rps/zone/{id}", zoneId), LanguageUtils.getLanguage())
                .enqueue(new Callback<BaseRateList>() {
            @Override
            public void onResponse(Call<BaseRateList> call, Response<BaseRateList> response) {
                if (response.isSuccessful()) {
                    baseSubscriber.onNext(response.body());
                } else {
                    baseSubscriber.onError(response.code(), getApiError(response), generateError(response.code(), response.message()));
                }
            }

            @Override
            public void onFailure(Call<BaseRateList> call, Throwable t) {
                baseSubscriber.onError(t);
            }
        });
    }

    @Override
    public void getRestrictedAreasList(final BaseSubscriber<RestrictedAreasList> subscriber) {
        apiService.getRestrictedAreas(LanguageUtils.getLanguage()).enqueue(new Callback<RestrictedAreasList>() {
            @Override
            public void onResponse(Call<RestrictedAreasList> call, Response<RestrictedAreasList> response) {
                if (response.isSuccessful()) {
                    subscriber.onNext(response.body());
                } else {
                    subscriber.onError(response.code(), getApiError(response), generateError(response.code(), response.message()));
                }
            }

            @Override
            public void onFailure(Call<RestrictedAreasList> call, Throwable t) {
                subscriber.onError(t);
            }
        });
    }

}
