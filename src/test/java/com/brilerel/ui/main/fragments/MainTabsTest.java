/*
 * Exercises the tab fragments of MainActivity under Robolectric. Each test seeds backend state
 * such as a sign-in, favourites, bookings, vehicles or tickets before startTabs builds the
 * activity and waits for its bottom navigation. tab() switches the navigation item and fetches the
 * fragment from its container. clicked() performs a click and returns the next started intent,
 * which assertOpens matches by class-name suffix. main is re-read from the controller by
 * splashEnded, because a night-mode switch recreates the activity and leaves older references
 * pointing at a destroyed instance.
 */
package com.brilerel.ui.main.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.R;
import com.brilerel.data.network.ApiUrls;
import com.brilerel.domain.entities.api.booking.BookingListDetail;
import com.brilerel.domain.entities.api.parking.ParkingSearchDetail;
import com.brilerel.domain.entities.domain.LocationPoint;
import com.brilerel.support.AppTest;
import com.brilerel.support.Waits;
import com.brilerel.ui.main.MainActivity;
import com.brilerel.ui.parking.ParkingDetailActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The tab fragments hosted by the real MainActivity, against the stand-in backend. */
public class MainTabsTest extends AppTest {

    /**
     * controller is kept so that controller.get() can return the recreated activity. main is only
     * the copy taken at the last splashEnded call.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() {
        seenOnboarding();
    }

    private void startTabs() {
        // setup() takes the activity through create, start and resume before the splash wait
        // begins.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        splashEnded();
    }

    /** The current MainActivity (switching night mode recreates it) once its splash is over. */
    private void splashEnded() {
        // Polls controller.get() rather than main, because after a recreation main may still point
        // at the old activity. A visible bottom navigation is the sign that the splash has ended.
        Waits.until(() -> controller.get().findViewById(R.id.bottomNavigationView).getVisibility() == View.VISIBLE);
        main = controller.get();
    }

    private <T> T tab(int tabId, int containerId) {
        // Idling the looper lets the fragment transaction commit before findFragmentById runs. The
        // cast is unchecked, so a wrong container type fails only where the caller assigns the
        // result.
        main.selectNavigationBarItem(tabId);
        ShadowLooper.idleMainLooper();
        return (T) main.getSupportFragmentManager().findFragmentById(containerId);
    }

    private Intent clicked(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
        // Returns null when nothing was started. Each call consumes one intent, so successive
        // calls see started activities in order.
        return shadowOf(main).getNextStartedActivity();
    }

    private static void assertOpens(String activity, Intent intent) {
        // The class name is the failure message, so a wrong screen is named in the report. The
        // leading dot stops a shorter name from matching: ".ListActivity" is not a suffix of
        // ".ParkingFavoriteListActivity". A null intent throws NullPointerException instead of
        // failing the assertion.
        assertTrue(intent.getComponent().getClassName(), intent.getComponent().getClassName().endsWith("." + activity));
    }

