/*
 * Tests the off-street parking detail and the screens it opens, against the AppTest backend, where
 * parking "1001" has passes, photos and reviews and "1003" belongs to a provider with several
 * parkings. The open helper starts the detail for an id and waits for its root layout, so each
 * test begins with the data loaded. A screen the detail opens is not run by the tap itself: the
 * test takes the intent the detail started and starts that activity on its own. Results going back
 * are fed in with receiveResult, and favourites and passes are checked both on screen and in the
 * backend's state.
 */
package com.brilerel.ui.parking;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.brilerel.R;
import com.brilerel.domain.DateUtils;
import com.brilerel.domain.entities.api.parking.ParkingListDetail;
import com.brilerel.domain.entities.api.parking.pass.ParkingPass;
import com.brilerel.support.AppTest;
import com.brilerel.support.Waits;
import com.brilerel.ui.booking.BookingCheckoutActivity;
import com.brilerel.ui.main.MainActivity;
import com.brilerel.ui.parking.media.ParkingMediaViewerActivity;
import com.brilerel.ui.parking.multiparking.MultiparkingActivity;
import com.brilerel.ui.parking.pass.PassesListActivity;
import com.brilerel.ui.parking.reviews.ParkingReviewsActivity;

import org.junit.Test;

import java.util.Date;

