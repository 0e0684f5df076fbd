package com.brilerel.ui.booking;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.brilerel.BrilerelApp;
import com.brilerel.domain.agreement.database.DBClient;
import com.brilerel.domain.entities.api.user.User;
import com.brilerel.domain.entities.api.user.UserTokens;
import com.brilerel.stubs.backend.StandInBackend;
import com.brilerel.support.Waits;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * What the area's tests share: a user signed in on the stand-in backend (its session kept in the app as a login
 * does), and ways to wait for a screen and answer its alerts.
 */
public final class Session {

    private Session() {}

    public static DBClient db() {
        return BrilerelApp.get(RuntimeEnvironment.getApplication()).component().getDBClient();
    }

    /** Registers the user (first name, last name, no phone) and signs it in; returns its id. */
    public static String signIn(StandInBackend backend, String email) {
        String id = backend.registerUser(email, "secret123", "Ana", "Lopez");
        db().saveTokens(new Gson().fromJson(backend.login(email, "secret123"), UserTokens.class));
        db().saveUser(new Gson().fromJson(backend.user(id), User.class));
        return id;
    }

    /** Waits until the screen's loading view is gone. */
    public static void idle(Activity activity) {
        Waits.until(() -> {
            View loading = activity.findViewById(com.brilerel.R.id.layoutBaseLoading);
            return loading == null || loading.getVisibility() != View.VISIBLE;
        });
    }

    /** Waits for the latest alert and returns its message. */
    public static AlertDialog alert() {
        Waits.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    public static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        Waits.until(() -> true);
    }

    public static void ok() {
        press(alert(), DialogInterface.BUTTON_POSITIVE);
    }
}
