// Stand-in for the Places SDK's AddressComponents (com.google.android.libraries.places:places).
package com.google.android.libraries.places.api.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class AddressComponents implements Serializable {
    private final List<AddressComponent> components;

    private AddressComponents(List<AddressComponent> components) {
        this.components = components;
    }

    public static AddressComponents newInstance(List<AddressComponent> components) {
        return new AddressComponents(new ArrayList<>(components));
    }

    public List<AddressComponent> asList() {
        return components;
    }
}
