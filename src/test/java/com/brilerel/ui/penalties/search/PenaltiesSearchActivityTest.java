/*
 * Drives the fine-search screen end to end against the test backend. The search helper opens the
 * screen, waits for the city list, picks a city, fills one field and submits. Each test then
 * checks which screen was started next and what the backend recorded. A single match goes straight
 * to checkout and is attached to the user; no match raises an alert and attaches nothing; several
 * matches go to a list screen, and no claim is made until a row is tapped. The zone test runs the
 * zone picker on its own, with the city passed in the intent.
 */
package com.brilerel.ui.penalties.search;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brilerel.R;
import com.brilerel.domain.entities.api.penalties.PenaltiesList;
import com.brilerel.support.Waits;
import com.brilerel.ui.penalties.checkout.PenaltyCheckoutActivity;
import com.brilerel.ui.penalties.list.PenaltiesListActivity;
import com.brilerel.ui.onstreet.OnstreetTest;

import org.junit.Test;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class PenaltiesSearchActivityTest extends OnstreetTest {

    /** Searches Madrid's fines for a plate: pay a fine, pick the city, type the plate, search. */
    private static PenaltiesSearchActivity search(String plate) {
        // Position 0 of the city list and the plate field make this the plate search; the
        // expedient test uses position 1 and the ticket field instead.
        return search(0, R.id.etVehiclePlate, plate);
    }

    /** Pay a fine, pick the city at this position, type the text in the field, search. */
    private static PenaltiesSearchActivity search(int city, int field, String text) {
        PenaltiesSearchActivity search = start(PenaltiesSearchActivity.class);
        ListView cities = search.findViewById(R.id.lvCities);
        // The item click below needs the city adapter in place first. The 400-frame pauses after
        // each tap let the layout change settle before the next view is used.
        Waits.until(() -> cities.getAdapter() != null);
        tap(search, R.id.layoutActivePenalties);
        frames(400);
        // performItemClick takes the row's view, position and id. getChildAt(city) only holds a
        // view for rows already laid out, so city must be a visible position.
        cities.performItemClick(cities.getChildAt(city), city, city);
        frames(400);
        ((EditText) search.findViewById(field)).setText(text);
        tap(search, R.id.tvSearchButton);
        return search;
    }

    /** The plate's only fine in Madrid is found and claimed, and its payment opens. */
    @Test
    public void plateSearchClaimsItsFine() {
        PenaltiesSearchActivity search = search("1234ABC");

        Intent checkout = started(search, PenaltyCheckoutActivity.class);
        // Exactly one penalty is now attached to the user, and its backend id is the extra handed
        // to checkout; this is what "claimed" means in these tests.
        assertEquals(1, backend.penalties(userId).size());
        assertEquals(backend.penalties(userId).get(0).get("id").getAsString(), checkout.getStringExtra("intent_penalty"));
        assertEquals("EXP-2024-0001", backend.penalties(userId).get(0).get("expedient").getAsString());
    }

    /** Valencia finds fines by expedient: the one typed is claimed and its payment opens. */
    @Test
    public void expedientSearchClaimsItsFine() {
        PenaltiesSearchActivity search = search(1, R.id.etTicketId, "VLC-2024-0001");

        Intent checkout = started(search, PenaltyCheckoutActivity.class);
        assertEquals("VLC-2024-0001", penalty(checkout.getStringExtra("intent_penalty")).get("expedient").getAsString());
        assertEquals("valencia", penalty(checkout.getStringExtra("intent_penalty")).get("discriminator").getAsString());
    }

    /** A plate without fines claims nothing and says so. */
    @Test
    public void plateWithoutFinesIsReported() {
        search("0000XYZ");

        // message(alert()) reads the alert's text, and the typed plate appears in it.
        assertEquals("There are no fines for the vehicle 0000XYZ.", message(alert()));
        assertEquals(0, backend.penalties(userId).size());
    }

    /** The zone step of a search (a city that needs the zone): the typed text filters Madrid's zones; the tapped one goes back. */
    @Test
    public void zoneTypedIsPicked() {
        PenaltiesZoneListActivity zones = start(PenaltiesZoneListActivity.class, new Intent().putExtra("intent_city", "madrid"));
        ListView rows = zones.findViewById(R.id.lvDefault);
        // Madrid lists three zones before filtering. Typing "ibiz" narrows them to one, and the
        // 100 frames let the filtered row be drawn before its text is read.
        assertEquals(3, rows.getAdapter().getCount());

        ((EditText) zones.findViewById(R.id.etZone)).setText("ibiz");
        Waits.until(() -> rows.getAdapter().getCount() == 1);
        frames(100);
        assertEquals("Z12 - Ibiza", ((TextView) rows.getChildAt(0)).getText().toString());
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        // The result carries the zone number without the "Z" shown in the row: the row "Z12 -
        // Ibiza" returns "12".
        assertEquals("12", shadowOf(zones).getResultIntent().getStringExtra("intent_zone"));
    }

    /** Several fines for the plate are listed with the time to pay them by; the one tapped is claimed and its payment opens. */
    @Test
    public void fineTappedInTheResultsIsClaimed() {
        // A second fine for the same plate makes two matches, which sends the search to the
        // results list instead of checkout.
        backend.addFine("EXP-2024-0003", "1234ABC", 6000);
        Intent results = started(search("1234ABC"), PenaltiesListActivity.class);
        assertEquals(2, ((PenaltiesList) results.getSerializableExtra("intent_penalties")).getItems().size());
        // No claim request has been sent yet, so listing the fines does not claim them.
        assertFalse(backend.requests().contains("POST /v2/rps/penalty"));

        PenaltiesListActivity list = start(PenaltiesListActivity.class, results);
        ListView rows = list.findViewById(R.id.lvDefault);
        Waits.until(() -> rows.getChildCount() == 2);
        // The expected deadline is 23:59 Madrid time, thirty days from today, converted to the
        // device's zone before formatting. For example, on a UTC device in winter (Madrid at
        // UTC+1) the row shows 22:59.
        ZonedDateTime deadline = LocalDate.now(ZoneId.of("Europe/Madrid")).plusDays(30).atTime(23, 59).atZone(ZoneId.of("Europe/Madrid"));
        assertEquals(deadline.withZoneSameInstant(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("HH:mm")), text(rows.getChildAt(0), R.id.tvMaxTime));
        // The expedient is read from the passed list before row 1 is tapped, so the claim can be
        // matched to the second fine whatever id the backend gave it.
        String expedient = ((PenaltiesList) results.getSerializableExtra("intent_penalties")).getItems().get(1).getExpedient();
        rows.performItemClick(rows.getChildAt(1), 1, 1);

        Intent checkout = started(list, PenaltyCheckoutActivity.class);
        assertEquals(expedient, penalty(checkout.getStringExtra("intent_penalty")).get("expedient").getAsString());
    }
}
