/*
 * Follows a first start from MainActivity to the home tab, with the device placed in Madrid and no
 * onboarding seen. Each screen is started from the intent the previous one launched, so the chain
 * runs as the app would. Main hands off to onboarding and finishes. Skipping the onboarding starts
 * main again, which fills the home modules from the backend.
 */
package com.brilerel.ui.main;

import android.content.Intent;
import android.view.View;

import com.brilerel.R;
import com.brilerel.support.AppTest;
import com.brilerel.support.Waits;
import com.brilerel.ui.newfeatures.NewFeaturesActivity;
import com.brilerel.ui.onboarding.OnboardingActivity;

import org.junit.Before;
import org.junit.Test;

import static com.brilerel.ui.main.MainScreen.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class AppBootTest extends AppTest {

    @Before
    public void setUp() {
        deviceInMadrid();
    }

    /** A first start goes through BrilerelApp, the onboarding, the splash and lands on the home tab. */
    @Test
    public void firstStartShowsOnboardingThenHomeFilledFromBackend() {
        // The app's component must exist before any screen is started.
        assertNotNull(component());

        MainActivity first = start(MainActivity.class);
        Intent onboarding = started(first, OnboardingActivity.class);
        assertTrue(first.isFinishing());

        OnboardingActivity screen = start(OnboardingActivity.class, onboarding);
        tap(screen, R.id.tvSkipButton);
        MainActivity main = startMain(started(screen, MainActivity.class));

        assertEquals(View.VISIBLE, main.findViewById(R.id.bottomNavigationView).getVisibility());
        assertTrue(shown(main, R.id.layoutHomeFragment));
        // The home modules arrive asynchronously, so the request log is checked only after at
        // least one module is added.
        Waits.until(() -> childCount(main, R.id.layoutDynamicModules) > 0);
        assertTrue(backend.requests().contains("GET /next/content-modules/home/1"));
        assertTrue(backend.requests().contains("GET /v2/rps/city"));
        // The returned intent is unused; the call serves only as the check that the new-features
        // screen was launched.
        started(main, NewFeaturesActivity.class);
    }
}
