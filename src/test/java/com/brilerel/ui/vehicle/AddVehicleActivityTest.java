/*
 * Drives the add-vehicle screen from start to finish. It signs a user in, reads the brand list
 * from the default ListView, filters it by typing in the search field, picks the one match, fills
 * model and plate and taps next. The outcome is checked twice: once in the vehicle the backend
 * stored for that user, and once in the result Intent the activity finishes with, whose serialized
 * vehicle must carry the same id.
 */
package com.brilerel.ui.vehicle;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;

import com.brilerel.R;
import com.brilerel.domain.entities.api.vehicle.VehicleBrandListDetail;
import com.brilerel.domain.entities.api.vehicle.VehicleListDetail;
import com.brilerel.support.AppTest;
import com.brilerel.support.Waits;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddVehicleActivityTest extends AppTest {

    /**
     * Brand from the bundled list (common brands as written; "pe" finds Peugeot), then model and plate: the vehicle
     * is created (as the first, favourite) and returned.
     */
    @Test
    public void createsTheVehicle() {
        String userId = signIn("ana@example.com");
        AddVehicleActivity activity = start(AddVehicleActivity.class);
        ListView brands = activity.findViewById(R.id.lvDefault);
        List<String> names = new ArrayList<>();
        // Names are read from the adapter rather than from row views, so the check covers every
        // brand, not only the rows laid out.
        for (int i = 0; i < brands.getAdapter().getCount(); i++) names.add(((VehicleBrandListDetail) brands.getAdapter().getItem(i)).getName());
        assertTrue(names.containsAll(Arrays.asList("BMW", "Fiat", "Kia", "Mercedes-Benz", "Opel", "SEAT")));

        ((EditText) activity.findViewById(R.id.etVehicleBrandSearch)).setText("pe");
        // The test waits for the filter to leave one brand instead of asserting at once.
        Waits.until(() -> brands.getAdapter().getCount() == 1);
        // Robolectric lays out no ListView rows by itself; populateItems makes them, so
        // getChildAt(0) returns a row.
        shadowOf(brands).populateItems();
        assertEquals("Peugeot", text(brands.getChildAt(0), R.id.tvBrandName));
        shadowOf(brands).performItemClick(0);
        // Lets the screen settle after the pick before the model and plate fields are filled.
        frames(1000);
        ((EditText) activity.findViewById(R.id.etVehicleModel)).setText("208");
        ((EditText) activity.findViewById(R.id.etVehiclePlate)).setText("1234abc");
        activity.findViewById(R.id.tvNextButton).performClick();

        Waits.until(activity::isFinishing);
        JsonObject created = backend.vehicles(userId).get(0);
        assertEquals("Peugeot", created.get("brand").getAsString());
        // The plate typed in lower case is expected upper-cased on the backend.
        assertEquals("1234ABC", created.get("licensePlate").getAsString());
        // The user had no vehicles, so the first one created is expected to be the favourite.
        assertEquals(true, created.get("favorite").getAsBoolean());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        VehicleListDetail returned = (VehicleListDetail) shadowOf(activity).getResultIntent().getSerializableExtra("intent_vehicle");
        assertEquals(created.get("id").getAsString(), returned.getId());
    }
}
