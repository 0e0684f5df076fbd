/*
 * Exercises the app's API clients and socket client as its Dagger component builds them, end to
 * end against the backend field inherited from AppTest. Each test registers or signs in a user,
 * changes state on the backend and runs one interactor through the component's executor. It then
 * checks the result together with the tokens held by the DB client and the requests the backend
 * logged. The socket tests build their sockets through SocketModule with the component's DB
 * client.
 */
package com.brilerel.data.network;

import com.brilerel.BrilerelComponent;
import com.brilerel.di.InteractorsModule;
import com.brilerel.di.SocketModule;
import com.brilerel.domain.agreement.network.ParkingSocketApiClient;
import com.brilerel.domain.entities.api.google.route.RidePath;
import com.brilerel.domain.entities.api.parking.SocketBestPassReceivedObject;
import com.brilerel.domain.entities.api.parking.SocketBestPassSentObject;
import com.brilerel.domain.entities.api.ticket.TicketList;
import com.brilerel.domain.entities.api.user.User;
import com.brilerel.domain.entities.api.user.UserTokens;
import com.brilerel.domain.entities.api.zone.CityListDetail;
import com.brilerel.domain.entities.business.filters.ParkingSearchFilters;
import com.brilerel.domain.entities.domain.LocationPoint;
import com.brilerel.domain.interactors.base.BaseApiInteractor;
import com.brilerel.domain.interactors.cities.GetOnstreetCityDetailInteractor;
import com.brilerel.domain.interactors.google.GetRidePathInteractor;
import com.brilerel.domain.interactors.onstreet.GetOnstreetTicketListInteractor;
import com.brilerel.domain.interactors.user.GetUserAccountInteractor;
import com.brilerel.domain.interactors.user.LoginInteractor;
import com.brilerel.support.AppTest;
import com.brilerel.support.Waits;
import com.google.gson.Gson;

import io.socket.client.Socket;

import org.json.JSONObject;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The app's API clients, as its Dagger graph builds them, against the stand-in backend through the setting. */
public class BackendClientsTest extends AppTest {

    /**
     * A plain module instance: the interactors it provides get their token manager and API clients
     * from the component, so calls go through the same clients and stored tokens as the app's.
     */
    private final InteractorsModule interactors = new InteractorsModule();
    private final BrilerelComponent component = component();

    /**
     * Blocks until the result arrives, so a test reads value or error only after the interactor
     * has finished; the same Result object is returned for chaining.
     */
    private <T> Result<T> run(BaseApiInteractor<T> interactor, Result<T> result) {
        component.getInteractorExecutor().execute(interactor);
        result.await();
        return result;
    }

    private Result<User> account(String userId) {
        GetUserAccountInteractor interactor = interactors.provideGetUserAccountInteractor(component.getTokenManager(), component.getUserApiClient());
        Result<User> result = new Result<>();
        interactor.setData(result, userId);
        return run(interactor, result);
    }

    @Test
    public void loginSavesTokensThatTheBackendAccepts() {
        String id = backend.registerUser("ana@example.com", "secret123", "Ana", "Lopez");
        LoginInteractor login = interactors.provideLoginInteractor(component.getUserApiClient());
        Result<UserTokens> wrong = new Result<>();
        login.setData(wrong, "ana@example.com", "wrong-password");
        // A rejected login leaves value null.
        assertNull(run(login, wrong).value);

        Result<UserTokens> tokens = new Result<>();
        login.setData(tokens, "ana@example.com", "secret123");
        // The test saves these tokens itself, and the account lookup below then has to be accepted
        // with them.
        component.getDBClient().saveTokens(run(login, tokens).value);

        assertEquals(id, component.getDBClient().getTokens().getId());
        assertEquals("Ana", account(id).value.getFirstName());
    }

    @Test
    public void anExpiredTokenIsRefreshedAndTheCallReplayed() {
        signIn("ana@example.com");
        String oldToken = component.getDBClient().getTokens().getToken();
        // Every issued access token becomes invalid, so the call below can succeed only through a
        // refresh: a new token is stored and the refresh request appears in the backend's log.
        backend.expireAccessTokens();

        User user = account(component.getDBClient().getTokens().getId()).value;

        assertEquals("ana@example.com", user.getUsername());
        assertNotEquals(oldToken, component.getDBClient().getTokens().getToken());
        assertTrue(backend.requests().contains("POST /next/login/refresh"));
    }

    @Test
    public void aFailedRefreshLogsOut() {
        signIn("ana@example.com");
        UserTokens tokens = component.getDBClient().getTokens();
        // An unknown refresh token makes the refresh fail; the call must then end in an error,
        // with the stored access token cleared.
        tokens.setRefreshToken("rt-unknown");
        component.getDBClient().saveTokens(tokens);
        backend.expireAccessTokens();

        Result<User> result = account(tokens.getId());

        assertNotNull(result.error);
        assertNull(component.getDBClient().getTokens().getToken());
    }

