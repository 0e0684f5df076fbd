/*
 * Robolectric tests that drive SearchActivity through helpers inherited from AppTest. The first
 * test follows a pick through the autocomplete screen and back, checking the result extras, then
 * reopens the screen to check the recent-searches list and the saved store. The second test uses
 * the GeocoderThread shadow to record which thread ran the lookup. The third test calls the
 * presenter directly to check the cap on saved searches.
 */
package com.brilerel.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.brilerel.R;
import com.brilerel.domain.entities.api.google.places.GooglePlacesItem;
import com.brilerel.domain.entities.domain.LocationPoint;
import com.brilerel.support.AppTest;
import com.brilerel.support.GeocoderThread;
import com.brilerel.support.Waits;
import com.brilerel.ui.main.MainActivity;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.widget.AutocompleteActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

public class SearchActivityTest extends AppTest {

    /** A place picked in the autocomplete goes back to the caller and is kept as a recent search. */
    @Test
    public void returnsThePlaceAndRemembersIt() {
        SearchActivity search = start(SearchActivity.class);
        search.findViewById(R.id.layoutSearch).performClick();
        // Runs the tasks the click posted, so the started autocomplete intent is recorded before
        // it is read.
        ShadowLooper.idleMainLooper();
        Intent autocompleteIntent = shadowOf(search).getNextStartedActivity();
        AutocompleteActivity autocomplete = start(AutocompleteActivity.class, autocompleteIntent);
        // The form's first child is taken as the text field and its second as the submit button,
        // so a layout change breaks these casts.
        ViewGroup form = (ViewGroup) ((ViewGroup) autocomplete.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText("Sol, Madrid 40.4169,-3.7035");
        ((Button) form.getChildAt(1)).performClick();
        ShadowActivity autocompleteShadow = shadowOf(autocomplete);
        // Robolectric does not route results between activities, so the autocomplete's result code
        // and intent are handed to the search screen by hand.
        shadowOf(search).receiveResult(autocompleteIntent, autocompleteShadow.getResultCode(), autocompleteShadow.getResultIntent());
        frames(1000);

        Intent result = shadowOf(search).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        assertEquals(new LatLng(40.4169, -3.7035), result.getParcelableExtra("intent_location"));
        assertEquals("Sol", result.getStringExtra("intent_place_name"));
        assertEquals("Madrid", result.getStringExtra("intent_place_city"));

        // Picked again from the recent searches, the place counts as frequent instead of being added twice.
        SearchActivity again = start(SearchActivity.class);
        LinearLayout recent = again.findViewById(R.id.layoutRecentSearches);
        assertEquals("Sol", text(recent.getChildAt(1), R.id.tvTitle));
        recent.getChildAt(1).performClick();
        List<GooglePlacesItem> saved = db().getPlacesSearched().getItems();
        assertEquals(1, saved.size());
        assertEquals(1, saved.get(0).getFrequency());
    }

    /** Opened with the user's location, the screen's city for its screen event is looked up off the main thread. */
    @Test
    @Config(shadows = GeocoderThread.class)
    public void looksTheCityUpOffTheMainThread() {
        // The field is static, so it is cleared in case an earlier test set it, which would let
        // the wait below pass at once.
        GeocoderThread.last = null;
        start(SearchActivity.class, new Intent().putExtra("intent_location", new LocationPoint(41.3870, 2.1700))
                .putExtra("intent_mapType", MainActivity.MapType.ONSTREET));

        // The lookup runs asynchronously, so the test waits for a thread to be recorded before
        // comparing it.
        Waits.until(() -> GeocoderThread.last != null);
        assertNotSame(Looper.getMainLooper().getThread(), GeocoderThread.last);
    }

    /** Searches are kept up to 21: a new one then drops the oldest. */
    @Test
    public void keepsTheLastTwentyOneSearches() {
        SearchActivity search = start(SearchActivity.class);
        // Twenty-two saves against a cap of 21: place0 is dropped, which leaves place1 as the
        // first item.
        for (int i = 0; i < 22; i++) {
            GooglePlacesItem place = new GooglePlacesItem();
            place.setId("place" + i);
            search.presenter.saveNewPlaceSearched(place);
        }
        List<GooglePlacesItem> saved = search.presenter.getSavedPlacesSearched().getItems();
        assertEquals(21, saved.size());
        assertEquals("place1", saved.get(0).getId());
    }
}
