package com.brilerel.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.brilerel.R;
import com.brilerel.domain.entities.api.airport.AirportTerminal;
import com.brilerel.support.AppTest;
import com.brilerel.support.Waits;
import com.brilerel.ui.main.restricted.RestrictedZoneDetailActivity;
import com.brilerel.ui.onstreet.ticket.OnstreetTicketCheckoutActivity;
import com.brilerel.ui.search.SearchActivity;

import org.junit.Before;
import org.junit.Test;

import java.util.List;

import static com.brilerel.ui.main.MainScreen.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MapFragmentTest extends AppTest {

    @Before
    public void setUp() {
        deviceInMadrid();
        seenOnboarding();
    }

    private static String cardTitle(Activity main, int position) {
        return text(page(main, R.id.pagerContainer, position), R.id.tvTitle);
    }

    /**
     * Job 4: the map tab searches around the user (cards and markers), asks the socket for the airport parkings'
     * prices and the walking route to the first card; a place from the search moves the search there.
     */
    @Test
    public void offstreetSearchShowsParkingsAndSearchesAnotherPlace() {
        MainActivity main = startMain(null);
        tap(main, R.id.navigation_map);

        Waits.until(() -> pages(main, R.id.pagerContainer) == 6 && !map(main).getMarkers().isEmpty());
        assertEquals("Sol Centro", cardTitle(main, 0));
        assertEquals("2h", text(page(main, R.id.pagerContainer, 0), R.id.tvDuration));
        Waits.until(() -> backend.requests().contains("SOCKET bestpass-next 1005")
                && page(main, R.id.pagerContainer, 0).findViewById(R.id.layoutWalkingTime).getVisibility() == View.VISIBLE);
        assertTrue(backend.requests().contains("GET /maps/api/directions/json"));

        tap(main, R.id.layoutSearch);
        Intent search = started(main, SearchActivity.class);
        shadowOf(main).receiveResult(search, Activity.RESULT_OK, new Intent()
                .putExtra("intent_location", new LatLng(40.4919, -3.5931)).putExtra("intent_place_name", "Barajas T4"));
        Waits.until(() -> pages(main, R.id.pagerContainer) > 0 && cardTitle(main, 0).equals("Barajas T4 Parking"));
        assertEquals("Barajas T4", text(main, R.id.tvAddress));
    }

    /**
     * Job 5: on-street, the zone under the pin gives its segments; the ticket button creates the ticket on the
     * backend with the zone, rate, segment and vehicle chosen, then opens its checkout.
     */
    @Test
    public void onstreetTicketIsCreatedForTheZoneUnderThePin() {
        String user = signIn("ana@example.com");
        String vehicle = backend.addVehicle(user, "1234ABC", "Seat", "Ibiza");
        // The map deep link (brilerel://map?latitude=..&longitude=..&mapType=2) lands here.
        MainActivity main = startMain(new Intent().putExtra("intent_mapType", "2")
                .putExtra("intent_latitude", "40.4175").putExtra("intent_longitude", "-3.7050"));

        Waits.until(() -> pages(main, R.id.ratePagerContainer) > 0 && shown(main, R.id.tvOnstreetButton));
        assertEquals("Sol", text(main, R.id.tvOnstreetRateTitle));
        assertFalse(map(main).getPolygons().isEmpty());

        tap(main, R.id.tvOnstreetButton);
        Waits.until(() -> backend.tickets(user).size() == 1);
        JsonObject ticket = backend.tickets(user).get(0);
        assertEquals("11", ticket.getAsJsonObject("zone").get("id").getAsString());
        assertEquals("21", ticket.getAsJsonObject("rateBase").get("id").getAsString());
        assertEquals("cfg-21", ticket.get("configurationId").getAsString());
        assertEquals(vehicle, ticket.get("vehicleId").getAsString());
        assertEquals(40.4175, ticket.get("latitude").getAsDouble(), 1e-6);
        Intent checkout = started(main, OnstreetTicketCheckoutActivity.class);
        assertEquals(ticket.get("id").getAsString(), checkout.getStringExtra("intent_ticket"));
    }

    /** Job 9: a zone in a restricted-traffic area shows its banner; the banner opens the area's text. */
    @Test
    public void restrictedZoneShowsItsAreaAndItsDetail() {
        MainActivity main = startMain(new Intent().putExtra("intent_mapType", "2")
                .putExtra("intent_latitude", "40.4350").putExtra("intent_longitude", "-3.7000"));

        Waits.until(() -> shown(main, R.id.layoutRestrictedArea));
        assertEquals("Madrid Central", text(main, R.id.tvRestrictedArea));

        tap(main, R.id.layoutRestrictedArea);
        RestrictedZoneDetailActivity detail = start(RestrictedZoneDetailActivity.class, started(main, RestrictedZoneDetailActivity.class));
        assertEquals("Madrid Central", text(detail, R.id.tvTitle));
        assertTrue(text(detail, R.id.tvHTML).startsWith("Madrid Central is a low-emission zone."));
    }

    /** Job 6: airport mode lists the airports; a terminal lists its parkings full screen. */
    @Test
    public void airportModeListsTheParkingsOfTheTerminalChosen() {
        MainActivity main = startMain(null);
        tap(main, R.id.navigation_map);
        tap(main, R.id.layoutMapTypeAirport);

        Waits.until(() -> shown(main, R.id.lvAirports) && ((ListView) main.findViewById(R.id.lvAirports)).getCount() == 1);
        ListView airports = main.findViewById(R.id.lvAirports);
        airports.performItemClick(null, 0, 0);
        // "All terminals" first, then T1 and T4.
        Waits.until(() -> shown(main, R.id.lvTerminals) && ((ListView) main.findViewById(R.id.lvTerminals)).getCount() == 3);
        ListView terminals = main.findViewById(R.id.lvTerminals);
        int t4 = 0;
        while (!(terminals.getItemAtPosition(t4) instanceof AirportTerminal) || !"T4".equals(((AirportTerminal) terminals.getItemAtPosition(t4)).getName())) t4++;
        terminals.performItemClick(null, t4, t4);

        Waits.until(() -> shown(main, R.id.lvDefault) && ((ListView) main.findViewById(R.id.lvDefault)).getCount() > 2);
        assertTrue(backend.requests().contains("GET /v12/airport"));
        assertTrue(backend.requests().contains("SOCKET bestpass-next 1005"));
    }

    /** Job 10: the heart of a card adds the parking to the user's favourites on the backend, and removes it. */
    @Test
    public void cardHeartAddsAndRemovesTheFavourite() {
        String user = signIn("ana@example.com");
        MainActivity main = startMain(null);
        tap(main, R.id.navigation_map);
        Waits.until(() -> pages(main, R.id.pagerContainer) == 6);

        page(main, R.id.pagerContainer, 0).findViewById(R.id.layoutFavorite).performClick();
        Waits.until(() -> backend.favourites(user).size() == 1 && main.isParkingFavorite("1002"));
        List<JsonObject> favourites = backend.favourites(user);
        assertEquals("1002", favourites.get(0).get("parkingId").getAsString());

        page(main, R.id.pagerContainer, 0).findViewById(R.id.layoutFavorite).performClick();
        Waits.until(() -> backend.favourites(user).isEmpty() && !main.isParkingFavorite("1002"));
    }
}
