/*
 * Models one home-screen module from a JSON list: an id, a view identifier string, a display order
 * and a free-form data payload. Callers turn the identifier string into an enum to pick the module
 * type. They then call the matching typed getter, which re-reads the untyped payload into that
 * module's data class through Gson. Each typed getter parses anew on every call and returns null
 * when the payload is missing or does not parse.
 */
package com.brilerel.domain.entities.api.home;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Locale;

public class HomeModule implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("view_identifier")
    private String viewIdentifier;

    @SerializedName("order")
    private Integer order;

    /**
     * Declared as Object, so Gson leaves the payload in its generic map and list form until a
     * typed getter converts it.
     */
    @SerializedName("data")
    private Object data;

    /***********************************************************************************************
     * Getters
     **********************************************************************************************/

    public HomeModule.HomeModuleIdentifier getIdentifier() {
        // Upper-cases with Locale.ROOT before matching enum names, so "special_offers" becomes
        // SPECIAL_OFFERS. A null identifier or a string with no matching constant falls back to
        // UNKNOWN.
        try {
            return HomeModuleIdentifier.valueOf(viewIdentifier.toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException | NullPointerException e) {
            e.printStackTrace();
            return HomeModuleIdentifier.UNKNOWN;
        }
    }

    public String getId() {
        return id;
    }

    public Integer getOrder() {
        return order;
    }

    public HomeModuleSpecialOffersData getSpecialOffersData() {
        return extractData(HomeModuleSpecialOffersData.class);
    }

    public HomeModulePopularParkingsData getPopularParkingsData() {
        return extractData(HomeModulePopularParkingsData.class);
    }

    public HomeModuleMostReservedParkingsData getMostReservedParkingsData() {
        return extractData(HomeModuleMostReservedParkingsData.class);
    }

    public HomeModuleFavoriteData getFavoriteData() {
        return extractData(HomeModuleFavoriteData.class);
    }

    public HomeModuleCoverageData getCoverageData() {
        return extractData(HomeModuleCoverageData.class);
    }

    private <T> T extractData(Class<T> type) {
        T myObject = null;
        if (data != null) {
            Gson gson = new Gson();
            try {
                // Round-trips the payload: it serializes the generic map back to JSON text, then
                // parses that text into the requested class. The payload keys must therefore match
                // the target class's serialized names.
                myObject = gson.fromJson(gson.toJsonTree(data).toString(), type);
            }catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return myObject;
    }

    /***********************************************************************************************
     * HomeModuleIdentifier
     **********************************************************************************************/

    public enum HomeModuleIdentifier {
        UNKNOWN,
        FAVOURITES,
        RECENTLY_VIEWED,
        MOST_RESERVED_PARKINGS,
        POPULAR_PARKINGS,
        SPECIAL_OFFERS,
        COVERAGE,
        HOME_POPULAR_PARKINGS
    }

}
