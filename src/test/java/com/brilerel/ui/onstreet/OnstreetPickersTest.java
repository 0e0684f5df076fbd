/*
 * Robolectric tests of two on-street pickers, built on the user, vehicle, card and cached cities
 * that OnstreetTest sets up. One checks the extra-info screen's two steps and the back behaviour
 * between them. The other checks the city list's result.
 */
package com.brilerel.ui.onstreet;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.brilerel.R;
import com.brilerel.support.Waits;
import com.brilerel.ui.onstreet.extra.OnstreetExtraInfoActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class OnstreetPickersTest extends OnstreetTest {

    /** After the vehicle, the payment step shows; back returns to the vehicle step instead of closing. */
    @Test
    public void backOnThePaymentStepReturnsToTheVehicles() {
        OnstreetExtraInfoActivity extra = start(OnstreetExtraInfoActivity.class);
        TextView title = extra.findViewById(R.id.tvTitle);
        assertEquals("Choose your vehicle", title.getText().toString());
        tap(extra, R.id.tvContinueButton);
        // The step change is awaited, not asserted at once, because the payment step may appear
        // only after the tap's work completes.
        Waits.until(() -> title.getText().toString().equals("Choose a payment method"));
        // Back on the second step must go back one step: the title reverts and the activity stays
        // open.
        extra.onBackPressed();
        assertEquals("Choose your vehicle", title.getText().toString());
        assertFalse(extra.isFinishing());
    }

    /** The cached on-street cities are listed and the tapped one's position goes back. */
    @Test
    public void pickedCityGoesBack() {
        OnstreetCitiesListActivity cities = start(OnstreetCitiesListActivity.class);
        ListView list = cities.findViewById(R.id.lvDefault);
        // Two entries are expected because the list shows what OnstreetTest cached from the
        // backend.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Madrid", ((TextView) list.getChildAt(0)).getText().toString());

        // Tapping position 0 must return 0 under intent_city_index. A missing extra would read as
        // -1 and fail.
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(cities).getResultCode());
        assertEquals(0, shadowOf(cities).getResultIntent().getIntExtra("intent_city_index", -1));
    }
}
