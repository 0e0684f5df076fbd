/*
 * Gson-mapped license plate country with its alpha code, a hint flag, and maps of names and hint
 * texts keyed by language.
 */
package com.brilerel.domain.entities.api.booking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public class BookingExtraInfoLicensePlateCountry implements Serializable {

    @SerializedName("alphaCode")
    private String alphaCode;

    @SerializedName("withHintText")
    private boolean withHintText;

    @SerializedName("hintText")
    private Map<String, String> hintText;

    @SerializedName("name")
    private Map<String, String> name;

    /**
     * Returns the entry for the exact key given, and otherwise the "en_GB" entry, which is null if
     * that key is absent as well.
     */
    public String getTranslatedName(String language) {
        if(name.containsKey(language))
            return name.get(language);
        else {
            return name.get("en_GB");
        }
    }

    public Map<String, String> getName() {
        return name;
    }

    public boolean isWithHintText() {
        return withHintText;
    }

    public String getAlphaCode() {
        return alphaCode;
    }

    public Map<String, String> getHintText() {
        return hintText;
    }

}
