package com.brilerel.ui.onboarding;

import android.Manifest;
import android.content.Intent;

import com.brilerel.BrilerelApp;
import com.brilerel.R;
import com.brilerel.stubs.backend.StandInBackend;
import com.brilerel.ui.main.MainActivity;
import com.brilerel.ui.user.login.root.UserLoginRootActivity;
import com.brilerel.views.designSystem.buttons.DesignSystemButton;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OnboardingActivityTest {

    @BeforeClass
    public static void startBackend() {
        StandInBackend.get();
    }

    /** Three pages, then login; leaving the onboarding accepts the legal conditions. */
    @Test
    public void lastPageAcceptsAndOpensLogin() {
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        DesignSystemButton button = activity.findViewById(R.id.tvOnboardingButton);
        for (int page = 0; page < 3; page++) {
            button.performClick();
            ShadowLooper.idleMainLooper();
        }

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserLoginRootActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("intent_init", false));
        assertTrue(BrilerelApp.get(activity).component().getDBClient().getLegalConditionsState());
        assertTrue(activity.isFinishing());
    }

    /** Skip asks for the location first; once location and notifications are allowed the map opens. */
    @Test
    public void skipAsksForLocationThenOpensMain() {
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        onboarding.findViewById(R.id.tvSkipButton).performClick();
        Intent next = shadowOf(onboarding).getNextStartedActivity();
        assertEquals(OnboardingLocationPermissionActivity.class.getName(), next.getComponent().getClassName());

        shadowOf(onboarding.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        OnboardingLocationPermissionActivity permission = Robolectric.buildActivity(OnboardingLocationPermissionActivity.class, next).setup().get();
        permission.findViewById(R.id.tvAcceptButton).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(MainActivity.class.getName(), shadowOf(permission).getNextStartedActivity().getComponent().getClassName());
    }
}
