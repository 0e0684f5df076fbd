package com.brilerel.ui.main.vehicle;

import android.app.Activity;
import android.widget.GridView;
import android.widget.TextView;

import com.brilerel.R;
import com.brilerel.domain.entities.business.filters.VehicleType;
import com.brilerel.stubs.backend.StandInBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VehiclesGridActivityTest {

    @BeforeClass
    public static void startBackend() {
        StandInBackend.get();
    }

    /** The grid lists the vehicle types with their sizes; the tapped one goes back to the caller. */
    @Test
    public void returnsTheChosenVehicle() {
        VehiclesGridActivity activity = Robolectric.buildActivity(VehiclesGridActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.gvVehicles);
        shadowOf(grid).populateItems();
        assertEquals(7, grid.getChildCount());
        assertEquals("Van", ((TextView) grid.getChildAt(1).findViewById(R.id.tvVehicle)).getText().toString());

        shadowOf(grid).performItemClick(1);
        activity.findViewById(R.id.tvContinueButton).performClick();
        ShadowLooper.idleMainLooper();

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        VehicleType chosen = (VehicleType) shadow.getResultIntent().getSerializableExtra("intent_vehicle");
        assertEquals(VehicleType.Type.VAN, chosen.getType());
    }
}
