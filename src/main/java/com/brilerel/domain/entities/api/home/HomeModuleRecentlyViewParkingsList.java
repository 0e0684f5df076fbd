/*
 * Holds recently viewed parkings and lets callers check for or remove a parking by id. Both checks
 * scan the list in order and compare each parking's id to the given id with equals.
 */
package com.brilerel.domain.entities.api.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeModuleRecentlyViewParkingsList implements Serializable {

    @SerializedName("parkings")
    private List<HomeModuleParking> parkings = new ArrayList<>();


    public HomeModuleRecentlyViewParkingsList() {
        parkings = new ArrayList<>();
    }

    /**
     * Shares the source's list object instead of copying it, so removeParking on either instance
     * changes both.
     */
    public HomeModuleRecentlyViewParkingsList(HomeModuleRecentlyViewParkingsList homeModuleRecentlyViewParkingsList) {
        this.parkings = homeModuleRecentlyViewParkingsList.getParkings();
    }


    public List<HomeModuleParking> getParkings() {
        return parkings;
    }

    public boolean containsParking(String parkingId) {
        for(HomeModuleParking parking : parkings) {
            if (parking.getId().equals(parkingId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes only the first parking whose id matches and then stops. Later duplicates stay, and
     * when nothing matches the list is unchanged.
     */
    public void removeParking(String parkingId) {
        for (int i = 0; i < parkings.size(); i++) {
            HomeModuleParking parking = parkings.get(i);
            if (parking.getId().equals(parkingId)) {
                parkings.remove(i);
                break;
            }
        }
    }

}
