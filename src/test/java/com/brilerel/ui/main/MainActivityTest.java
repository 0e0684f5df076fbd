package com.brilerel.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.facebook.login.widget.LoginButton;
import com.brilerel.R;
import com.brilerel.support.AppTest;
import com.brilerel.support.Waits;
import com.brilerel.ui.main.fragments.ParkingListFragment;
import com.brilerel.ui.user.legalterms.LegalTermsActivity;

import org.junit.Before;
import org.junit.Test;

import static com.brilerel.ui.main.MainScreen.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTest {

    @Before
    public void setUp() {
        deviceInMadrid();
        seenOnboarding();
    }

    /** Job 2: the bottom navigation shows each tab; the map's list button opens the full-screen list and back. */
    @Test
    public void bottomNavigationSwitchesTabsAndOpensTheParkingList() {
        MainActivity main = startMain(null);

        tap(main, R.id.navigation_booking);
        assertTrue(shown(main, R.id.layoutBookingFragment));
        assertFalse(shown(main, R.id.layoutHomeFragment));
        tap(main, R.id.navigation_profile);
        assertTrue(shown(main, R.id.layoutUserProfileFragment));

        tap(main, R.id.navigation_map);
        assertTrue(shown(main, R.id.layoutMapFragment));
        Waits.until(() -> pages(main, R.id.pagerContainer) > 0);
        tap(main, R.id.layoutParkingListButton);
        assertTrue(shown(main, R.id.layoutListFragment));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.layoutListFragment) instanceof ParkingListFragment);
        Waits.until(() -> ((ListView) main.findViewById(R.id.lvDefault)).getAdapter() != null
                && ((ListView) main.findViewById(R.id.lvDefault)).getAdapter().getCount() > 2);

        tap(main, R.id.tvParkingMapButton);
        assertFalse(shown(main, R.id.layoutListFragment));
        assertEquals(MainActivity.OffstreetMode.MAP, main.getOffstreetMode());
    }

    /** Job 9: Facebook from the home tab, then the legal terms, then the backend's login: the user is signed in. */
    @Test
    public void facebookLoginFromHomeSignsTheUserIn() {
        MainActivity main = startMain(null);
        Waits.until(() -> shown(main, R.id.layoutAnonymousMenu));

        tap(main, R.id.tvFacebookButton);
        Intent legalTerms = started(main, LegalTermsActivity.class);
        shadowOf(main).receiveResult(legalTerms, Activity.RESULT_OK, new Intent().putExtra("intent_accepted", true));

        Waits.until(() -> backend.userId(LoginButton.DEFAULT_ACCOUNT) != null && db().isUserSaved());
        assertEquals(backend.userId(LoginButton.DEFAULT_ACCOUNT), db().getUser().getId());
        assertTrue(backend.requests().contains("POST /next/login/by-facebook"));
        Waits.until(() -> !shown(main, R.id.layoutAnonymousMenu));
        assertNotNull(db().getTokens().getRefreshToken());
    }
}
