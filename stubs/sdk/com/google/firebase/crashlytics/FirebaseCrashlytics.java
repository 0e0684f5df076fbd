// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics): no reports leave the device;
// the collection flag and user id are kept in memory, custom keys and log lines logged to logcat.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final String TAG = "Crashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    /**
     * Off until set, whereas Crashlytics collects by default unless the manifest turns it off.
     */
    private boolean collectionEnabled;
    private String userId;

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public void setCustomKey(String key, String value) {
        if (collectionEnabled) Log.i(TAG, key + " = " + value);
    }

    public void setUserId(String id) {
        userId = id;
    }

    public String getUserId() {
        return userId;
    }

    public void log(String message) {
        if (collectionEnabled) Log.i(TAG, message);
    }
}
