/*
 * Covers the saved-vehicles list: returning a vehicle in selection mode, editing one in the detail
 * panel, marking the favourite from the row menu or the star, opening the list from the profile
 * tab, and deleting after confirmation. Each test starts from the two vehicles seed adds, and
 * checks the result on the backend through field, which finds a vehicle by its plate. open and
 * tapRow are static so other tests in the package can reuse them;
 * BookingExtraInfoVehicleFragmentTest calls tapRow.
 */
package com.brilerel.ui.vehicle;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.brilerel.R;
import com.brilerel.domain.entities.api.vehicle.VehicleListDetail;
import com.brilerel.support.AppTest;
import com.brilerel.support.Waits;
import com.brilerel.ui.main.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VehicleListActivityTest extends AppTest {

    /**
     * Set anew before each test by seed; field filters the backend's vehicles by this user.
     */
    private String userId;

    /** A signed-in user with a favourite Seat (1234ABC) and a Ford (5678DEF). */
    @Before
    public void seed() {
        userId = signIn("ana@example.com");
        backend.addVehicle(userId, "1234ABC", "Seat", "Ibiza");
        backend.addVehicle(userId, "5678DEF", "Ford", "Focus");
    }

    static VehicleListActivity open(boolean selecting) {
        // The intent_selection extra decides what a tap does: in selection mode it returns the
        // vehicle, otherwise it opens the vehicle's detail panel.
        Intent intent = new Intent().putExtra("intent_selection", selecting);
        VehicleListActivity activity = start(VehicleListActivity.class, intent);
        ListView list = activity.findViewById(R.id.lvDefault);
        // The adapter may be null until loading ends, hence the null check. The wait ends at three
        // entries with the two vehicles seeded, and then the rows are laid out for getChildAt.
        Waits.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        shadowOf(list).populateItems();
        return activity;
    }

    /** Taps a row (its root view, as the adapter listens there) and lets the panel animations end. */
    static void tapRow(Activity activity, int listId, int row) {
        ((ListView) activity.findViewById(listId)).getChildAt(row).findViewById(R.id.llVehicleRoot).performClick();
        // The frames let the panel animations run out; without them, the panel's views may not be
        // shown yet when the caller looks them up.
        frames(1000);
    }

    /** A field of the user's vehicle with that plate, as the backend holds it (null when absent). */
    private String field(String plate, String key) {
        // The backend is read afresh on each call, so Waits.until conditions built on field see
        // later changes. The first vehicle with a matching plate is used.
        JsonObject v = backend.vehicles(userId).stream().filter(x -> plate.equals(x.get("licensePlate").getAsString())).findFirst().orElse(null);
        // Values come back as strings, so booleans are compared as "true" and "false".
        return v == null || !v.has(key) ? null : v.get(key).getAsString();
    }

    /** In selection mode the tapped vehicle goes back to the caller. */
    @Test
    public void selectionReturnsTheTappedVehicle() {
        VehicleListActivity activity = open(true);
        // Row 0 is the favourite Seat, shown as plate - brand model.
        assertEquals("1234ABC - Seat Ibiza", text(((ListView) activity.findViewById(R.id.lvDefault)).getChildAt(0), R.id.tvVehicleName));

        // Row 1 is the Ford; in selection mode the tap alone sets RESULT_OK with it.
        tapRow(activity, R.id.lvDefault, 1);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        VehicleListDetail chosen = (VehicleListDetail) shadowOf(activity).getResultIntent().getSerializableExtra("intent_vehicle");
        assertEquals("5678DEF", chosen.getLicensePlate());
    }

    /** The detail panel edits brand (searched in the bundled list: "to" finds Toyota), model and alias of the vehicle. */
    @Test
    public void editsBrandModelAndAlias() {
        VehicleListActivity activity = open(false);
        tapRow(activity, R.id.lvDefault, 1);
        assertEquals("5678DEF", ((EditText) activity.findViewById(R.id.etVehiclePlate)).getText().toString());

        // The brand is picked from a separate list, opened by its field and filtered by the search
        // text.
        activity.findViewById(R.id.flVehicleBrand).performClick();
        frames(1000);
        ListView brands = activity.findViewById(R.id.lvBrands);
        ((EditText) activity.findViewById(R.id.etVehicleBrandSearch)).setText("to");
        Waits.until(() -> brands.getAdapter().getCount() == 1);
        shadowOf(brands).performItemClick(0);
        frames(1000);
        ((EditText) activity.findViewById(R.id.etVehicleModel)).setText("Yaris");
        ((EditText) activity.findViewById(R.id.etVehicleAlias)).setText("Work");
        // Only the alias is waited for; brand and model are then asserted directly, so they must
        // be saved together with it.
        activity.findViewById(R.id.tvSaveButton).performClick();

        Waits.until(() -> "Work".equals(field("5678DEF", "alias")));
        assertEquals("Toyota", field("5678DEF", "brand"));
        assertEquals("Yaris", field("5678DEF", "model"));
    }

    /** "Mark as favourite" from a row's menu, once confirmed, moves the favourite on the backend. */
    @Test
    public void menuMarksTheFavourite() {
        VehicleListActivity activity = open(false);
        ((ListView) activity.findViewById(R.id.lvDefault)).getChildAt(1).findViewById(R.id.ivVehicleMore).performClick();
        // The row's more button starts a menu activity for a result. Its Intent is taken from the
        // shadow and answered with intent_index 1, which this test treats as the mark-as-favourite
        // entry.
        Intent menu = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(menu, Activity.RESULT_OK, new Intent().putExtra("intent_index", 1));
        // Confirms the dialog that follows the menu choice; the favourite moves only after this.
        ok();

        Waits.until(() -> "true".equals(field("5678DEF", "favorite")));
        // The former favourite loses the flag, so only one vehicle holds it.
        assertEquals("false", field("1234ABC", "favorite"));
    }

    /** The grey star of a vehicle, once confirmed, makes it the favourite on the backend; the reloaded list stars it. */
    @Test
    public void starMarksTheFavourite() {
        VehicleListActivity activity = open(false);
        ListView list = activity.findViewById(R.id.lvDefault);
        list.getChildAt(1).findViewById(R.id.ivVehicleFavorite).performClick();
        // The confirmation names the vehicle by its plate.
        assertTrue(message(alert()).contains("5678DEF"));
        ok();

        Waits.until(() -> "true".equals(field("5678DEF", "favorite")));
        assertEquals("false", field("1234ABC", "favorite"));
        // Once the backend changes, the list reloads, so starred lays it out again on each poll
        // until the yellow star is on the Ford.
        Waits.until(() -> starred(list).equals("5678DEF"));
    }

    /** The plate of the row whose star is the favourite's (yellow) one, once the list is laid out again. */
    private static String starred(ListView list) {
        shadowOf(list).populateItems();
        for (int i = 0; i < list.getChildCount(); i++) {
            ImageView star = list.getChildAt(i).findViewById(R.id.ivVehicleFavorite);
            // The yellow star is told apart by the resource its drawable was created from; rows
            // with a missing or hidden star are skipped.
            if (star != null && star.isShown() && shadowOf(star.getDrawable()).getCreatedFromResId() == R.drawable.ic_star_yellow) {
                // The plate is the first word of the row's name, e.g. 5678DEF from "5678DEF - Ford
                // Focus".
                return text(list.getChildAt(i), R.id.tvVehicleName).split(" ")[0];
            }
        }
        // Empty while no row shows the yellow star, so the caller's wait goes on.
        return "";
    }

    /** "My vehicles" in the profile tab's account menu opens the list (request 21), which shows the user's vehicles. */
    @Test
    public void myVehiclesFromTheProfileTab() {
        seenOnboarding();
        MainActivity main = startMain(null);
        tap(main, R.id.navigation_profile);
        tap(main, R.id.layoutAccountButton);
        // Lets the account menu open before its vehicles button is tapped.
        frames(1000);
        tap(main, R.id.layoutVehiclesButton);
        ShadowActivity.IntentForResult opened = startedForResult(main, VehicleListActivity.class);
        assertEquals(21, opened.requestCode);

        // Started from the Intent the profile tab sent, so the list runs with the caller's extras
        // rather than those open sets.
        VehicleListActivity activity = start(VehicleListActivity.class, opened.intent);
        ListView list = activity.findViewById(R.id.lvDefault);
        Waits.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        shadowOf(list).populateItems();
        // The favourite comes first, then the Ford.
        assertEquals("1234ABC - Seat Ibiza", text(list.getChildAt(0), R.id.tvVehicleName));
        assertEquals("5678DEF - Ford Focus", text(list.getChildAt(1), R.id.tvVehicleName));
    }

    /** Delete from the detail panel asks with the plate, then deletes the vehicle on the backend. */
    @Test
    public void deletesAfterConfirmation() {
        VehicleListActivity activity = open(false);
        tapRow(activity, R.id.lvDefault, 0);
        activity.findViewById(R.id.tvDetailDeleteButton).performClick();
        // Runs pending main-looper tasks, so the delete confirmation is shown before its text is
        // read.
        ShadowLooper.idleMainLooper();
        assertTrue(text(activity, R.id.tvDelete).contains("1234ABC"));

        // Confirms the delete; the Seat goes from the backend and only the Ford remains.
        activity.findViewById(R.id.tvDeleteButton).performClick();

        Waits.until(() -> backend.vehicles(userId).size() == 1);
        assertEquals("5678DEF", backend.vehicles(userId).get(0).get("licensePlate").getAsString());
    }
}
