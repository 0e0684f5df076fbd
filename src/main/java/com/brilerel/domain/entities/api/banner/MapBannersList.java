/*
 * Gson-mapped list of map banners that picks which banner to show. getActiveBanner prefers an
 * activated banner of the wanted type tied to a given airport, and otherwise falls back to one of
 * that type with no discriminator.
 */
package com.brilerel.domain.entities.api.banner;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MapBannersList implements Serializable
{
    @SerializedName("items")
    private List<MapBanner> items = new ArrayList<>();

    public MapBannersList(){}

    public MapBannersList(List<MapBanner> items) {
        this.items = items;
    }

    /**
     * The empty airport id fails the length check in the first pass, so only generic banners can
     * be returned.
     */
    public MapBanner getActiveBanner(MapBanner.BannerType bannerType) {
        return getActiveBanner(bannerType, "");
    }

    /**
     * The result is the first match in list order from whichever pass finds one; null is returned
     * when items is null or nothing matches. A null activated flag never matches.
     */
    public MapBanner getActiveBanner(MapBanner.BannerType bannerType, String airportId) {
        MapBanner activeBanner = null;
        if(items != null) {
            for (MapBanner mapBanner : items) {
                // A null activated flag counts as not activated.
                if (mapBanner.getType() == bannerType && Boolean.TRUE.equals(mapBanner.getActivated())) {
                    // Matching is by substring, so airport id "12" matches a discriminator of
                    // "5,12,30".
                    if(mapBanner.getDiscriminator() != null && airportId != null
                            && airportId.length() > 0 && mapBanner.getDiscriminator().contains(airportId)) {
                        activeBanner = mapBanner;
                        break;
                    }
                }
            }
            // Fallback pass, run only when no airport-specific banner matched; it takes a banner
            // whose discriminator is null or empty.
            if(activeBanner == null) {
                for (MapBanner mapBanner : items) {
                    if (mapBanner.getType() == bannerType && Boolean.TRUE.equals(mapBanner.getActivated())) {
                        if(mapBanner.getDiscriminator() == null || mapBanner.getDiscriminator().length() == 0) {
                            activeBanner = mapBanner;
                            break;
                        }
                    }
                }
            }
        }
        return activeBanner;
    }

    public List<MapBanner> getItems() {
        return items;
    }

    public void setItems(List<MapBanner> items) {
        this.items = items;
    }
}
