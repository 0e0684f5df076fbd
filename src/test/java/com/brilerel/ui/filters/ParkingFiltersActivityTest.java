/*
 * Sets each kind of filter on ParkingFiltersActivity and checks what OK saves to the local db as
 * ParkingSearchFilters. It also checks that the reset button shows only once something differs
 * from the start state.
 */
package com.brilerel.ui.filters;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.brilerel.R;
import com.brilerel.domain.entities.business.filters.ParkingSearchFilters;
import com.brilerel.domain.entities.business.filters.VehicleType;
import com.brilerel.support.AppTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ParkingFiltersActivityTest extends AppTest {

    /** Features, price, distance and vehicle picked on the sheet are saved for the searches on OK. */
    @Test
    public void savesTheChosenFilters() {
        ParkingFiltersActivity screen = start(ParkingFiltersActivity.class);
        // Nothing has been changed yet, so the reset button is hidden.
        assertFalse(shown(screen, R.id.tvResetButton));

        tap(screen.findViewById(R.id.cbCovered));
        ((SeekBar) screen.findViewById(R.id.sbPrice)).setProgress(20);
        ((SeekBar) screen.findViewById(R.id.sbDistance)).setProgress(12);
        // Distance progress 12 is shown as 700m and saved as 700, while price progress 20 is saved
        // as 20.
        assertEquals("Within 700m", text(screen.findViewById(R.id.layoutFilters), R.id.tvDistanceValue));
        ViewGroup vehicles = screen.findViewById(R.id.flexbox);
        // The second chip in the flexbox must be the van; its label is checked before the tap so
        // the test taps the type it expects.
        assertEquals("Van", text(vehicles.getChildAt(1), R.id.tvVehicleType));
        tap(vehicles.getChildAt(1).findViewById(R.id.tvVehicleType));
        assertTrue(shown(screen, R.id.tvResetButton));

        tap(screen.findViewById(R.id.tvOkButton));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        ParkingSearchFilters saved = db().getParkingSearchFilters();
        assertTrue(saved.isCovered());
        // Only covered was ticked, so the other features stay false.
        assertFalse(saved.isOpen24h());
        assertEquals(20, saved.getMaxPrice());
        assertEquals(700, saved.getMaxDistanceInM());
        assertEquals(VehicleType.Type.VAN, saved.getVehicleType().getType());
    }
}
