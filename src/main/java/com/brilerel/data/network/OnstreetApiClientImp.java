/*
 * Wraps OnStreetApiService, turning the result of each asynchronous Retrofit call into subscriber
 * callbacks. Many requests go to a URL that getDomainUrl builds from the root of the city domain
 * last stored in the DBClient, so that value must be set before they are made; the rest use the
 * service's own addresses. Successful replies pass the body or true to onNext, and create calls
 * extract the new id from the Location header. HTTP errors go to onError with the status code and
 * error data, and network failures forward the Throwable. Ticket listing keeps paging state in
 * fields shared between calls.
 */
package com.brilerel.data.network;

import com.brilerel.data.agreement.api.OnStreetApiService;
import com.brilerel.domain.AppConstants;
import com.brilerel.domain.LanguageUtils;
import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.agreement.network.BaseSubscriber;
import com.brilerel.domain.agreement.network.OnstreetApiClient;
import com.brilerel.domain.entities.api.penalties.PenaltiesList;
import com.brilerel.domain.entities.api.penalties.Penalty;
import com.brilerel.domain.entities.api.promotion.ActivePromotionsList;
import com.brilerel.domain.entities.api.rate.SegmentRateList;
import com.brilerel.domain.entities.api.ticket.Ticket;
import com.brilerel.domain.entities.api.ticket.TicketList;
import com.brilerel.domain.entities.api.ticket.TicketModifierInfo;
import com.brilerel.domain.entities.api.vehicle.VehicleList;
import com.brilerel.domain.entities.api.vehicle.VehicleListDetail;
import com.brilerel.domain.entities.api.zone.schedule.CityScheduleRoot;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Inherits getApiError and generateError from BaseApiClientImp; every HTTP error branch below uses
 * them to build the onError arguments.
 */
public class OnstreetApiClientImp extends BaseApiClientImp implements OnstreetApiClient {

    /**
     * Source of the last city domain, read each time a domain URL is built rather than once at
     * construction.
     */
    private DBClient dbClient;
    private OnStreetApiService apiService;

    /**
     * Page number requested next while getTicketList walks through pages; set back to 1 by any
     * page-1 request and raised by one after each full page.
     */
    private int ticketListPage = 1;
    /**
     * Collects the tickets of a multi-page walk: the first full page's body is kept as the
     * container and later pages append to its item list. It is null between walks, cleared on page
     * 1 and after delivery.
     */
    private TicketList tmpTicketList;
    /**
     * Holds the most recent ticket list request so a new page-1 request can cancel it; each later
     * page replaces it.
     */
    Call<TicketList> ticketListCall;

    /**
     * Both collaborators are stored as given; nothing is called on them until a request method
     * runs.
     */
    public OnstreetApiClientImp(DBClient dbClient, OnStreetApiService apiService) {
        this.dbClient = dbClient;
        this.apiService = apiService;
    }

    /**
     * Shorthand for endpoints without a placeholder: the null id leaves the endpoint text
     * unchanged.
     */
    private String getDomainUrl(String endpoint) {
        return getDomainUrl(endpoint, null);
    }

    // Builds the full URL on the root of the last used city domain, filling in "{id}" when given
    private String getDomainUrl(String endpoint, String id) {
        String finalEndpoint = endpoint;
        // String.replace swaps every "{id}", e.g. "/v2/rps/ticket/{id}" with "42" becomes
        // "/v2/rps/ticket/42"; a null id skips this step and leaves "{id}" in place.
        if(id != null)
            finalEndpoint = endpoint.replace("{id}", id);

        // The root is computed when the request is built, so a change of the stored city domain
        // affects only later requests, not ones already enqueued.
        return ApiUrls.getRootUrl(dbClient, dbClient.getLastCityDomain()) + finalEndpoint;
    }

