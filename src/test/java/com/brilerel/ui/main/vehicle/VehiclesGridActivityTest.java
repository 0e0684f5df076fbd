/*
 * Robolectric test of the vehicle-type grid: it fills the grid, checks its entries, then picks one
 * and confirms it, and reads back the VehicleType the activity returns as its result.
 */
package com.brilerel.ui.main.vehicle;

import android.app.Activity;
import android.widget.GridView;

import com.brilerel.R;
import com.brilerel.domain.entities.business.filters.VehicleType;
import com.brilerel.support.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class VehiclesGridActivityTest extends AppTest {

    /** The grid lists the vehicle types with their sizes; the tapped one goes back to the caller. */
    @Test
    public void returnsTheChosenVehicle() {
        VehiclesGridActivity activity = start(VehiclesGridActivity.class);
        GridView grid = activity.findViewById(R.id.gvVehicles);
        // The grid's child count reflects the adapter only after populateItems has added the
        // adapter's views to the grid.
        shadowOf(grid).populateItems();
        assertEquals(7, grid.getChildCount());
        assertEquals("Van", text(grid.getChildAt(1), R.id.tvVehicle));

        // Index 1 is the item asserted as Van above, so the returned type must be VAN. The pick
        // takes effect only once Continue is pressed and the looper has run.
        shadowOf(grid).performItemClick(1);
        activity.findViewById(R.id.tvContinueButton).performClick();
        ShadowLooper.idleMainLooper();

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        VehicleType chosen = (VehicleType) shadow.getResultIntent().getSerializableExtra("intent_vehicle");
        assertEquals(VehicleType.Type.VAN, chosen.getType());
    }
}
