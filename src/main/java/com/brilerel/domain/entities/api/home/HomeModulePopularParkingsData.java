/*
 * Payload of a popular-parkings home module with two parking lists: one under the camel-case key
 * "closerParkings" and one under the snake-case key "popular_parkings".
 */
package com.brilerel.domain.entities.api.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeModulePopularParkingsData implements Serializable {

    @SerializedName("closerParkings")
    private List<HomeModuleParking> closerParkings = new ArrayList<>();

    @SerializedName("popular_parkings")
    private List<HomeModuleParking> popularParkings = new ArrayList<>();

    public List<HomeModuleParking> getCloserParkings() {
        return closerParkings;
    }

    /**
     * Builds a new list of the first five closer parkings in their original order. For example,
     * eight entries give five and three entries give all three. The source list itself is not
     * changed.
     */
    public List<HomeModuleParking> getLimitedCloserParkings() {
        List<HomeModuleParking> limitedParking = new ArrayList<>();
        int counter = 0;
        for(HomeModuleParking parking : closerParkings) {
            if (counter < 5 && counter < closerParkings.size()) {
                limitedParking.add(parking);
                counter ++;
            } else {
                break;
            }
        }
        return limitedParking;
    }

    public List<HomeModuleParking> getPopularParkings() {
        return popularParkings;
    }

}