    @Override
    public void getZoneSegments(final BaseSubscriber<SegmentRateList> subscriber,
                                String discriminator, Double latitude, Double longitude, String zoneId) {

        // Sent to the city domain, e.g. "<root>/v2/rps/near-zone", with the city, position and zone
        // as parameters.
        apiService.getZoneSegments(getDomainUrl("/v2/rps/near-zone"), LanguageUtils.getLanguage(), discriminator, latitude, longitude, zoneId)
                .enqueue(new Callback<SegmentRateList>() {
                    @Override
                    public void onResponse(Call<SegmentRateList> call, Response<SegmentRateList> response) {
                        if (response.isSuccessful()) {
                            // The body is passed on unchanged; a successful reply with no content
                            // reaches the subscriber as null.
                            subscriber.onNext(response.body());
                        } else {
                            // An HTTP error status still arrives in onResponse, so it is turned
                            // into onError here with the code, the error parsed by getApiError and
                            // a generated error from code and message.
                            subscriber.onError(
                                    response.code(),
                                    getApiError(response),
                                    generateError(response.code(), response.message()));

                        }
                    }

                    @Override
                    public void onFailure(Call<SegmentRateList> call, Throwable e) {
                        // A network or conversion failure has no status code, so only the
                        // Throwable is forwarded.
                        subscriber.onError(e);
                    }
                });
    }

    @Override
    public void getCitySchedules(final BaseSubscriber<CityScheduleRoot> subscriber, String cityId) {
        // The city id fills the placeholder, e.g. city "7" gives "<root>/v2/rps/city-schedule/7".
        apiService.getCitySchedules(getDomainUrl("/v2/rps/city-schedule/{id}", cityId), LanguageUtils.getLanguage())
                .enqueue(new Callback<CityScheduleRoot>() {
                    @Override
                    public void onResponse(Call<CityScheduleRoot> call, Response<CityScheduleRoot> response) {
                        if (response.isSuccessful()) {
                            subscriber.onNext(response.body());
                        } else {
                            subscriber.onError(
                                    response.code(),
                                    getApiError(response),
                                    generateError(response.code(), response.message()));

                        }
                    }

                    @Override
                    public void onFailure(Call<CityScheduleRoot> call, Throwable e) {
                        subscriber.onError(e);
                    }
                });
    }

    @Override
    public void getVehiclesList(final BaseSubscriber<VehicleList> subscriber, String userId) {
        // Unlike the domain-URL methods, this request is addressed by the service itself, so it
        // does not depend on the stored city domain.
        apiService.getVehiclesList(LanguageUtils.getLanguage(), userId)
                .enqueue(new Callback<VehicleList>() {
                    @Override
                    public void onResponse(Call<VehicleList> call, Response<VehicleList> response) {
                        if (response.isSuccessful()) {
                            // The vehicle list is passed as is; a 2xx reply with no content
                            // arrives as null.
                            subscriber.onNext(response.body());
                        } else {
                            subscriber.onError(
                                    response.code(),
                                    getApiError(response),
                                    generateError(response.code(), response.message()));

                        }
                    }

                    @Override
                    public void onFailure(Call<VehicleList> call, Throwable e) {
                        subscriber.onError(e);
                    }
                });
    }

