package com.brilerel.ui.main;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.gson.Gson;
import com.brilerel.BrilerelApp;
import com.brilerel.R;
import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.entities.api.user.User;
import com.brilerel.domain.entities.api.user.UserTokens;
import com.brilerel.stubs.backend.StandInBackend;
import com.brilerel.support.Waits;
import com.brilerel.ui.newfeatures.NewFeaturesActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import me.crosswall.lib.coverflow.core.PagerContainer;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the main screen's tests share: a device in Madrid with the location permission, a user signed in on the
 * stand-in backend, MainActivity started past its splash, and a few ways to look at and tap the screen.
 */
final class MainScreen {

    static final double LAT = 40.4168, LNG = -3.7038;

    private MainScreen() {}

    /**
     * Lets the answers still on their way land within the test (with its backend state and its app): they post to
     * the main looper, and would otherwise run in the next test, against its app and the reset backend.
     */
    static void settle() {
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static DBClient db() {
        return BrilerelApp.get(app()).component().getDBClient();
    }

    static void deviceInMadrid() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(LAT);
        here.setLongitude(LNG);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /** A returning user: onboarding and what's new already seen. */
    static void seenOnboarding() {
        db().saveLegalConditionsState(true);
        db().saveLastNewFeatureVersionCode(NewFeaturesActivity.getLastFeatureVersionCode());
    }

    /** Registers the user on the backend and keeps its session in the app, as a login does; returns its id. */
    static String signIn(StandInBackend backend, String email) {
        String id = backend.registerUser(email, "secret123", "Ana", "Lopez");
        db().saveTokens(new Gson().fromJson(backend.login(email, "secret123"), UserTokens.class));
        User user = new User();
        user.setId(id);
        user.setUsername(email);
        db().saveUser(user);
        return id;
    }

    static MainActivity start(Intent intent) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Waits.until(() -> main.findViewById(R.id.layoutLoading).getVisibility() == View.GONE);
        return main;
    }

    static void tap(Activity activity, int id) {
        Waits.until(() -> activity.findViewById(id) != null && activity.findViewById(id).isShown());
        activity.findViewById(id).performClick();
        Waits.until(() -> true);
    }

    static boolean shown(Activity activity, int id) {
        return activity.findViewById(id) != null && activity.findViewById(id).isShown();
    }

    static ViewPager pager(Activity activity, int pagerContainerId) {
        return ((PagerContainer) activity.findViewById(pagerContainerId)).getViewPager();
    }

    static int pages(Activity activity, int pagerContainerId) {
        ViewPager pager = pager(activity, pagerContainerId);
        return pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
    }

    /** The page of the pager showing the given position. */
    static View page(Activity activity, int pagerContainerId, int position) {
        return pager(activity, pagerContainerId).findViewWithTag(position);
    }

    static GoogleMap map(MainActivity main) {
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) main.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        Waits.until(() -> map[0] != null);
        return map[0];
    }

    /** Waits for the activity to start a screen of the given class and returns its intent. */
    static Intent started(Activity activity, Class<?> screen) {
        Intent[] found = new Intent[1];
        Waits.until(() -> {
            Intent next;
            while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    static int childCount(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() : 0;
    }
}
