package com.brilerel.ui.main;

import android.content.Intent;
import android.view.View;

import com.brilerel.BrilerelApp;
import com.brilerel.R;
import com.brilerel.stubs.backend.StandInBackend;
import com.brilerel.support.Waits;
import com.brilerel.ui.newfeatures.NewFeaturesActivity;
import com.brilerel.ui.onboarding.OnboardingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.brilerel.ui.main.MainScreen.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppBootTest {

    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = StandInBackend.get();
    }

    @After
    public void tearDown() {
        settle();
    }

    @Before
    public void setUp() {
        backend.reset();
        deviceInMadrid();
    }

    /** Job 1: a first start goes through BrilerelApp, the onboarding, the splash and lands on the home tab. */
    @Test
    public void firstStartShowsOnboardingThenHomeFilledFromBackend() {
        assertNotNull(BrilerelApp.get(app()).component());

        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent onboarding = started(first, OnboardingActivity.class);
        assertTrue(first.isFinishing());

        OnboardingActivity screen = Robolectric.buildActivity(OnboardingActivity.class, onboarding).setup().get();
        tap(screen, R.id.tvSkipButton);
        MainActivity main = start(started(screen, MainActivity.class));

        assertEquals(View.VISIBLE, main.findViewById(R.id.bottomNavigationView).getVisibility());
        assertTrue(shown(main, R.id.layoutHomeFragment));
        Waits.until(() -> childCount(main, R.id.layoutDynamicModules) > 0);
        assertTrue(backend.requests().contains("GET /next/content-modules/home/1"));
        assertTrue(backend.requests().contains("GET /v2/rps/city"));
        started(main, NewFeaturesActivity.class);
    }
}
