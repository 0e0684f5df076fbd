/*
 * Seeds one upcoming booking, 50 past ones and one overstay, then starts BookingTabsActivity with
 * no extras. It checks how the three tabs split the bookings and that a row opens
 * BookingDetailActivity. The tabs are read through the pager's ViewPagerAdapter. Each tab's
 * ListView is read through the HeaderViewListAdapter that wraps its rows, so header views do not
 * shift positions or counts.
 */
package com.brilerel.ui.booking;

import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.brilerel.R;
import com.brilerel.domain.entities.api.booking.BookingListDetail;
import com.brilerel.domain.entities.api.booking.BookingOverstayInfo;
import com.brilerel.support.AppTest;
import com.brilerel.support.Waits;
import com.brilerel.ui.booking.detail.BookingDetailActivity;
import com.brilerel.ui.booking.list.BookingTabsActivity;
import com.brilerel.views.pager.ViewPagerAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;

public class BookingTabsActivityTest extends AppTest {

    /**
     * An overstay not paid yet under "unpaid", a coming booking under "active", 50 past ones under "expired"
     * (52 bookings: two pages of the list); a row opens its detail. Started as the bookings entry starts it, with no extras.
     */
    @Test
    public void listsBookingsInTabsAndOpensOne() {
        String user = signIn("ana@example.com");
        String coming = backend.addBooking(user, "1002", hours(24), hours(26));
        // Each past booking lasts two hours and starts three hours before the previous one, so
        // none overlap: i=0 spans -50 to -48 and i=1 spans -53 to -51.
        for (int i = 0; i < 50; i++) backend.addBooking(user, "1003", hours(-50 - 3 * i), hours(-48 - 3 * i));
        String overstay = backend.addBooking(user, "1001", hours(-4), hours(-2));
        // The overstay is created through the app's own client before the screen starts; the test
        // expects this booking under unpaid.
        AppTest.<BookingOverstayInfo>fetch(s -> component().getBookingApiClient().createOverstay(s, overstay, booking(overstay).getToken()));

        BookingTabsActivity activity = start(BookingTabsActivity.class);
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // The tabs are built asynchronously, so the adapter is awaited before it is cast and read.
        Waits.until(() -> pager.getAdapter() != null);
        ViewPagerAdapter tabs = (ViewPagerAdapter) pager.getAdapter();
        assertEquals(3, tabs.getCount());
        assertEquals("unpaid", tabs.getPageId(0));
        assertEquals("active", tabs.getPageId(1));
        assertEquals("expired", tabs.getPageId(2));
        ListView unpaid = tabs.getItem(0).getView().findViewById(R.id.lvDefault);
        // getWrappedAdapter skips the list's headers, so position 0 is the first booking itself.
        assertEquals(overstay, ((BookingListDetail) ((HeaderViewListAdapter) unpaid.getAdapter()).getWrappedAdapter().getItem(0)).getId());

        ListView active = tabs.getItem(1).getView().findViewById(R.id.lvDefault);
        HeaderViewListAdapter rows = (HeaderViewListAdapter) active.getAdapter();
        assertEquals(1, rows.getWrappedAdapter().getCount());
        ListView expired = tabs.getItem(2).getView().findViewById(R.id.lvDefault);
        // All 50 past bookings must be listed, which needs the second page of the 52 to have been
        // loaded too.
        assertEquals(50, ((HeaderViewListAdapter) expired.getAdapter()).getWrappedAdapter().getCount());
        // Building row 0's view and clicking it runs the adapter's own click handling without
        // laying the list out.
        rows.getWrappedAdapter().getView(0, null, active).performClick();

        ShadowActivity.IntentForResult detail = startedForResult(activity, BookingDetailActivity.class);
        assertEquals(9, detail.requestCode);
        assertEquals(coming, ((BookingListDetail) detail.intent.getSerializableExtra("intent_booking")).getId());
    }
}
