// Stand-in for Lokalise's LokaliseResources (com.lokalise.android:sdk): with no downloaded bundle, strings come
// from the app's own resources.
package co.lokalise.android.sdk;

import android.content.Context;
import android.content.res.Resources;

public class LokaliseResources {
    private final Resources resources;

    public LokaliseResources(Context context) {
        resources = context.getResources();
    }

    public String getString(int id) {
        return resources.getString(id);
    }

    public String getString(int id, Object... formatArgs) {
        return resources.getString(id, formatArgs);
    }
}
