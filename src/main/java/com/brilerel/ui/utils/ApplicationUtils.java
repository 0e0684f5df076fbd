/*
 * Static helpers the UI calls for the app theme, for strings looked up by key and for intents that
 * leave the app. Key lookup goes through getResourceId and then LokaliseResources, and
 * getApiErrorString builds on it to prefer a bundled text over the server's own. Every outgoing
 * intent (mail, dialer, maps) passes through startExternal. That method skips a null context, adds
 * FLAG_ACTIVITY_NEW_TASK outside an Activity and catches ActivityNotFoundException, so a missing
 * app only prints a stack trace. No state is kept.
 */
package com.brilerel.ui.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDelegate;

import co.lokalise.android.sdk.LokaliseResources;

import com.brilerel.domain.entities.api.error.DefaultApiError;
import com.brilerel.game.snake.SnakeActivity;

import java.util.Locale;

/**
 * App-wide helpers: night mode, strings looked up by name, API error texts and the intents that
 * leave the app (mail, phone, maps).
 */
public class ApplicationUtils {

    /**
     * Takes an AppCompatDelegate night mode; -1 (nothing saved) follows the system.
     */
    public static void toggleNightMode(int nightMode) {
        // Sets the process-wide default, so every AppCompat activity picks up the mode, not only
        // the calling one.
        AppCompatDelegate.setDefaultNightMode(nightMode);
    }

    public static boolean isInNightMode(Resources resources) {
        // Masks uiMode down to its night bits; both UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED
        // give false.
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * Opens the hidden game.
     */
    public static void discoverEasterEggGame(Context context) {
        if (context == null) return;
        Intent intent = new Intent(context, SnakeActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity context
        // such as the application context, and throws without it.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static int getResourceId(Context context, String name, String type, String packageName) {
        // getIdentifier returns 0 when the package has no resource with that name and type.
        return context.getResources().getIdentifier(name, type, packageName);
    }

    /**
     * The localised string whose key is given by name; "" when there is none.
     */
    public static String getStringResource(Context context, String key) {
        if (context == null || TextUtils.isEmpty(key)) return "";
        int id = getResourceId(context, key, "string", context.getPackageName());
        // A 0 id means the key is unknown; returning "" here avoids the
        // Resources.NotFoundException that getString would throw.
        if (id == 0) return "";
        // Read through LokaliseResources instead of context.getString.
        return new LokaliseResources(context).getString(id);
    }

    /**
     * The localised text of a known API error, else the server's own text; "" when there is none.
     */
    public static String getApiErrorString(Context context, DefaultApiError error) {
        if (error == null) return "";
        // The error key doubles as a string resource name; a null or empty key makes
        // getStringResource return "", which falls through to the server's text.
        String localised = getStringResource(context, error.getErrorKey());
        if (!TextUtils.isEmpty(localised)) return localised;
        return error.getErrorString() == null ? "" : error.getErrorString();
    }

    /**
     * A mail to the address in the user's mail app; subject and body may be null.
     */
    public static void sendEmail(Context context, String chooserTitle, String to, String subject, String body) {
        // ACTION_SENDTO with a mailto URI offers only mail apps; EXTRA_EMAIL also carries the
        // address, as the String array that extra expects.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", to, null));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
        if (subject != null) intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        if (body != null) intent.putExtra(Intent.EXTRA_TEXT, body);
        startExternal(context, Intent.createChooser(intent, chooserTitle));
    }

    /**
     * Opens the dialer with the number typed in.
     */
    public static void makePhoneCall(Context context, String phoneNumber) {
        // The number is appended unencoded. ACTION_DIAL only fills in the dialer, so no call
        // permission is needed.
        startExternal(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
    }

    public static void openGoogleMapsLocation(Context context, double latitude, double longitude, String label) {
        // Locale.US keeps a dot as the decimal separator; in a comma locale "%f" would write
        // 40,500000 and break the "lat,lng" pair.
        String point = String.format(Locale.US, "%f,%f", latitude, longitude);
        // For 40.5, -3.7 and the label "A B" the URI is
        // geo:40.500000,-3.700000?q=40.500000,-3.700000(A%20B), which drops a labelled pin at the
        // point.
        Uri uri = Uri.parse("geo:" + point + "?q=" + point + "(" + Uri.encode(label == null ? "" : label) + ")");
        startExternal(context, new Intent(Intent.ACTION_VIEW, uri));
    }

    public static void openGoogleMapsLocation(Context context, String address, String label) {
        // geo:0,0 with a query asks the maps app to search the text; when the address is null, the
        // label is searched instead.
        Uri uri = Uri.parse("geo:0,0?q=" + Uri.encode(address == null ? label : address));
        startExternal(context, new Intent(Intent.ACTION_VIEW, uri));
    }

    private static void startExternal(Context context, Intent intent) {
        if (context == null) return;
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The caller gets no signal that nothing opened.
            e.printStackTrace();
        }
    }
}
