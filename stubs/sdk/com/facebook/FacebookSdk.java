// Stand-in for the Facebook SDK's entry point (com.facebook.android:facebook-core): remembers the application
// context; no Facebook server is reached (see login.widget.LoginButton and GraphRequest).
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static Context applicationContext;

    private FacebookSdk() {
    }

    @Deprecated
    public static synchronized void sdkInitialize(Context context) {
        // Keeps only the context, while Facebook's version also reads the app id and settings.
        applicationContext = context.getApplicationContext();
    }

    public static synchronized boolean isInitialized() {
        return applicationContext != null;
    }
}
