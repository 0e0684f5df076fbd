// Stand-in for the Places SDK entry point (com.google.android.libraries.places:places): holds the API key it is
// initialised with; no Places server is reached (see widget.AutocompleteActivity).
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private static String apiKey;

    private Places() {
    }

    /**
     * The context is ignored here; the real SDK builds its client from it.
     */
    public static synchronized void initialize(Context context, String key) {
        if (key == null || key.isEmpty()) throw new IllegalArgumentException("API Key must not be null or empty.");
        apiKey = key;
    }

    public static synchronized boolean isInitialized() {
        return apiKey != null;
    }
}
