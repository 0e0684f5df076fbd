package com.brilerel.ui.vehicle;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;

import com.brilerel.R;
import com.brilerel.domain.entities.api.vehicle.VehicleListDetail;
import com.brilerel.support.AppTest;
import com.brilerel.support.Waits;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class AddVehicleActivityTest extends AppTest {

    /** Brand from the bundled list, then model and plate: the vehicle is created (as the first, favourite) and returned. */
    @Test
    public void createsTheVehicle() {
        String userId = signIn("ana@example.com");
        AddVehicleActivity activity = start(AddVehicleActivity.class);
        ListView brands = activity.findViewById(R.id.lvDefault);
        shadowOf(brands).populateItems();
        assertEquals("Audi", text(brands.getChildAt(0), R.id.tvBrandName));

        shadowOf(brands).performItemClick(6);
        frames(1000);
        ((EditText) activity.findViewById(R.id.etVehicleModel)).setText("Ibiza");
        ((EditText) activity.findViewById(R.id.etVehiclePlate)).setText("1234abc");
        activity.findViewById(R.id.tvNextButton).performClick();

        Waits.until(activity::isFinishing);
        JsonObject created = backend.vehicles(userId).get(0);
        assertEquals("Seat", created.get("brand").getAsString());
        assertEquals("1234ABC", created.get("licensePlate").getAsString());
        assertEquals(true, created.get("favorite").getAsBoolean());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        VehicleListDetail returned = (VehicleListDetail) shadowOf(activity).getResultIntent().getSerializableExtra("intent_vehicle");
        assertEquals(created.get("id").getAsString(), returned.getId());
    }
}
