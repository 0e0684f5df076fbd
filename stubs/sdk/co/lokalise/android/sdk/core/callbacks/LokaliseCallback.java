// Stand-in for Lokalise's LokaliseCallback (com.lokalise.android:sdk).
package co.lokalise.android.sdk.core.callbacks;

public interface LokaliseCallback {
    void onTranslationsUpdated(long oldBundleId, long newBundleId);
}