import me.crosswall.lib.coverflow.core.PagerContainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ParkingDetailActivityTest extends AppTest {

    private static ParkingDetailActivity open(String parkingId) {
        // Always opens the detail as OFFSTREET; unknownParkingShowsTheError starts the detail
        // without this helper because it checks an error instead of the loaded layout.
        Intent intent = new Intent().putExtra("intent_id", parkingId).putExtra("intent_map", MainActivity.MapType.OFFSTREET);
        ParkingDetailActivity detail = start(ParkingDetailActivity.class, intent);
        Waits.until(() -> shown(detail, R.id.layoutRoot));
        return detail;
    }

    /** The parking and its passes for the stay (two for the stay, a day and a week pass) come from the backend; the chosen pass goes to checkout and the heart saves a favourite. */
    @Test
    public void showsTheParkingAndBooksTheChosenPass() {
        String user = signIn("ana@example.com");
        ParkingDetailActivity detail = open("1001");
        assertEquals("Plaza Mayor Parking", text(detail.getWindow().getDecorView(), R.id.tvTitle));
        LinearLayout passes = detail.findViewById(R.id.layoutBestPasses);
        // Four pass rows are expected: two for the stay plus a day and a week pass, with the
        // single pass first.
        assertEquals(4, passes.getChildCount());
        assertEquals("Single pass", text(passes.getChildAt(0), R.id.tvType));

        // Tapping the second row selects it, so the book button then sends that pass, "10012", and
        // the parking itself to checkout.
        tap(passes.getChildAt(1));
        assertEquals("Multi pass", text(passes.getChildAt(1), R.id.tvType));
        tap(detail.findViewById(R.id.tvBookButton));
        Intent checkout = started(detail, BookingCheckoutActivity.class);
        assertEquals("10012", ((ParkingPass) checkout.getSerializableExtra("intent_pass")).getId());
        assertEquals("1001", ((ParkingListDetail) checkout.getSerializableExtra("intent_parking")).getId());

        tap(detail.findViewById(R.id.layoutFavorite));
        // The favourite is saved asynchronously, so the backend is polled until it holds exactly
        // one.
        Waits.until(() -> backend.favourites(user).size() == 1);
        assertEquals("1001", backend.favourites(user).get(0).get("parkingId").getAsString());
    }

    /** "All passes" lists the parking's passes; the week pass moves the exit date a week past the entry and the detail reloads the week's passes. */
    @Test
    public void aPassFromTheListSetsTheExitDate() throws Exception {
        ParkingDetailActivity detail = open("1001");
        tap(detail.findViewById(R.id.layoutParkingPassesRoot));
        Intent passesIntent = started(detail, PassesListActivity.class);

        PassesListActivity passes = start(PassesListActivity.class, passesIntent);
        ListView list = passes.findViewById(R.id.lvDefault);
        // populateItems makes Robolectric create a child view per adapter item, so getChildCount
        // and getChildAt work on a list that was never laid out.
        shadowOf(list).populateItems();
        assertEquals(4, list.getChildCount());
        // Finds the week pass by name because its position isn't fixed; the loop has no bound of
        // its own and relies on that row existing.
        int week = 0;
        while (!"Week pass".equals(((ParkingPass) list.getItemAtPosition(week)).getName())) week++;
        tap(list.getChildAt(week).findViewById(R.id.tvBookButton));
        assertEquals(Activity.RESULT_OK, shadowOf(passes).getResultCode());
        Intent result = shadowOf(passes).getResultIntent();
        // The entry is read back from the saved search filters in the API format; the expected
        // exit adds exactly seven days of milliseconds, 7 × 86,400,000 = 604,800,000, and is
        // formatted again so the two compare as strings.
        long entry = DateUtils.getFormatAPI().parse(db().getParkingSearchFilters().getFromDate()).getTime();
        assertEquals(DateUtils.getFormatAPI().format(new Date(entry + 7 * 86_400_000L)), result.getStringExtra("intent_date"));

        // Hands the passes screen's result to the detail as if that screen had returned, which
        // starts the reload for the new dates.
        shadowOf(detail).receiveResult(passesIntent, Activity.RESULT_OK, result);
        LinearLayout weekPasses = detail.findViewById(R.id.layoutBestPasses);
        // The reload replaces the pass layout, so the wait requires a different view instance as
        // well as three rows, which proves the rows come from the reloaded detail.
        Waits.until(() -> detail.findViewById(R.id.layoutBestPasses) != weekPasses && ((LinearLayout) detail.findViewById(R.id.layoutBestPasses)).getChildCount() == 3);
    }

    /** A parking the backend doesn't hold: the error, and the screen closes. */
    @Test
    public void unknownParkingShowsTheError() {
        ParkingDetailActivity detail = start(ParkingDetailActivity.class, new Intent().putExtra("intent_id", "999"));
        // The id has no parking on the backend, so the load fails and an alert carries this
        // message.
        assertEquals("The parking information could not be loaded.", message(alert()));
    }

    /** A photo of the detail opens full screen with its place in the gallery. */
    @Test
    public void photosOpenFullScreen() {
        ParkingDetailActivity detail = open("1001");
        ViewPager photos = ((PagerContainer) detail.findViewById(R.id.pagerContainer)).getViewPager();
        // Lets the photo pager lay out its pages before the first one is tapped.
        frames(1000);
        tap(photos.getChildAt(0));

        ParkingMediaViewerActivity viewer = start(ParkingMediaViewerActivity.class, started(detail, ParkingMediaViewerActivity.class));
        // "1/1": the viewer opens at the first of a single photo, titled with the parking's name.
        assertEquals("1/1", text(viewer.findViewById(android.R.id.content), R.id.tvImageIndex));
        assertEquals("Plaza Mayor Parking", text(viewer.findViewById(android.R.id.content), R.id.tvTitle));
    }

    /** The detail of a parking whose provider runs several tags multiparking, which maps the provider's parkings as cards; a card opens the directions. */
    @Test
    public void multiparkingListsTheProvidersParkings() {
        // "1003" is the parking whose provider runs several, so the detail tags it as
        // multiparking.
        ParkingDetailActivity detail = open("1003");
        assertEquals("Multi-parking", text(detail, R.id.tvParkingTag));
        tap(detail, R.id.layoutParkingTag);
        MultiparkingActivity map = start(MultiparkingActivity.class, started(detail, MultiparkingActivity.class));
        ViewPager cards = ((PagerContainer) map.findViewById(R.id.pagerContainer)).getViewPager();
        Waits.until(() -> cards.getAdapter() != null);
        // The cards adapter is set asynchronously; the extra frames let the pager lay out both
        // cards before its children are counted.
        frames(1000);
        assertEquals(2, cards.getChildCount());
        assertEquals("Retiro Open Air", text(cards.getChildAt(1), R.id.tvTitle));

        tap(cards.getChildAt(1));
        // The directions are checked only by a substring of the next started activity's data
        // string.
        assertTrue(shadowOf(map).getNextStartedActivity().getDataString().contains("40.423"));
    }

    /** The detail shows the three newest reviews; "all reviews" lists every one the backend holds. */
    @Test
    public void reviewsAreListed() {
        ParkingDetailActivity detail = open("1001");
        // The detail shows only the three newest reviews in a LinearLayout, while the full list
        // below has four rows.
        assertEquals(3, ((LinearLayout) detail.findViewById(R.id.lvReviews)).getChildCount());
        tap(detail.findViewById(R.id.btnReviews));

        ParkingReviewsActivity reviews = start(ParkingReviewsActivity.class, started(detail, ParkingReviewsActivity.class));
        ListView list = reviews.findViewById(R.id.lvReviews);
        shadowOf(list).populateItems();
        assertEquals(4, list.getChildCount());
    }
}
