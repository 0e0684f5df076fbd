package com.brilerel.ui.parking;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.brilerel.BrilerelApp;
import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.entities.api.parking.ParkingListDetail;
import com.brilerel.domain.entities.api.user.User;
import com.brilerel.domain.entities.api.user.UserTokens;
import com.brilerel.stubs.backend.StandInBackend;
import com.brilerel.support.Waits;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/** What the parking screens' tests share: a signed-in user, a parking as the backend serves it, starting and reading screens. */
public final class ParkingScreens {

    private ParkingScreens() {}

    public static DBClient db() {
        return BrilerelApp.get(RuntimeEnvironment.getApplication()).component().getDBClient();
    }

    /** Registers the user on the backend and keeps its session in the app, as a login does; returns its id. */
    public static String signIn(StandInBackend backend, String email) {
        String id = backend.registerUser(email, "secret123", "Ana", "Lopez");
        db().saveTokens(new Gson().fromJson(backend.login(email, "secret123"), UserTokens.class));
        User user = new User();
        user.setId(id);
        user.setUsername(email);
        db().saveUser(user);
        return id;
    }

    public static ParkingListDetail parking(StandInBackend backend, String id) {
        return new Gson().fromJson(backend.parking(id), ParkingListDetail.class);
    }

    public static Intent intent(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        Waits.until(() -> true);
        return activity;
    }

    public static boolean shown(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the view, then lets the work it posts run (ButterKnife takes one tap per main-looper turn). */
    public static void tap(View view) {
        view.performClick();
        Waits.until(() -> true);
    }

    /** Lets a few frames pass, so views laid out after the screen started (pagers, fragments) get their children. */
    public static void frames() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** The message of the alert the screen shows. */
    public static String alert() {
        Waits.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** Waits for the activity to start a screen of the given class and returns its intent. */
    public static Intent started(Activity activity, Class<?> screen) {
        Intent[] found = new Intent[1];
        Waits.until(() -> {
            Intent next;
            while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }
}
