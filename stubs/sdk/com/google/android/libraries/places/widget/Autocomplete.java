// Stand-in for the Places SDK's Autocomplete (com.google.android.libraries.places:places): the intent that opens
// the AutocompleteActivity stand-in, and the readers of its result.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.List;

public final class Autocomplete {
    static final String EXTRA_PLACE = "places/selected_place";
    static final String EXTRA_STATUS = "places/status";
    static final String EXTRA_MODE = "places/mode";
    static final String EXTRA_FIELDS = "places/fields";

    private Autocomplete() {
    }

    public static Place getPlaceFromIntent(Intent intent) {
        Object place = intent.getSerializableExtra(EXTRA_PLACE);
        if (!(place instanceof Place)) throw new IllegalArgumentException("Intent expected to contain a Place.");
        return (Place) place;
    }

    public static Status getStatusFromIntent(Intent intent) {
        String message = intent != null ? intent.getStringExtra(EXTRA_STATUS) : null;
        return new Status(message != null ? 8 : 16, message != null ? message : "Canceled");
    }

    public static class IntentBuilder {
        private final AutocompleteActivityMode mode;
        private final List<Place.Field> fields;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.mode = mode;
            this.fields = fields;
        }

        public Intent build(Context context) {
            ArrayList<String> names = new ArrayList<>();
            for (Place.Field f : fields) names.add(f.name());
            return new Intent(context, AutocompleteActivity.class)
                    .putExtra(EXTRA_MODE, mode.name())
                    .putStringArrayListExtra(EXTRA_FIELDS, names);
        }
    }
}
