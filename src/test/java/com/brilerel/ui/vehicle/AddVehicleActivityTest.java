package com.brilerel.ui.vehicle;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brilerel.R;
import com.brilerel.domain.entities.api.vehicle.VehicleListDetail;
import com.brilerel.stubs.backend.StandInBackend;
import com.brilerel.support.Waits;
import com.brilerel.ui.booking.Session;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddVehicleActivityTest {

    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = StandInBackend.get();
    }

    /** Brand from the bundled list, then model and plate: the vehicle is created (as the first, favourite) and returned. */
    @Test
    public void createsTheVehicle() {
        backend.reset();
        String userId = Session.signIn(backend, "ana@example.com");
        AddVehicleActivity activity = Robolectric.buildActivity(AddVehicleActivity.class).setup().get();
        ListView brands = activity.findViewById(R.id.lvDefault);
        shadowOf(brands).populateItems();
        assertEquals("Audi", ((TextView) brands.getChildAt(0).findViewById(R.id.tvBrandName)).getText().toString());

        shadowOf(brands).performItemClick(6);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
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
