package com.brilerel.ui.onstreet;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.brilerel.BrilerelApp;
import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.entities.api.user.User;
import com.brilerel.domain.entities.api.user.UserTokens;
import com.brilerel.domain.entities.api.zone.CitiesList;
import com.brilerel.stubs.backend.StandInBackend;
import com.brilerel.support.Waits;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the on-street and penalty tests share: a signed-in user with a vehicle and a card on the stand-in backend,
 * the on-street cities cached as the map caches them, tickets created on the backend, and ways to drive a screen.
 */
public final class OnstreetScreens {

    public static String userId, token, vehicleId, cardId;

    private OnstreetScreens() {}

    public static DBClient db() {
        return BrilerelApp.get(RuntimeEnvironment.getApplication()).component().getDBClient();
    }

    /** A signed-in user with the vehicle 1234ABC and a card, and the backend's cities in the app's cache. */
    public static void signedInUser(StandInBackend backend) {
        userId = backend.registerUser("ana@example.com", "secret123", "Ana", "Lopez");
        JsonObject tokens = backend.login("ana@example.com", "secret123");
        token = tokens.get("token").getAsString();
        db().saveTokens(new Gson().fromJson(tokens, UserTokens.class));
        User user = new User();
        user.setId(userId);
        user.setUsername("ana@example.com");
        db().saveUser(user);
        vehicleId = backend.addVehicle(userId, "1234ABC", "Seat", "Ibiza");
        cardId = backend.addCard(userId, "4242");
        db().saveOnstreetCitiesList(new Gson().fromJson(api(backend, "GET", "/v2/rps/city"), CitiesList.class));
    }

    /** A ticket in zone 11 at rate 21 for the user's vehicle, created (not started) as the map creates it. */
    public static String createTicket(StandInBackend backend) {
        return api(backend, "POST", "/v2/rps/ticket?discriminator=madrid&rateBaseId=21&zoneId=11&vehicleId=" + vehicleId
                + "&userId=" + userId + "&latitude=40.4168&longitude=-3.7038").replaceAll(".*/", "");
    }

    /** A started start-stop ticket, paid with the user's card when it stops. */
    public static String startedTicket(StandInBackend backend) {
        String id = createTicket(backend);
        api(backend, "PATCH", "/v2/rps/ticket/" + id + "?paymentTokenId=" + cardId);
        return id;
    }

    /** A ticket whose charge failed when it stopped (the card was declined). */
    public static String unpaidTicket(StandInBackend backend) {
        String id = startedTicket(backend);
        backend.declineCards(true);
        api(backend, "PATCH", "/v2/rps/ticket/" + id + "?latitudeStop=40.4168&longitudeStop=-3.7038");
        backend.declineCards(false);
        return id;
    }

    /** The seeded fine of 1234ABC, claimed by the user as the search screen claims it; returns the penalty id. */
    public static String claimedPenalty(StandInBackend backend) {
        return api(backend, "POST", "/v2/rps/penalty?discriminator=madrid&userId=" + userId + "&licensePlate=1234ABC")
                .replaceAll(".*/", "");
    }

    public static JsonObject penalty(StandInBackend backend, String id) {
        return backend.penalties(userId).stream().filter(p -> id.equals(p.get("id").getAsString())).findFirst().orElse(null);
    }

    public static JsonObject ticket(StandInBackend backend, String id) {
        return backend.tickets(userId).stream().filter(t -> id.equals(t.get("id").getAsString())).findFirst().orElse(null);
    }

    /** The backend's JSON of a ticket, payment method or penalty as the app's entity. */
    public static <T> T entity(JsonObject json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }

    /** The device has the location permission and a last known position in Madrid. */
    public static void deviceInMadrid() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(40.4168);
        here.setLongitude(-3.7038);
        here.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /** The stand-in backend's answer to a call made with the user's token: the Location of a new resource, or the body. */
    public static String api(StandInBackend backend, String method, String path) {
        Request.Builder request = new Request.Builder().url(backend.url() + path).header("Authorization", "Bearer " + token)
                .method(method, method.equals("GET") ? null : RequestBody.create(null, new byte[0]));
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.header("Location") != null ? response.header("Location") : response.body().string();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Lets the main looper's clock run on, so layout passes and short animations happen. */
    public static void frames(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static void tap(Activity activity, int id) {
        Waits.until(() -> shown(activity, id));
        activity.findViewById(id).performClick();
        Waits.until(() -> true);
    }

    public static boolean shown(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }

    /** Waits for the activity to start a screen of the given class and returns its intent. */
    public static Intent started(Activity activity, Class<?> screen) {
        Intent[] found = new Intent[1];
        Waits.until(() -> {
            Intent next;
            while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }
}
