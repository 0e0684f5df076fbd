package com.brilerel.ui.booking;

import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.brilerel.R;
import com.brilerel.domain.entities.api.booking.BookingListDetail;
import com.brilerel.stubs.backend.StandInBackend;
import com.brilerel.support.Waits;
import com.brilerel.ui.booking.detail.BookingDetailActivity;
import com.brilerel.ui.booking.list.BookingTabsActivity;
import com.brilerel.views.pager.ViewPagerAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BookingTabsActivityTest {

    @BeforeClass
    public static void startBackend() {
        StandInBackend.get();
    }

    /** Job 3: a coming booking under "active", a past one under "expired"; a row opens its detail. */
    @Test
    public void listsBookingsInTabsAndOpensOne() {
        StandInBackend backend = StandInBackend.get();
        backend.reset();
        String user = Session.signIn(backend, "ana@example.com");
        String coming = backend.addBooking(user, "1002", Session.hours(24), Session.hours(26));
        backend.addBooking(user, "1003", Session.hours(-50), Session.hours(-48));

        BookingTabsActivity activity = Robolectric.buildActivity(BookingTabsActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        Waits.until(() -> pager.getAdapter() != null);
        ViewPagerAdapter tabs = (ViewPagerAdapter) pager.getAdapter();
        assertEquals(2, tabs.getCount());
        assertEquals("active", tabs.getPageId(0));
        assertEquals("expired", tabs.getPageId(1));

        ListView active = tabs.getItem(0).getView().findViewById(R.id.lvDefault);
        HeaderViewListAdapter rows = (HeaderViewListAdapter) active.getAdapter();
        assertEquals(1, rows.getWrappedAdapter().getCount());
        rows.getWrappedAdapter().getView(0, null, active).performClick();

        ShadowActivity.IntentForResult detail = Session.started(activity, BookingDetailActivity.class);
        assertEquals(9, detail.requestCode);
        assertEquals(coming, ((BookingListDetail) detail.intent.getSerializableExtra("intent_booking")).getId());
    }
}
