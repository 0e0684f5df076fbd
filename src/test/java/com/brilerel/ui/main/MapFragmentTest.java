package com.brilerel.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.brilerel.R;
import com.brilerel.domain.DateUtils;
import com.brilerel.domain.entities.api.airport.AirportTerminal;
import com.brilerel.domain.entities.api.parking.ParkingSearchDetail;
import com.brilerel.domain.entities.api.payment.PaymentMethod;
import com.brilerel.domain.entities.business.filters.ParkingSearchFilters;
import com.brilerel.support.AppTest;
import com.brilerel.support.Waits;
import com.brilerel.ui.filters.ParkingFiltersActivity;
import com.brilerel.ui.main.calendar.MapCalendarActivity;
import com.brilerel.ui.main.restricted.RestrictedZoneDetailActivity;
import com.brilerel.ui.onstreet.OnstreetCitiesListActivity;
import com.brilerel.ui.onstreet.extra.OnstreetExtraInfoActivity;
import com.brilerel.ui.onstreet.ticket.OnstreetTicketCheckoutActivity;
import com.brilerel.ui.parking.ParkingDetailActivity;
import com.brilerel.ui.parking.calendar.ParkingCalendarActivity;
import com.brilerel.ui.search.SearchActivity;
import com.brilerel.views.singledateandtimepicker.SingleDateAndTimePicker;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.Calendar;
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

    /** The search screen that main has just opened answers with the place picked. */
    private static void answerSearch(Activity main, LatLng location, String placeName) {
        Intent search = started(main, SearchActivity.class);
        shadowOf(main).receiveResult(search, Activity.RESULT_OK, new Intent()
                .putExtra("intent_location", location).putExtra("intent_place_name", placeName));
    }

    private static String cardTitle(Activity main, int position) {
        return text(page(main, R.id.pagerContainer, position), R.id.tvTitle);
    }

    /**
     * The map tab searches around the user (cards and markers), asks the socket for the airport parkings'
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
        answerSearch(main, new LatLng(40.4919, -3.5931), "Barajas T4");
        Waits.until(() -> pages(main, R.id.pagerContainer) > 0 && cardTitle(main, 0).equals("Barajas T4 Parking"));
        assertEquals("Barajas T4", text(main, R.id.tvAddress));
    }

    /**
     * On-street, the zone under the pin gives its segments; the ticket button opens the picker of the vehicle
     * and the payment method, and the ticket is created on the backend with the zone, rate, segment and the vehicle
     * picked (not the favourite), then its checkout opens with the method picked.
     */
    @Test
    public void onstreetTicketIsCreatedForTheZoneUnderThePinAndTheVehiclePicked() {
        String user = signIn("ana@example.com");
        backend.addVehicle(user, "1234ABC", "Seat", "Ibiza");
        String other = backend.addVehicle(user, "5678DEF", "Ford", "Focus");
        String card = backend.addCard(user, "4242");
        // The map deep link (brilerel://map?latitude=..&longitude=..&mapType=2) lands here.
        MainActivity main = startMain(new Intent().putExtra("intent_mapType", "2")
                .putExtra("intent_latitude", "40.4175").putExtra("intent_longitude", "-3.7050"));

        Waits.until(() -> pages(main, R.id.ratePagerContainer) > 0 && shown(main, R.id.tvOnstreetButton));
        assertEquals("Sol", text(main, R.id.tvOnstreetRateTitle));
        assertFalse(map(main).getPolygons().isEmpty());

        tap(main, R.id.tvOnstreetButton);
        ShadowActivity.IntentForResult picker = startedForResult(main, OnstreetExtraInfoActivity.class);
        OnstreetExtraInfoActivity extra = start(OnstreetExtraInfoActivity.class, picker.intent);
        Waits.until(() -> shown(extra, R.id.layoutFavorite));
        ListView vehicles = extra.findViewById(R.id.lvDefault);
        shadowOf(vehicles).populateItems();
        vehicles.getChildAt(0).findViewById(R.id.llVehicleRoot).performClick();
        Waits.until(() -> shown(extra, R.id.layoutFavoriteCreditCard));
        extra.findViewById(R.id.layoutFavoriteCreditCard).findViewById(R.id.llPaymentRoot).performClick();
        assertTrue(backend.tickets(user).isEmpty());
        answer(main, picker, shadowOf(extra).getResultCode(), shadowOf(extra).getResultIntent());

        Waits.until(() -> backend.tickets(user).size() == 1);
        JsonObject ticket = backend.tickets(user).get(0);
        assertEquals("11", ticket.getAsJsonObject("zone").get("id").getAsString());
        assertEquals("21", ticket.getAsJsonObject("rateBase").get("id").getAsString());
        assertEquals("cfg-21", ticket.get("configurationId").getAsString());
        assertEquals(other, ticket.get("vehicleId").getAsString());
        assertEquals(40.4175, ticket.get("latitude").getAsDouble(), 1e-6);
        Intent checkout = started(main, OnstreetTicketCheckoutActivity.class);
        assertEquals(ticket.get("id").getAsString(), checkout.getStringExtra("intent_ticket"));
        assertEquals(card, ((PaymentMethod) checkout.getSerializableExtra("intent_payment")).getId());
    }

    /**
     * On-street, the car-parks layer shows the car parks around the pin without moving it (the ticket's zone stays);
     * a card opens the detail in on-street mode, whose button opens the on-street calendar with the minimum pass.
     */
    @Test
    public void onstreetCarParksKeepThePinAndOpenTheOnstreetDetail() {
        MainActivity main = startMain(new Intent().putExtra("intent_mapType", "2")
                .putExtra("intent_latitude", "40.4350").putExtra("intent_longitude", "-3.7000"));
        Waits.until(() -> shown(main, R.id.tvOnstreetButton) && text(main, R.id.tvOnstreetRateTitle).equals("Trafalgar"));

        tap(main, R.id.layoutOnstreetParkings);
        Waits.until(() -> pages(main, R.id.pagerContainer) > 0 && shown(main, R.id.pagerContainer));
        frames(1000);
        assertEquals(new LatLng(40.4350, -3.7000), map(main).getCameraPosition().target);
        assertEquals("Trafalgar", text(main, R.id.tvOnstreetRateTitle));

        tap(page(main, R.id.pagerContainer, 0).findViewById(R.id.layoutParking));
        Intent detailIntent = started(main, ParkingDetailActivity.class);
        assertEquals(MainActivity.MapType.ONSTREET, detailIntent.getSerializableExtra("intent_map"));
        ParkingDetailActivity detail = start(ParkingDetailActivity.class, detailIntent);
        Waits.until(() -> shown(detail, R.id.layoutRoot));
        // On-street the button leads to the dates, with the pass's price an hour.
        assertTrue(text(detail.findViewById(R.id.tvBookButton), R.id.tvButton).endsWith("/h"));
        tap(detail.findViewById(R.id.tvBookButton));
        ParkingCalendarActivity calendar = start(ParkingCalendarActivity.class, started(detail, ParkingCalendarActivity.class));
        assertTrue(shown(calendar, R.id.layoutMinPass));
        assertTrue(text(calendar, R.id.tvMinPassDuration).startsWith("Minimum "));
    }

    /**
     * The map-type buttons: on-street shows the zones and the zone under the pin, dropping the off-street answer
     * still on its way (no cards, the pin stays); off-street shows the cards again.
     */
    @Test
    public void mapTypeButtonsSwitchTheMapAndDropTheOtherTypesAnswers() {
        MainActivity main = startMain(null);
        tap(main, R.id.navigation_map);
        Waits.until(() -> pages(main, R.id.pagerContainer) == 6);

        tap(main, R.id.layoutSearch);
        answerSearch(main, new LatLng(40.4350, -3.7000), "Trafalgar");
        // The search there is on its way when the on-street button is tapped.
        main.findViewById(R.id.layoutMapTypeOnstreet).performClick();
        Waits.until(() -> shown(main, R.id.tvOnstreetButton) && backend.quietFor(300));
        frames(1000);
        assertEquals(MainActivity.MapType.ONSTREET, main.getMapType());
        assertEquals("Trafalgar", text(main, R.id.tvOnstreetRateTitle));
        assertEquals(new LatLng(40.4350, -3.7000), map(main).getCameraPosition().target);
        assertFalse(shown(main, R.id.pagerContainer));
        assertFalse(shown(main, R.id.layoutSearchDates));
        assertFalse(map(main).getPolygons().isEmpty());

        tap(main, R.id.layoutMapTypeOffstreet);
        Waits.until(() -> shown(main, R.id.pagerContainer) && pages(main, R.id.pagerContainer) > 0);
        assertEquals(MainActivity.MapType.OFFSTREET, main.getMapType());
        assertTrue(shown(main, R.id.layoutSearchDates));
        assertFalse(shown(main, R.id.tvOnstreetButton));
    }

    /**
     * With the on-street car parks shown, on-street after a search goes back to the place searched (the off-street map
     * had moved on to the first card) and selects its zone.
     */
    @Test
    public void onstreetWithCarParksShownGoesToThePlaceSearched() {
        db().saveShowOnstreetParkings(true);
        MainActivity main = startMain(null);
        tap(main, R.id.navigation_map);
        Waits.until(() -> pages(main, R.id.pagerContainer) == 6);

        tap(main, R.id.layoutSearch);
        answerSearch(main, new LatLng(40.4350, -3.7000), "Trafalgar");
        Waits.until(() -> !shown(main, R.id.layoutMapLoading) && backend.quietFor(300));
        tap(main, R.id.layoutMapTypeOnstreet);
        Waits.until(() -> shown(main, R.id.tvOnstreetButton) && backend.quietFor(300));
        frames(1000);
        assertEquals(new LatLng(40.4350, -3.7000), map(main).getCameraPosition().target);
        assertEquals("Trafalgar", text(main, R.id.tvOnstreetRateTitle));
    }

    /** A zone in a restricted-traffic area shows its banner; the banner opens the area's text. */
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

    /** Airport mode lists the airports; a terminal lists its parkings full screen. */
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
        Waits.until(() -> backend.requests().contains("SOCKET bestpass-next 1005"));
    }

    /** The heart of a card adds the parking to the user's favourites on the backend, and removes it. */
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

    /** The map searches with the saved filters: only the covered parkings, priced for the dates saved, and the filters dot. */
    @Test
    public void mapSearchHonoursTheSavedFilters() {
        ParkingSearchFilters filters = new ParkingSearchFilters();
        filters.setCovered(true);
        filters.setFromDate(apiDate(hours(24)));
        filters.setToDate(apiDate(hours(29)));
        db().saveMapFilters(filters);
        MainActivity main = startMain(null);
        tap(main, R.id.navigation_map);

        Waits.until(() -> pages(main, R.id.pagerContainer) == 4);
        assertEquals("5h", text(page(main, R.id.pagerContainer, 0), R.id.tvDuration));
        for (int i = 0; i < 4; i++) {
            pager(main, R.id.pagerContainer).setCurrentItem(i, false);
            frames(100);
            assertTrue(cardTitle(main, i), Arrays.asList("Plaza Mayor Parking", "Sol Centro", "Atocha Station", "Barajas T4 Parking").contains(cardTitle(main, i)));
        }
        assertTrue(shown(main, R.id.ivFiltersDot));
    }

    /** The full-screen list searches again with the dates and the filters picked on its buttons, and at the place searched. */
    @Test
    public void parkingListSearchesAgainWithItsDatesFiltersAndSearch() {
        MainActivity main = startMain(null);
        tap(main, R.id.navigation_map);
        Waits.until(() -> pages(main, R.id.pagerContainer) == 6);
        tap(main, R.id.layoutParkingListButton);
        View list = main.getSupportFragmentManager().findFragmentById(R.id.layoutListFragment).getView();
        ListView rows = list.findViewById(R.id.lvDefault);
        Waits.until(() -> rows.getAdapter() != null && rows.getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount() == 6 && socketPassesIn(rows));

        tap(list.findViewById(R.id.layoutSearchDates));
        ShadowActivity.IntentForResult dates = startedForResult(main, MapCalendarActivity.class);
        MapCalendarActivity calendar = start(MapCalendarActivity.class, dates.intent);
        Calendar entry = Calendar.getInstance();
        entry.setTimeInMillis(hours(48));
        Calendar exit = (Calendar) entry.clone();
        exit.add(Calendar.HOUR_OF_DAY, 5);
        ((SingleDateAndTimePicker) calendar.findViewById(R.id.pickerStartDate)).selectDate(entry);
        tap(calendar.findViewById(R.id.tvOkButton));
        ((SingleDateAndTimePicker) calendar.findViewById(R.id.pickerEndDate)).selectDate(exit);
        tap(calendar.findViewById(R.id.tvOkButton));
        answer(main, dates, shadowOf(calendar).getResultCode(), null);
        Waits.until(() -> durationOfRow(rows).equals("5h") && socketPassesIn(rows));

        tap(list.findViewById(R.id.layoutFiltersButton));
        ShadowActivity.IntentForResult sheet = startedForResult(main, ParkingFiltersActivity.class);
        ParkingFiltersActivity filters = start(ParkingFiltersActivity.class, sheet.intent);
        tap(filters.findViewById(R.id.cbCovered));
        tap(filters.findViewById(R.id.tvOkButton));
        answer(main, sheet, shadowOf(filters).getResultCode(), null);
        Waits.until(() -> rows.getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount() == 4 && socketPassesIn(rows));
        assertTrue(list.findViewById(R.id.ivFiltersDot).isShown());

        tap(list.findViewById(R.id.layoutSearch));
        answerSearch(main, new LatLng(40.4919, -3.5931), "Barajas T4");
        Waits.until(() -> "Barajas T4 Parking".equals(((ParkingSearchDetail) rows.getItemAtPosition(rows.getHeaderViewsCount())).getName()));
        assertEquals("Barajas T4", text(list.findViewById(R.id.layoutSearch), R.id.tvAddress));
        assertEquals("5h", durationOfRow(rows));
    }

    /**
     * The socket's passes have come for every row that waits for them: an answer of the previous search that came after
     * the next one was sent would give the list its rows back (the list keeps the first order it sorts after a search).
     */
    private static boolean socketPassesIn(ListView rows) {
        for (int i = 0; i < rows.getCount(); i++) {
            Object row = rows.getItemAtPosition(i);
            if (row instanceof ParkingSearchDetail && ((ParkingSearchDetail) row).getUseWebSocket() && !((ParkingSearchDetail) row).isPassesFromNext()) return false;
        }
        return true;
    }

    private static String durationOfRow(ListView rows) {
        shadowOf(rows).populateItems();
        View row = rows.getChildAt(rows.getHeaderViewsCount());
        return row == null || row.findViewById(R.id.tvDuration) == null ? "" : text(row, R.id.tvDuration);
    }

    private static String apiDate(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return DateUtils.calendarToDateString(calendar, DateUtils.getFormatAPI());
    }

    /** The zones button lists the on-street cities; the city picked moves the map to its first zone, which is selected. */
    @Test
    public void cityPickedFromTheListMovesTheMap() {
        MainActivity main = startMain(new Intent().putExtra("intent_mapType", "2")
                .putExtra("intent_latitude", "40.4600").putExtra("intent_longitude", "-3.6500"));
        Waits.until(() -> shown(main, R.id.layoutOnstreetWarning));

        tap(main, R.id.tvOnstreetZonesButton);
        ShadowActivity.IntentForResult picked = startedForResult(main, OnstreetCitiesListActivity.class);
        OnstreetCitiesListActivity cities = start(OnstreetCitiesListActivity.class, picked.intent);
        ListView list = cities.findViewById(R.id.lvDefault);
        int madrid = 0;
        while (!"Madrid".equals(((TextView) list.getChildAt(madrid)).getText().toString())) madrid++;
        list.performItemClick(list.getChildAt(madrid), madrid, madrid);
        answer(main, picked, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());

        Waits.until(() -> shown(main, R.id.tvOnstreetButton));
        assertEquals("Sol", text(main, R.id.tvOnstreetRateTitle));
        LatLng target = map(main).getCameraPosition().target;
        assertTrue(target.toString(), target.latitude > 40.410 && target.latitude < 40.425 && target.longitude > -3.715 && target.longitude < -3.695);
    }
}