    /**
     * Home tab: the backend's modules are shown, the favourites module for a signed-in user, the parkings last viewed,
     * the best rated, ratings from each parking's reviews (none without reviews), and the coverage footer.
     */
    @Test
    public void homeShowsTheBackendModules() {
        backend.addFavourite(signIn("ana@example.com"), "1001");
        // Opens one parking detail, and waits for it to load, before the tabs start, so that the
        // home tab has a last-viewed parking to list.
        ParkingDetailActivity viewed = start(ParkingDetailActivity.class, new Intent().putExtra("intent_id", "1002").putExtra("intent_map", MainActivity.MapType.OFFSTREET));
        Waits.until(() -> shown(viewed, R.id.layoutRoot));
        startTabs();
        HomeFragment home = tab(R.id.navigation_home, R.id.layoutHomeFragment);
        Waits.until(() -> home.layoutDynamicModules.getChildCount() > 0);

        assertTrue(backend.requests().contains("GET /next/content-modules/home/1"));
        assertTrue(home.layoutDynamicModules.findViewById(R.id.tvSeeAllButton) != null);
        // Six module views are expected. Children 1 and 3 are RecyclerViews holding one parking
        // each, and child 2 is the ListView checked below.
        assertEquals(6, home.layoutDynamicModules.getChildCount());
        assertEquals(1, ((RecyclerView) home.layoutDynamicModules.getChildAt(1).findViewById(R.id.rvParkings)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) home.layoutDynamicModules.getChildAt(3).findViewById(R.id.rvParkings)).getAdapter().getItemCount());
        ListView nearby = home.layoutDynamicModules.getChildAt(2).findViewById(R.id.lvParkings);
        for (int i = 0; i < nearby.getAdapter().getCount(); i++) {
            // getView with a null convertView inflates every row, including rows that are off
            // screen. Only the reviewed title may show its review layout, with a score of 4.0.
            View row = nearby.getAdapter().getView(i, null, nearby);
            boolean reviewed = "Plaza Mayor Parking".equals(text(row, R.id.tvTitle));
            assertEquals(reviewed, row.findViewById(R.id.layoutReview).getVisibility() == View.VISIBLE);
            if (reviewed) assertEquals("4.0", text(row, R.id.tvGlobalScore));
        }
        assertEquals("6 parkings", home.tvInfoParkings.getText().toString());
        // The anonymous menu stays hidden because a user was signed in before the tabs started.
        assertEquals(View.GONE, home.layoutAnonymousMenu.getVisibility());
    }

    /** Home tab on a Turkish device: the favourites module, whose identifier holds an i, is shown too. */
    @Test
    @Config(qualifiers = "tr-rTR")
    public void homeShowsTheFavouritesOnATurkishDevice() {
        backend.addFavourite(signIn("ana@example.com"), "1001");
        startTabs();
        HomeFragment home = tab(R.id.navigation_home, R.id.layoutHomeFragment);
        Waits.until(() -> home.layoutDynamicModules.getChildCount() > 0);

        assertTrue(home.layoutDynamicModules.findViewById(R.id.tvSeeAllButton) != null);
    }

    /** Home tab: one active booking shows its card, which opens that booking. */
    @Test
    public void activeBookingCardOpensTheBooking() {
        // Starts one hour ago (3,600,000 ms) and ends two hours from now (7,200,000 ms), so the
        // booking is active while the test runs.
        String booking = backend.addBooking(signIn("ana@example.com"), "1002", System.currentTimeMillis() - 3_600_000L, System.currentTimeMillis() + 7_200_000L);
        startTabs();
        HomeFragment home = tab(R.id.navigation_home, R.id.layoutHomeFragment);
        Waits.until(() -> home.layoutActiveBookings.getVisibility() == View.VISIBLE);

        assertEquals("You have an active booking", home.tvActiveBookings.getText().toString());
        Intent intent = clicked(home.layoutActiveBookings);
        assertOpens("BookingDetailActivity", intent);
        // The booking object must arrive as a Serializable extra carrying the same id the backend
        // returned.
        assertEquals(booking, ((BookingListDetail) intent.getSerializableExtra("intent_booking")).getId());
    }

    /** Home tab: a favourite's card opens its parking's detail, "see all" the favourites, "see more" the map around the user. */
    @Test
    public void homeOpensAParkingTheFavouritesAndTheMap() {
        backend.addFavourite(signIn("ana@example.com"), "1002");
        startTabs();
        HomeFragment home = tab(R.id.navigation_home, R.id.layoutHomeFragment);
        Waits.until(() -> home.layoutDynamicModules.findViewById(R.id.tvSeeAllButton) != null);
        RecyclerView favourites = home.layoutDynamicModules.findViewById(R.id.rvParkings);
        // frames(50) inside the poll gives the RecyclerView layout passes until it has children.
        // findViewById returns the first rvParkings in module order.
        Waits.until(() -> {
            frames(50);
            return favourites.getChildCount() > 0;
        });

        favourites.getChildAt(0).findViewById(R.id.layoutRoot).performClick();
        // This click starts its activity for a result, so the intent is read with
        // getNextStartedActivityForResult and its request code is checked as well.
        ShadowActivity.IntentForResult parking = shadowOf(main).getNextStartedActivityForResult();
        assertOpens("ParkingDetailActivity", parking.intent);
        assertEquals(6, parking.requestCode);
        // The captured intent is actually started to prove it carries the right parking, which is
        // checked through the detail title.
        ParkingDetailActivity detail = start(ParkingDetailActivity.class, parking.intent);
        Waits.until(() -> shown(detail, R.id.layoutRoot));
        assertEquals("Sol Centro", text(detail.getWindow().getDecorView(), R.id.tvTitle));

        assertOpens("ParkingFavoriteListActivity", clicked(home.layoutDynamicModules.findViewById(R.id.tvSeeAllButton)));
        // "See more" switches MainActivity to its map instead of starting an activity. It is
        // checked through the map fragment's visibility and the map type.
        home.layoutDynamicModules.findViewById(R.id.tvSeeMoreButton).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(main.findViewById(R.id.layoutMapFragment).isShown());
        assertEquals(MainActivity.MapType.OFFSTREET, main.getMapType());
    }

    /** Home tab signed out: register, login and help entries. */
    @Test
    public void anonymousMenuOpensRegisterLoginAndHelp() {
        startTabs();
        HomeFragment home = tab(R.id.navigation_home, R.id.layoutHomeFragment);
        assertEquals(View.VISIBLE, home.layoutAnonymousMenu.getVisibility());

        home.getView().findViewById(R.id.tvRegisterButton).performClick();
        // Register is opened for a result, unlike login and help, which are read with
        // getNextStartedActivity.
        ShadowActivity.IntentForResult register = shadowOf(main).getNextStartedActivityForResult();
        assertOpens("RegisterActivity", register.intent);
        assertEquals(17, register.requestCode);
        ShadowLooper.idleMainLooper();
        assertOpens("LoginActivity", clicked(home.getView().findViewById(R.id.tvLoginButton)));
        Intent help = clicked(home.getView().findViewById(R.id.layoutHelpButton));
        assertOpens("WebViewActivity", help);
        assertEquals(ApiUrls.getHelpUrl(), help.getStringExtra("intent_url"));
    }

    /**
     * Several active bookings and tickets: their counts on the bookings tab and its badge, and on the home cards; the
     * tab's buttons and the home cards open the two lists.
     */
    @Test
    public void bookingsTabCountsAndOpensTheLists() {
        String user = signIn("ana@example.com");
        long now = System.currentTimeMillis();
        // Two bookings starting now plus two tickets on one vehicle give two items of each kind.
        backend.addBooking(user, "1001", now, now + 3_600_000L);
        backend.addBooking(user, "1002", now, now + 7_200_000L);
        String vehicle = backend.addVehicle(user, "1234ABC", "Seat", "Ibiza");
        backend.addTicket(user, "11", vehicle, 60);
        backend.addTicket(user, "12", vehicle, 90);
        startTabs();
        BookingSelectorFragment bookings = tab(R.id.navigation_booking, R.id.layoutBookingFragment);
        // Both dot counters load on their own, so the test waits until each reads "2".
        Waits.until(() -> "2".equals(bookings.tvTicketDot.getText().toString()) && "2".equals(bookings.tvBookingDot.getText().toString()));

        BottomNavigationView navigation = main.findViewById(R.id.bottomNavigationView);
        // The badge sums both kinds: 2 bookings + 2 tickets = 4.
        assertEquals(4, navigation.getBadge(R.id.navigation_booking).getNumber());
        assertOpens("BookingTabsActivity", clicked(bookings.getView().findViewById(R.id.layoutBookingButton)));
        Intent tickets = clicked(bookings.getView().findViewById(R.id.layoutTicketButton));
        assertOpens("TicketTabsActivity", tickets);
        // Only the presence of the extra is checked, not its value.
        assertTrue(tickets.hasExtra("intent_onstreet_enabled"));

        HomeFragment home = tab(R.id.navigation_home, R.id.layoutHomeFragment);
        // With two bookings the card switches to the plural text, whereas a single booking reads
        // "You have an active booking".
        assertEquals("You have 2 active bookings", home.tvActiveBookings.getText().toString());
        assertEquals(View.VISIBLE, home.layoutActiveTickets.getVisibility());
        assertOpens("BookingTabsActivity", clicked(home.layoutActiveBookings));
        assertOpens("TicketTabsActivity", clicked(home.layoutActiveTickets));
    }

    /** Profile tab: the user's name, the account menus, five quick taps on the version, and the dark-mode cycle. */
    @Test
    public void profileTabMenusAndDarkMode() {
        signIn("ana@example.com");
        startTabs();
        UserProfileFragment profile = tab(R.id.navigation_profile, R.id.layoutUserProfileFragment);
        assertEquals("Ana Lopez", profile.tvMainUserName.getText().toString());
        assertOpens("PaymentsListActivity", clicked(profile.getView().findViewById(R.id.layoutPaymentMethodButton)));
        assertOpens("ParkingFavoriteListActivity", clicked(profile.getView().findViewById(R.id.layoutFavoriteButton)));
        // The taps happen without time advancing. Four of them start nothing, and only the fifth
        // opens SnakeActivity.
        for (int tap = 1; tap < 5; tap++) profile.tvVersion.performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        profile.tvVersion.performClick();
        assertOpens("SnakeActivity", shadowOf(main).getNextStartedActivity());

        int[] cycle = {AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM};
        // Each click moves to the next mode, so the order no, yes, follow-system assumes the first
        // click yields MODE_NIGHT_NO. The activity recreates after every click, so splashEnded
        // re-reads main before the next click. Both the stored mode and AppCompatDelegate's
        // default are checked.
        for (int mode : cycle) {
            main.findViewById(R.id.ivDarkModeButton).performClick();
            ShadowLooper.idleMainLooper();
            splashEnded();
            assertEquals(mode, db().getNightMode());
            assertEquals(mode, AppCompatDelegate.getDefaultNightMode());
        }
    }

    /** Full-screen list: the parkings around the searched place, sorted by price on demand, each opening its detail. */
    @Test
    public void parkingListShowsSortsAndOpensParkings() {
        startTabs();
        // Opens the list around a fixed point, then looks the fragment up in its container. The
        // adapter count also includes header rows, if any.
        main.startParkingListFragment(null, new LocationPoint(40.4168, -3.7038), "Puerta del Sol", "Madrid");
        ParkingListFragment list = (ParkingListFragment) main.getSupportFragmentManager().findFragmentById(R.id.layoutListFragment);
        Waits.until(() -> list.lvParking.getAdapter() != null && list.lvParking.getAdapter().getCount() > 3);
        assertTrue(backend.requests().stream().anyMatch(r -> r.startsWith("GET /v1/search")));

        list.getView().findViewById(R.id.tvPriceFilterButton).performClick();
        ShadowLooper.idleMainLooper();
        ListView lv = list.lvParking;
        double previous = 0;
        // Walks only the data rows between headers and footers, checking that prices never
        // decrease. The walk stops at the first null price, so unpriced parkings are not checked,
        // and the first price is only required to be at least 0.
        for (int i = lv.getHeaderViewsCount(); i < lv.getCount() - lv.getFooterViewsCount(); i++) {
            Double price = ((ParkingSearchDetail) lv.getItemAtPosition(i)).getBestPassPrice();
            if (price == null) break;
            assertTrue(price >= previous);
            previous = price;
        }
        ParkingSearchDetail first = (ParkingSearchDetail) lv.getItemAtPosition(lv.getHeaderViewsCount());
        // populateItems creates the ListView's child views, so that getChildAt at the header count
        // returns the first data row.
        shadowOf(lv).populateItems();
        Intent detail = clicked(lv.getChildAt(lv.getHeaderViewsCount()).findViewById(R.id.layoutParking));
        assertOpens("ParkingDetailActivity", detail);
        // The first data row after sorting must open the detail for that same parking id.
        assertEquals(first.getId(), detail.getSerializableExtra("intent_id"));
    }
}