    @Test
    public void aListOfMoreThanOnePageArrivesWhole() {
        signIn("ana@example.com");
        String userId = component.getDBClient().getTokens().getId();
        String vehicle = backend.addVehicle(userId, "1234ABC", "Seat", "Ibiza");
        // 110 tickets are more than one page, so the client must keep asking for pages; the test
        // expects exactly three ticket-list requests.
        for (int n = 0; n < 110; n++) {
            backend.addTicket(userId, "11", vehicle, 30);
        }
        Result<TicketList> result = new Result<>();
        GetOnstreetTicketListInteractor list = interactors.provideGetOnstreetTicketListInteractor(component.getTokenManager(), component.getOnstreetApiClient());
        list.setData(result, userId);

        assertEquals(110, run(list, result).value.getItems().size());
        assertEquals(3, backend.requests().stream().filter(r -> r.equals("GET /v2/rps/ticket")).count());
    }

    @Test
    public void cityDomainAndGoogleCallsGoToTheStandIn() {
        signIn("ana@example.com");
        component.getDBClient().saveLastCityDomain("es");
        Result<CityListDetail> city = new Result<>();
        GetOnstreetCityDetailInteractor detail = interactors.provideGetOnstreetCityDetailInteractor(component.getTokenManager(), component.getCitiesApiClient());
        detail.setData(city, "1");
        assertEquals("madrid", run(detail, city).value.getDiscriminator());

        Result<RidePath> path = new Result<>();
        GetRidePathInteractor ride = interactors.provideGetRidePathInteractor(component.getGoogleApiClient());
        ride.setData(path,
                new LocationPoint(40.4168, -3.7038), new LocationPoint(40.4155, -3.7074));
        // Only a first leg whose distance value is over 300 is required, not an exact route.
        assertTrue(run(ride, path).value.getRoutes().get(0).getLegs().get(0).getDistance().getValue() > 300);
    }

    @Test
    public void theSocketReturnsBestPassesForTheIdsSent() throws Exception {
        SocketModule module = new SocketModule();
        ParkingSocketApiClient socket = module.provideParkingSocketApiClient(module.provideBrilerelSocket(component.getDBClient()));
        Map<String, SocketBestPassReceivedObject> received = new ConcurrentHashMap<>();
        // The listener is registered before connect so that no reply is missed. It runs off the
        // test thread, hence the concurrent map and the atomic flag, and it keys each reply by
        // parking id.
        socket.listenBestPassEvent(args -> {
            SocketBestPassReceivedObject message = new Gson().fromJson(args[0].toString(), SocketBestPassReceivedObject.class);
            received.put(message.getParkingId(), message);
        });
        AtomicBoolean connected = new AtomicBoolean();
        // Nothing is sent until connect has reported success.
        socket.connect(args -> connected.set(true), null);
        Waits.until(connected::get);
        ParkingSearchFilters filters = new ParkingSearchFilters();
        filters.setFromDate("2030-01-01 10:00");
        filters.setToDate("2030-01-01 12:00");
        List<String> ids = Arrays.asList("1001", "1005", "404");

        // The filters cover 10:00 to 12:00, which is why the pass for 1001 is expected to last
        // 120, the window's length in minutes; 404 is expected back with no passes.
        socket.sendBestPassEvent(new JSONObject(new Gson().toJson(new SocketBestPassSentObject(new ArrayList<>(ids), filters))));
        Waits.until(() -> received.size() == 3);
        socket.disconnect();

        assertEquals(120.0, received.get("1001").getPasses().get(0).getDuration(), 0);
        assertFalse(received.get("1005").getPasses().isEmpty());
        assertTrue(received.get("404").getPasses().isEmpty());
    }

    @Test
    public void aSocketClosedWhileConnectingStaysClosed() {
        SocketModule module = new SocketModule();
        Socket closed = module.provideBrilerelSocket(component.getDBClient());
        ParkingSocketApiClient leaving = module.provideParkingSocketApiClient(closed);
        leaving.connect();
        // Disconnecting straight after connect, while the connection attempt is still under way,
        // must leave the socket closed.
        leaving.disconnect();

        // Another socket, opened later, connects; by then the first would have connected had it been left open.
        ParkingSocketApiClient other = module.provideParkingSocketApiClient(module.provideBrilerelSocket(component.getDBClient()));
        AtomicBoolean connected = new AtomicBoolean();
        other.connect(args -> connected.set(true), null);
        Waits.until(connected::get);
        other.disconnect();

        assertFalse(closed.connected());
    }
}
