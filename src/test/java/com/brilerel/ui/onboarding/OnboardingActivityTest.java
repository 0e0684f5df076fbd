/*
 * Robolectric tests of onboarding. One pages through to the login screen. The others take the skip
 * path through the location-permission screen to MainActivity, with permissions granted or denied.
 * In the denial test the test answers each permission request itself, sending back the result
 * intent the system would send under the package manager's request-permission extras.
 */
package com.brilerel.ui.onboarding;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.brilerel.R;
import com.brilerel.support.AppTest;
import com.brilerel.ui.main.MainActivity;
import com.brilerel.ui.user.login.root.UserLoginRootActivity;
import com.brilerel.views.designSystem.buttons.DesignSystemButton;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OnboardingActivityTest extends AppTest {

    /**
     * The extra under which a permission request intent lists the permission names, and under
     * which the answer sends them back.
     */
    private static final String NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";

    /** Three pages, then login; leaving the onboarding accepts the legal conditions. */
    @Test
    public void lastPageAcceptsAndOpensLogin() {
        OnboardingActivity activity = start(OnboardingActivity.class);
        DesignSystemButton button = activity.findViewById(R.id.tvOnboardingButton);
        // Three clicks, with the looper run after each so every page change settles before the
        // next click. The third click leaves onboarding for the login screen.
        for (int page = 0; page < 3; page++) {
            button.performClick();
            ShadowLooper.idleMainLooper();
        }

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserLoginRootActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("intent_init", false));
        assertTrue(db().getLegalConditionsState());
        assertTrue(activity.isFinishing());
    }

    /** Skip asks for the location first; once location and notifications are allowed the map opens. */
    @Test
    public void skipAsksForLocationThenOpensMain() {
        OnboardingActivity onboarding = start(OnboardingActivity.class);
        onboarding.findViewById(R.id.tvSkipButton).performClick();
        Intent next = shadowOf(onboarding).getNextStartedActivity();
        assertEquals(OnboardingLocationPermissionActivity.class.getName(), next.getComponent().getClassName());

        // The permissions are granted before the permission screen starts, so that screen sees
        // them as already held.
        shadowOf(onboarding.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        // Robolectric only records started activities, so the permission screen is started by hand
        // from the intent the onboarding recorded.
        OnboardingLocationPermissionActivity permission = start(OnboardingLocationPermissionActivity.class, next);
        permission.findViewById(R.id.tvAcceptButton).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(MainActivity.class.getName(), shadowOf(permission).getNextStartedActivity().getComponent().getClassName());
    }

    /** Location denied shows its alert and goes on to notifications; notifications denied, the map opens. */
    @Test
    public void deniedPermissionsStillOpenMain() {
        OnboardingActivity onboarding = start(OnboardingActivity.class);
        onboarding.findViewById(R.id.tvSkipButton).performClick();
        OnboardingLocationPermissionActivity permission = start(OnboardingLocationPermissionActivity.class,
                shadowOf(onboarding).getNextStartedActivity());
        // The screen is expected to request location under code 100 and, after that, notifications
        // under code 200.
        tap(permission.findViewById(R.id.tvAcceptButton));
        deny(permission, 100, Manifest.permission.ACCESS_FINE_LOCATION);
        assertEquals(permission.getString(R.string.map_show_current_location_error), message(alert()));
        // Dismissing the location alert lets the screen go on to ask for notifications.
        ok();

        deny(permission, 200, Manifest.permission.POST_NOTIFICATIONS);
        // With both permissions refused, the screen still finishes and starts MainActivity.
        assertTrue(permission.isFinishing());
        started(permission, MainActivity.class);
    }

    /** The system's answer to the screen's request under this code: the user denied the permission. */
    private static void deny(OnboardingLocationPermissionActivity permission, int requestCode, String name) {
        // The request is looked up by its code, so a request made under another code fails here
        // instead of being answered. The first name it asks for must be the expected permission.
        ShadowActivity.IntentForResult request = startedForResult(permission, requestCode);
        assertEquals(name, request.intent.getStringArrayExtra(NAMES)[0]);
        // Mirrors the system's reply: RESULT_OK with parallel arrays of names and grant results.
        // Here that is one name with PERMISSION_DENIED.
        answer(permission, request, Activity.RESULT_OK, new Intent().putExtra(NAMES, new String[] {name})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {PackageManager.PERMISSION_DENIED}));
    }
}