    @Override
    public void createVehicle(final BaseSubscriber<String> subscriber, VehicleListDetail vehicle, String userId, boolean favorite) {

        // The vehicle must be non-null; only these four fields are sent, together with the
        // favorite flag and user id.
        String brand = vehicle.getBrand();
        String model = vehicle.getModel();
        String alias = vehicle.getAlias();
        String licensePlate = vehicle.getLicensePlate();

        apiService.createVehicle(brand, model, alias, favorite, userId, licensePlate).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // Success needs a 2xx status and a Location header; a 2xx reply without that
                // header goes to the generic error branch below.
                if (response.isSuccessful() && response.headers() != null && response.headers().get("Location") != null) {

                    String locationId =  response.headers().get("Location");

                    // Requires at least one character after the last slash. For "/vehicles/123"
                    // lastIndexOf gives 9 and 13 > 10, so "123" is kept; for "/vehicles/" the
                    // length 10 is not above 10 and it fails. Without any slash lastIndexOf is -1
                    // and the whole value is used.
                    if(locationId.length() > 0 && locationId.length() > locationId.lastIndexOf("/") + 1) {
                        String ticketId = locationId.substring(locationId.lastIndexOf("/") + 1);
                        // The last path segment of the Location header is delivered as the new id.
                        subscriber.onNext(ticketId);
                    } else {
                        // This overload gets only the status code and generated error, with no
                        // parsed API error, since the status itself was successful.
                        subscriber.onError(
                                response.code(),
                                generateError(response.code(), response.message()));
                    }
                } else {
                    subscriber.onError(
                            response.code(),
                            getApiError(response),
                            generateError(response.code(), response.message()));
                }
            }
            @Override
            public void onFailure(Call<Void> call, Throwable e) {
                subscriber.onError(e);
            }
        });

    }

    @Override
    public void changeVehicleFavorite(final BaseSubscriber<Boolean> subscriber, String vehicleId) {
        // The favorite flag is always sent as true, so this method can only mark a vehicle as
        // favorite.
        apiService.changeVehicleFavorite(vehicleId, true).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    // The reply carries no data, so true is sent; failures never produce false,
                    // they go to onError.
                    subscriber.onNext(true);
                } else {
                    subscriber.onError(
                            response.code(),
                            getApiError(response),
                            generateError(response.code(), response.message()));
                }
            }
            @Override
            public void onFailure(Call<Void> call, Throwable e) {
                subscriber.onError(e);
            }
        });
    }

    @Override
    public void changeVehicleInfo(final BaseSubscriber<Boolean> subscriber, String vehicleId, String brand, String model, String alias, boolean favorite) {

        // Unlike changeVehicleFavorite, the favorite flag here is sent as passed, along with the
        // new brand, model and alias.
        apiService.changeVehicleInfo(vehicleId, brand, model, alias, favorite).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    subscriber.onNext(true);
                } else {
                    subscriber.onError(
                            response.code(),
                            getApiError(response),
                            generateError(response.code(), response.message()));
                }
            }
            @Override
            public void onFailure(Call<Void> call, Throwable e) {
                subscriber.onError(e);
            }
        });
    }

    @Override
    public void deleteVehicle(final BaseSubscriber<Boolean> subscriber, String vehicleId) {
        // Any 2xx reply counts as success and is reported as true; the body is not read.
        apiService.deleteVehicle(vehicleId).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    subscriber.onNext(true);
                } else {
                    subscriber.onError(
                            response.code(),
                            getApiError(response),
                            generateError(response.code(), response.message()));
                }
            }
            @Override
            public void onFailure(Call<Void> call, Throwable e) {
                subscriber.onError(e);
            }
        });
    }

    @Override
    public void getTicketList(final BaseSubscriber<TicketList> subscriber, final String userId, final String status, int page) {

        // Page 1 begins a new walk: stop the previous request if it was started, drop collected
        // tickets and restart the counter, so stale pages cannot mix into the new result.
        if(page == 1) {

            // Only the most recent call is tracked, so at most one earlier request is cancelled.
            if (ticketListCall != null && ticketListCall.isExecuted()) {
                ticketListCall.cancel();
            }

            tmpTicketList = null;
            ticketListPage = 1;
        }

        // Each request asks for AppConstants.ITEM_LIMIT items; the field is replaced so that a
        // later page-1 call cancels whichever request is current.
        ticketListCall = apiService.getTicketList(LanguageUtils.getLanguage(), userId, status, page, AppConstants.ITEM_LIMIT);
        ticketListCall.enqueue(new Callback<TicketList>() {
            @Override
            public void onResponse(Call<TicketList> call, Response<TicketList> response) {
                if (response.isSuccessful()) {

                    // A full page means more may follow: keep collecting and ask for the next page
                    if(response.body() != null
                            && response.body().getItems() != null
                            && response.body().getItems().size() == AppConstants.ITEM_LIMIT) {

                        // With a limit of 20 and pages of 20, 20 and 7 items, the first body
                        // becomes the container, the second adds 20, and the short third page is
                        // appended before delivery, giving 47 tickets in one onNext.
                        if(tmpTicketList == null) {
                            tmpTicketList = response.body();
                        } else {
                            tmpTicketList.getItems().addAll(response.body().getItems());
                        }
                        // The next page number comes from this field, not from the page argument,
                        // so a walk is expected to start at page 1.
                        ticketListPage++;
                        // The recursive call passes a page above 1, so it keeps the collected
                        // tickets; the subscriber hears nothing until a short page or an error
                        // arrives.
                        getTicketList(subscriber, userId, status, ticketListPage);

                    } else if(tmpTicketList != null) {
                        // A short page ends the walk. If the total is an exact multiple of the
                        // limit, e.g. 40 with a limit of 20, the third page is empty, nothing is
                        // added, and the 40 collected tickets are delivered.
                        if(response.body() != null && response.body().getItems() != null)
                            tmpTicketList.getItems().addAll(response.body().getItems());
                        subscriber.onNext(tmpTicketList);
                        // Cleared so the delivered list is not reused by the next walk.
                        tmpTicketList = null;
                    } else {
                        // A first page that is already short is delivered directly, without going
                        // through the collector.
                        subscriber.onNext(response.body());
                    }

                } else {
                    // An error part way through leaves the collected pages in tmpTicketList until
                    // the next page-1 request clears them; the subscriber gets only the error.
                    subscriber.onError(
                            response.code(),
                            getApiError(response),
                            generateError(response.code(), response.message()));
                }
            }
            @Override
            public void onFailure(Call<TicketList> call, Throwable e) {
                subscriber.onError(e);
            }
        });
    }

    @Override
    public void getTicket(final BaseSubscriber<Ticket> subscriber, String ticketId) {
        apiService.getTicket(getDomainUrl("/v2/rps/ticket/{id}", ticketId), LanguageUtils.getLanguage())
                .enqueue(new Callback<Ticket>() {
                    @Override
                    public void onResponse(Call<Ticket> call, Response<Ticket> response) {
                        if (response.isSuccessful()) {
                            // A successful reply must carry a body, since it is dereferenced here
                            // without a check.
                            Ticket ticket = response.body();
                            // Stamps the ticket with the device's current time when the reply is
                            // handled, before the subscriber receives it.
                            ticket.setSystemCurrentDate(Calendar.getInstance());
                            subscriber.onNext(ticket);
                        } else {
                            subscriber.onError(
                                    response.code(),
                                    getApiError(response),
                                    generateError(response.code(), response.message()));
                        }
                    }

                    @Override
                    public void onFailure(Call<Ticket> call, Throwable e) {
                        subscriber.onError(e);
                    }
                });
    }

    @Override
    public void getTicketInfo(final BaseSubscriber<TicketModifierInfo> subscriber,
                              String discriminator, String rateBaseId, String cityId, String licensePlate, String configurationId) {
        // The last path segment is the literal "1". City, rate, plate and configuration go as
        // parameters.
        apiService.getTicketInfo(getDomainUrl("/v2/rps/future-ticket-rps/1"), discriminator, rateBaseId, cityId, licensePlate, configurationId)
                .enqueue(new Callback<TicketModifierInfo>() {
                    @Override
                    public void onResponse(Call<TicketModifierInfo> call, Response<TicketModifierInfo> response) {
                        if (response.isSuccessful()) {
                            // The ticket modifier info is passed on unchanged, possibly null.
                            subscriber.onNext(response.body());
                        } else {
                            subscriber.onError(
                                    response.code(),
                                    getApiError(response),
                                    generateError(response.code(), response.message()));
                        }
                    }

                    @Override
                    public void onFailure(Call<TicketModifierInfo> call, Throwable e) {
                        subscriber.onError(e);
                    }
                });
    }

    @Override
    public void createTicket(final BaseSubscriber<String> subscriber,
                             String discriminator, String rateBaseId, String zoneId, String vehicleId, String userId,
                             Double latitude, Double longitude, String segmentId, String configurationId) {

        // Posts to "<root>/v2/rps/ticket"; the new ticket's id comes back in the Location header
        // handled below, not in the body.
        apiService.createTicket(getDomainUrl("/v2/rps/ticket"), discriminator, rateBaseId, zoneId, vehicleId, userId, latitude, longitude, segmentId, configurationId)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        if (response.isSuccessful() && response.headers() != null && response.headers().get("Location") != null) {

                            String locationId =  response.headers().get("Location");

                            // Same parsing as createVehicle: "<root>/v2/rps/ticket/987" yields
                            // "987", while a header ending in "/" is reported as an error.
                            if(locationId.length() > 0 && locationId.length() > locationId.lastIndexOf("/") + 1) {
                                String ticketId = locationId.substring(locationId.lastIndexOf("/") + 1);
                                subscriber.onNext(ticketId);
                            } else {
                                // No parsed API error here because the status was successful; only
                                // the code and generated error are sent.
                                subscriber.onError(
                                        response.code(),
                                        generateError(response.code(), response.message()));
                            }
                        } else {
                            subscriber.onError(
                                    response.code(),
                                    getApiError(response),
                                    generateError(response.code(), response.message()));
                        }
                    }
                    @Override
                    public void onFailure(Call<Void> call, Throwable e) {
                        subscriber.onError(e);
                    }
                });
    }

    @Override
    public void updateTicketRate(final BaseSubscriber<Boolean> subscriber, String ticketId, String rateId) {
        // Uses the same ticket path as getTicket, sending only the new rate id; success is
        // reported as true.
        apiService.updateTicketRate(getDomainUrl("/v2/rps/ticket/{id}", ticketId), rateId).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    subscriber.onNext(true);
                } else {
                    subscriber.onError(
                            response.code(),
                            getApiError(response),
                            generateError(response.code(), response.message()));
                }
            }
            @Override
            public void onFailure(Call<Void> call, Throwable e) {
                subscriber.onError(e);
            }
        });
    }

    @Override
    public void startTicket(final BaseSubscriber<Boolean> subscriber, String ticketId, String paymentTokenId,
                            Double latitude, Double longitude, String paymentIntentId) {
        // Sends the payment token, position and payment intent to the ticket's own path; any 2xx
        // reply yields true.
        apiService.startTicket(getDomainUrl("/v2/rps/ticket/{id}", ticketId), paymentTokenId, latitude, longitude, paymentIntentId).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    subscriber.onNext(true);
                } else {
                    subscriber.onError(
                            response.code(),
                            getApiError(response),
                            generateError(response.code(), response.message()));
                }
            }
            @Override
            public void onFailure(Call<Void> call, Throwable e) {
                subscriber.onError(e);
            }
        });
    }

    @Override
    public void stopTicket(final BaseSubscriber<Boolean> subscriber, String ticketId, Double latitude, Double longitude, String paymentIntentId) {
        // Same ticket path as startTicket, but without a payment token: only position and payment
        // intent are sent.
        apiService.stopTicket(getDomainUrl("/v2/rps/ticket/{id}", ticketId), latitude, longitude, paymentIntentId).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    subscriber.onNext(true);
                } else {
                    subscriber.onError(
                            response.code(),
                            getApiError(response),
                            generateError(response.code(), response.message()));
                }
            }
            @Override
            public void onFailure(Call<Void> call, Throwable e) {
                subscriber.onError(e);
            }
        });
    }

    @Override
    public void payUnpaidTicket(final BaseSubscriber<Boolean> subscriber, String ticketId, String paymentTokenId, String paymentIntentId) {
        // Uses a separate path, "<root>/v2/rps/pay-uncharged-ticket/<ticketId>", carrying the
        // payment token and intent.
        apiService.payUnpaidTicket(getDomainUrl("/v2/rps/pay-uncharged-ticket/{id}", ticketId), paymentTokenId, paymentIntentId).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    subscriber.onNext(true);
                } else {
                    subscriber.onError(
                            response.code(),
                            getApiError(response),
                            generateError(response.code(), response.message()));
                }
            }
            @Override
            public void onFailure(Call<Void> call, Throwable e) {
                subscriber.onError(e);
            }
        });
    }

    @Override
    public void getPenalties(final BaseSubscriber<PenaltiesList> subscriber,
                             String discriminator, String licensePlate, String expedient, String zoneId) {
        // Uses the collection path with no id. Zone, city, plate and expedient go as
        // parameters.
        apiService.getPenalties(getDomainUrl("/v2/rps/penalty-rps"), LanguageUtils.getLanguage(), zoneId, discriminator, licensePlate, expedient)
                .enqueue(new Callback<PenaltiesList>() {
                    @Override
                    public void onResponse(Call<PenaltiesList> call, Response<PenaltiesList> response) {
                        if (response.isSuccessful()) {
                            subscriber.onNext(response.body());
                        } else {
                            subscriber.onError(
                                    response.code(),
                                    getApiError(response),
                                    generateError(response.code(), response.message()));
                        }
                    }

                    @Override
                    public void onFailure(Call<PenaltiesList> call, Throwable e) {
                        subscriber.onError(e);
                    }
                });
    }

    @Override
    public void getPenaltiesByUser(final BaseSubscriber<PenaltiesList> subscriber, String userId, String virtualStatus) {
        // Takes no domain URL. virtualStatus is passed through as given.
        apiService.getPenaltiesByUser(LanguageUtils.getLanguage(), userId, virtualStatus).enqueue(new Callback<PenaltiesList>() {
            @Override
            public void onResponse(Call<PenaltiesList> call, Response<PenaltiesList> response) {
                if (response.isSuccessful()) {
                    // The penalties list is passed on unchanged, possibly null.
                    subscriber.onNext(response.body());
                } else {
                    subscriber.onError(
                            response.code(),
                            getApiError(response),
                            generateError(response.code(), response.message()));
                }
            }
            @Override
            public void onFailure(Call<PenaltiesList> call, Throwable e) {
                subscriber.onError(e);
            }
        });
    }

    @Override
    public void getPenalty(final BaseSubscriber<Penalty> subscriber, String penaltyId) {
        // Unlike getTicket, the body is passed on without a time stamp and may be null.
        apiService.getPenalty(getDomainUrl("/v2/rps/penalty/{id}", penaltyId), LanguageUtils.getLanguage())
                .enqueue(new Callback<Penalty>() {
                    @Override
                    public void onResponse(Call<Penalty> call, Response<Penalty> response) {
                        if (response.isSuccessful()) {
                            subscriber.onNext(response.body());
                        } else {
                            subscriber.onError(
                                    response.code(),
                                    getApiError(response),
                                    generateError(response.code(), response.message()));
                        }
                    }

                    @Override
                    public void onFailure(Call<Penalty> call, Throwable e) {
                        subscriber.onError(e);
                    }
                });
    }

    @Override
    public void getPenaltyByLicensePlate(final BaseSubscriber<Penalty> subscriber, String discriminator, String licensePlate) {
        // The path id is fixed at "1". The city and plate travel as parameters.
        apiService.getPenaltyByLicensePlate(getDomainUrl("/v2/rps/penalty-rps/{id}", "1"), LanguageUtils.getLanguage(), discriminator, licensePlate)
                .enqueue(new Callback<Penalty>() {
                    @Override
                    public void onResponse(Call<Penalty> call, Response<Penalty> response) {
                        if (response.isSuccessful()) {
                            // The lookup yields a single Penalty, passed on unchanged.
                            subscriber.onNext(response.body());
                        } else {
                            subscriber.onError(
                                    response.code(),
                                    getApiError(response),
                                    generateError(response.code(), response.message()));
                        }
                    }

                    @Override
                    public void onFailure(Call<Penalty> call, Throwable e) {
                        subscriber.onError(e);
                    }
                });
    }

    @Override
    public void getPenaltyByExpedient(final BaseSubscriber<Penalty> subscriber, String discriminator, String expedient) {
        // The same fixed "1" path as the plate lookup, searched by city and expedient number
        // instead.
        apiService.getPenaltyByExpedient(getDomainUrl("/v2/rps/penalty-rps/{id}", "1"), LanguageUtils.getLanguage(), discriminator, expedient)
                .enqueue(new Callback<Penalty>() {
                    @Override
                    public void onResponse(Call<Penalty> call, Response<Penalty> response) {
                        if (response.isSuccessful()) {
                            subscriber.onNext(response.body());
                        } else {
                            subscriber.onError(
                                    response.code(),
                                    getApiError(response),
                                    generateError(response.code(), response.message()));
                        }
                    }

                    @Override
                    public void onFailure(Call<Penalty> call, Throwable e) {
                        subscriber.onError(e);
                    }
                });
    }

    @Override
    public void createPenalty(final BaseSubscriber<String> subscriber, String discriminator, String userId,
                              String licensePlate, String expedient, String zoneId) {

        // Posts to "<root>/v2/rps/penalty"; the new penalty's id comes back in the Location
        // header.
        apiService.createPenalty(getDomainUrl("/v2/rps/penalty"), discriminator, userId, licensePlate, expedient, zoneId).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // Unlike createVehicle and createTicket, the status code is not checked: any reply
                // with a Location header is parsed for an id.
                if (response.headers() != null && response.headers().get("Location") != null) {

                    String locationId =  response.headers().get("Location");

                    // An empty header or one ending in "/" falls to the error branch, while
                    // "<root>/v2/rps/penalty/55" yields "55".
                    if(locationId.length() > 0 && locationId.length() > locationId.lastIndexOf("/") + 1) {
                        String penaltyId = locationId.substring(locationId.lastIndexOf("/") + 1);
                        subscriber.onNext(penaltyId);
                    } else {
                        // Here the malformed-header error also carries the parsed API error,
                        // unlike the same case in createVehicle and createTicket.
                        subscriber.onError(
                                response.code(),
                                getApiError(response),
                                generateError(response.code(), response.message()));
                    }
                } else {
                    subscriber.onError(
                            response.code(),
                            getApiError(response),
                            generateError(response.code(), response.message()));
                }
            }
            @Override
            public void onFailure(Call<Void> call, Throwable e) {
                subscriber.onError(e);
            }
        });
    }

    @Override
    public void updatePenaltyPayment(final BaseSubscriber<Boolean> subscriber, String penaltyId, String paymentTokenId, String paymentIntentId) {
        // Builds "<root>/v2/rps/penalty/<penaltyId>". This is the same path getPenalty reads from,
        // here used to send the payment token and payment intent.
        apiService.updatePenaltyPayment(getDomainUrl("/v2/rps/penalty/{id}", penaltyId), paymentTokenId, paymentIntentId).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    // Any 2xx reply counts as a completed payment update and is reported as true.
                    subscriber.onNext(true);
                } else {
                    subscriber.onError(
                            response.code(),
                            getApiError(response),
                            generateError(response.code(), response.message()));
                }
            }
            @Override
            public void onFailure(Call<Void> call, Throwable e) {
                subscriber.onError(e);
            }
        });
    }

    @Override
    public void checkActivePromo(final BaseSubscriber<ActivePromotionsList> subscriber, String discriminator) {
        // Takes neither a domain URL nor the language; only the discriminator is sent.
        apiService.checkActivePromotions(discriminator).enqueue(new Callback<ActivePromotionsList>() {
            @Override
            public void onResponse(Call<ActivePromotionsList> call, Response<ActivePromotionsList> response) {
                if (response.isSuccessful()) {
                    subscriber.onNext(response.body());
                } else {
                    // Errors carry only the status code and generated error, with no parsed API
                    // error.
                    subscriber.onError(
                            response.code(),
                            generateError(response.code(), response.message()));
                }
            }
            @Override
            public void onFailure(Call<ActivePromotionsList> call, Throwable e) {
                subscriber.onError(e);
            }
        });
    }

}
