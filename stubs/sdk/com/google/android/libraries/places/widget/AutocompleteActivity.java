// Stand-in for the Places SDK's AutocompleteActivity (com.google.android.libraries.places:places): a plain search
// screen (a text field and a "Search" button) that returns RESULT_OK with a Place built from the query, read with
// Autocomplete.getPlaceFromIntent; back returns RESULT_CANCELED. The query "Name" gives a locality; "Name, City"
// an address in that city. Coordinates written in the query ("Sol, Madrid 40.4169,-3.7035") are its position;
// without them the place lies at Madrid's centre (40.4168, -3.7038).
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.Place;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AutocompleteActivity extends Activity {
    /**
     * This stub never sets RESULT_ERROR; the real activity returns it, with a Status, when a
     * Places request fails.
     */
    public static final int RESULT_ERROR = 2;

    private static final Pattern COORDINATES = Pattern.compile("(-?\\d{1,2}(?:\\.\\d+)?)\\s*,\\s*(-?\\d{1,3}(?:\\.\\d+)?)\\s*$");

    private EditText query;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        query = new EditText(this);
        query.setHint("Search");
        query.setSingleLine(true);
        query.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        query.setOnEditorActionListener((v, actionId, event) -> {
            search();
            return true;
        });
        Button search = new Button(this);
        search.setText("Search");
        search.setOnClickListener(v -> search());
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(query);
        layout.addView(search);
        setContentView(layout);
    }

    private void search() {
        // The mode and field extras are never read: every Place here carries id, name, address,
        // position, types and address components, whereas the real SDK returns only the requested
        // fields.
        Place place = placeFor(query.getText().toString());
        if (place == null) return;
        setResult(RESULT_OK, new Intent().putExtra(Autocomplete.EXTRA_PLACE, place));
        finish();
    }

    static Place placeFor(String text) {
        text = text.trim();
        LatLng latLng = new LatLng(40.4168, -3.7038);
        Matcher m = COORDINATES.matcher(text);
        if (m.find()) {
            latLng = new LatLng(Double.parseDouble(m.group(1)), Double.parseDouble(m.group(2)));
            text = text.substring(0, m.start()).trim();
        }
        if (text.isEmpty()) return null;
        int comma = text.indexOf(',');
        String name = comma < 0 ? text : text.substring(0, comma).trim();
        List<AddressComponent> components = new ArrayList<>();
        List<Place.Type> types;
        if (comma < 0) {
            types = Arrays.asList(Place.Type.LOCALITY, Place.Type.POLITICAL);
            components.add(AddressComponent.builder(name, Arrays.asList("locality", "political")).setShortName(name).build());
        } else {
            String city = text.substring(comma + 1).trim();
            types = Collections.singletonList(Place.Type.STREET_ADDRESS);
            components.add(AddressComponent.builder(name, Collections.singletonList("route")).setShortName(name).build());
            components.add(AddressComponent.builder(city, Arrays.asList("locality", "political")).setShortName(city).build());
        }
        return Place.builder()
                .setId("place:" + text.toLowerCase(Locale.ROOT))
                .setName(name)
                .setAddress(text)
                .setLatLng(latLng)
                .setTypes(types)
                .setAddressComponents(AddressComponents.newInstance(components))
                .build();
    }
}
