/*
 * Gson-mapped list of purchase ads. getActiveAd returns the first activated ad of the requested
 * type whose language fits the device's default locale, or null when none qualifies.
 */
package com.brilerel.domain.entities.api.banner;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PurchaseAdsList implements Serializable
{
    @SerializedName("items")
    private List<PurchaseAdvertising> items = new ArrayList<>();

    public PurchaseAdsList(){}

    public PurchaseAdsList(List<PurchaseAdvertising> items) {
        this.items = items;
    }

    public PurchaseAdvertising getActiveAd(PurchaseAdvertising.BannerType bannerType) {
        if(items != null) {
            // Scans in list order and returns at the first match. An ad's language passes when it
            // is null or empty, or when it contains the default locale's language
            // case-insensitively, so "es,ca" passes for a locale whose language is "es".
            for (PurchaseAdvertising purchaseAdvertising : items) {
                // A null activated flag counts as not activated.
                if (purchaseAdvertising.getType() == bannerType && Boolean.TRUE.equals(purchaseAdvertising.getActivated())
                        && (purchaseAdvertising.getLanguage() == null || purchaseAdvertising.getLanguage().length()==0 || purchaseAdvertising.getLanguage().toLowerCase().contains(Locale.getDefault().getLanguage().toLowerCase())) ) {
                    return purchaseAdvertising;
                }
            }
        }
       // Also reached when items is null.
       return  null;
    }

    public List<PurchaseAdvertising> getItems() {
        return items;
    }

    public void setItems(List<PurchaseAdvertising> items) {
        this.items = items;
    }
}
