/*
 * Tests the favourites list against the backend: the rows it shows, opening a parking, deleting
 * through the bottom menu, and reloading when the screen returns from the background. Deletion
 * takes two steps: the heart opens BottomMenuActivity, and the test feeds that menu's result back
 * with index 0. After that, both the list and the backend drop the favourite.
 */
package com.brilerel.ui.parking.favorite;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.brilerel.R;
import com.brilerel.domain.entities.api.parking.favorite.ParkingFavoriteListDetail;
import com.brilerel.support.AppTest;
import com.brilerel.support.Waits;
import com.brilerel.ui.menu.BottomMenuActivity;
import com.brilerel.ui.parking.ParkingDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ParkingFavoriteListActivityTest extends AppTest {

    /** The user's favourites on the backend are listed; a row opens its parking, the heart deletes it there. */
    @Test
    public void listsOpensAndDeletesFavourites() {
        String user = signIn("ana@example.com");
        backend.addFavourite(user, "1001");
        backend.addFavourite(user, "1003");
        ParkingFavoriteListActivity screen = start(ParkingFavoriteListActivity.class);
        ListView list = screen.findViewById(R.id.lvDefault);
        Waits.until(() -> list.getAdapter() != null);
        shadowOf(list).populateItems();
        assertEquals(2, list.getChildCount());
        // Row 0 is parking "1001" and row 1 is "1003", matching the order in which they were
        // added.
        assertEquals("Atocha Station", text(list.getChildAt(1), R.id.tvTitle));

        tap(list.getChildAt(0));
        assertEquals("1001", started(screen, ParkingDetailActivity.class).getStringExtra("intent_id"));

        tap(list.getChildAt(1).findViewById(R.id.layoutFavorite));
        Intent menu = started(screen, BottomMenuActivity.class);
        // Answers the menu as if its first option had been chosen, which the screen treats as
        // delete.
        shadowOf(screen).receiveResult(menu, Activity.RESULT_OK, new Intent().putExtra("intent_index", 0));
        // Deletion and reload are asynchronous; waiting on the adapter count keeps the backend
        // from being read too early.
        Waits.until(() -> list.getAdapter().getCount() == 1);
        assertEquals(1, backend.favourites(user).size());
        assertEquals("1001", backend.favourites(user).get(0).get("parkingId").getAsString());
    }

    /** Favourites changed elsewhere while the screen was in the background are listed on return, though their count is the same. */
    @Test
    public void listsFavouritesChangedElsewhere() {
        String user = signIn("ana@example.com");
        backend.addFavourite(user, "1001");
        String atocha = backend.addFavourite(user, "1003");
        ActivityController<ParkingFavoriteListActivity> controller = Robolectric.buildActivity(ParkingFavoriteListActivity.class).setup();
        ListView list = controller.get().findViewById(R.id.lvDefault);
        Waits.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);

        // While the screen is stopped, one favourite is deleted and another added through the API
        // client directly, so the count stays at two.
        controller.pause().stop();
        AppTest.<Boolean>fetch(s -> component().getParkingApiClient().deleteParkingFavorite(s, atocha));
        AppTest.<Boolean>fetch(s -> component().getParkingApiClient().addParkingFavorite(s, "1002", "Sol Centro"));
        controller.restart().start().resume();
        // Because the count hasn't changed, only a reload on resume can make row 1 the newly added
        // "1002".
        Waits.until(() -> ((ParkingFavoriteListDetail) list.getAdapter().getItem(1)).getParkingId().equals("1002"));
    }
}
