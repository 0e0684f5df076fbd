// Stand-in for the Lokalise SDK (com.lokalise.android:sdk): there is no Lokalise server, so no translation bundle
// ever arrives; the app's own string resources are the translations (see LokaliseResources), and the update
// callbacks are kept for a bundle that never comes.
package co.lokalise.android.sdk;

import android.content.Context;

import co.lokalise.android.sdk.core.callbacks.LokaliseCallback;

import java.util.ArrayList;
import java.util.List;

public final class LokaliseSDK {
    private static final List<LokaliseCallback> callbacks = new ArrayList<>();
    private static String projectId;

    private LokaliseSDK() {
    }

    public static synchronized void init(String sdkToken, String projectId, Context context) {
        if (sdkToken == null || sdkToken.isEmpty() || projectId == null || projectId.isEmpty())
            throw new IllegalArgumentException("Lokalise SDK token and project id are required");
        LokaliseSDK.projectId = projectId;
    }

    public static synchronized void addCallback(LokaliseCallback callback) {
        callbacks.add(callback);
    }

    /** Asks for a newer bundle: none is served here, so the current translations stay. */
    public static synchronized void updateTranslations() {
        if (projectId == null) throw new IllegalStateException("LokaliseSDK.init() was not called");
    }
}
