/*
 * Base for the on-street tests. Before each test it signs a user in, gives them a vehicle and a
 * card on the backend, and caches the backend's city list. It then offers helpers that create
 * tickets and penalties through the app's API paths and read them back from the backend by id.
 * Every API call carries the signed-in user's token, so signedInUser must have run before any
 * helper. The ids sit in static fields that the static helpers share and each setup overwrites.
 */
package com.brilerel.ui.onstreet;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.brilerel.domain.entities.api.zone.CitiesList;
import com.brilerel.support.AppTest;

import org.junit.Before;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * What the on-street and penalty tests share: a signed-in user with a vehicle and a card on the stand-in backend,
 * the on-street cities cached as the map caches them, and tickets and fines created on the backend.
 */
public abstract class OnstreetTest extends AppTest {

    /**
     * Set afresh by signedInUser before every test. They are static so the static helpers can
     * build paths from them.
     */
    protected static String userId, vehicleId, cardId;

    /** A signed-in user with the vehicle 1234ABC and a card, and the backend's cities in the app's cache. */
    @Before
    public void signedInUser() {
        userId = signIn("ana@example.com");
        vehicleId = backend.addVehicle(userId, "1234ABC", "Seat", "Ibiza");
        cardId = backend.addCard(userId, "4242");
        // The list is fetched from the backend's city endpoint and saved as the app saves it, so
        // screens that read the cache see the backend's cities.
        db().saveOnstreetCitiesList(new Gson().fromJson(api("GET", "/v2/rps/city"), CitiesList.class));
    }

    /** A ticket in zone 11 at rate 21 for the user's vehicle, created (not started) as the map creates it. */
    protected static String createTicket() {
        // A creating POST answers with a Location header, which api returns. The replaceAll keeps
        // the text after the last slash, so a Location ending in /ticket/abc yields abc.
        return api("POST", "/v2/rps/ticket?discriminator=madrid&rateBaseId=21&zoneId=11&vehicleId=" + vehicleId
                + "&userId=" + userId + "&latitude=40.4168&longitude=-3.7038").replaceAll(".*/", "");
    }

    /** A started start-stop ticket, paid with the user's card when it stops. */
    protected static String startedTicket() {
        String id = createTicket();
        // Setting the payment token on the created ticket is what starts it.
        api("PATCH", "/v2/rps/ticket/" + id + "?paymentTokenId=" + cardId);
        return id;
    }

    /** A ticket whose charge failed when it stopped (the card was declined). */
    protected static String unpaidTicket() {
        String id = startedTicket();
        // Declining is switched on only around the stop call, so the stop's charge fails while
        // later charges in the test go through.
        backend.declineCards(true);
        api("PATCH", "/v2/rps/ticket/" + id + "?latitudeStop=40.4168&longitudeStop=-3.7038");
        backend.declineCards(false);
        return id;
    }

    /** The seeded fine of 1234ABC, claimed by the user as the search screen claims it; returns the penalty id. */
    protected static String claimedPenalty() {
        return api("POST", "/v2/rps/penalty?discriminator=madrid&userId=" + userId + "&licensePlate=1234ABC")
                .replaceAll(".*/", "");
    }

    protected static JsonObject penalty(String id) {
        // Returns null when the user has no penalty with that id. The ticket lookup below works
        // the same way.
        return backend.penalties(userId).stream().filter(p -> id.equals(p.get("id").getAsString())).findFirst().orElse(null);
    }

    protected static JsonObject ticket(String id) {
        return backend.tickets(userId).stream().filter(t -> id.equals(t.get("id").getAsString())).findFirst().orElse(null);
    }

    /** The backend's JSON of a ticket, payment method or penalty as the app's entity. */
    protected static <T> T entity(JsonObject json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }

    /** The stand-in backend's answer to a call made with the user's token: the Location of a new resource, or the body. */
    protected static String api(String method, String path) {
        // GET is sent without a body. Every other method gets an empty body, because OkHttp
        // rejects POST and PATCH built with a null body.
        Request.Builder request = new Request.Builder().url(backend.url() + path).header("Authorization", "Bearer " + db().getTokens().getToken())
                .method(method, method.equals("GET") ? null : RequestBody.create(null, new byte[0]));
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            // The Location header wins over the body, so a call that creates a resource returns
            // its URL even if a body is also sent.
            return response.header("Location") != null ? response.header("Location") : response.body().string();
        } catch (java.io.IOException e) {
            // An I/O failure becomes an AssertionError, so the test fails without each caller
            // declaring IOException.
            throw new AssertionError(e);
        }
    }
}
