/*
 * Gson-mapped parking search result that adds an inside-zone flag, a flag for where its passes
 * came from and a walking time the app fills in. The best-pass getters each run getCheapestPass
 * over the parent's getPasses() again, so the price, public price and duration they report always
 * belong to one and the same pass.
 */
package com.brilerel.domain.entities.api.parking;

import com.google.gson.annotations.SerializedName;
import com.brilerel.domain.entities.api.parking.pass.ParkingPass;

import java.util.List;

/**
 * A search result (GET /v1/search, socket parking-info). The best pass is the cheapest pass with a
 * price: its duration is in hours for the passes of the search, in minutes for passes from the
 * socket (passesFromNext).
 */
public class ParkingSearchDetail extends ParkingListDetail {

    /**
     * Boxed so a missing key stays null; getInMadridCentral reads that null as false.
     */
    @SerializedName("in_madrid_central")
    private Boolean inMadridCentral;

    /**
     * Set by callers through setPassesFromNext; it decides which unit the best pass duration is
     * in.
     */
    private boolean passesFromNext;

    /** Walking time from the searched place; null until it is worked out. */
    private Long walkingTime;

    public boolean getInMadridCentral() {
        return inMadridCentral != null && inMadridCentral;
    }

    public boolean isPassesFromNext() {
        return passesFromNext;
    }

    public void setPassesFromNext(boolean passesFromNext) {
        this.passesFromNext = passesFromNext;
    }

    public Long getWalkingTime() {
        return walkingTime;
    }

    /**
     * Takes a primitive long, so once this setter has run the field can never be null again.
     */
    public void setWalkingTime(long walkingTime) {
        this.walkingTime = walkingTime;
    }

    /**
     * The pass with the lowest positive price, or null when no pass has one.
     */
    public ParkingPass getCheapestPass() {
        // Every pass is scanned: a null, zero or negative price is skipped, and the strict
        // less-than keeps the first of equal prices. Prices null, 0, 12.5, 9.0, 9.0 give the first
        // 9.0 pass; a null or empty list gives null.
        ParkingPass cheapest = null;
        List<ParkingPass> passes = getPasses();
        if (passes != null) {
            for (ParkingPass pass : passes) {
                if (pass.getPrice() != null && pass.getPrice() > 0 && (cheapest == null || pass.getPrice() < cheapest.getPrice()))
                    cheapest = pass;
            }
        }
        return cheapest;
    }

    public Double getBestPassPrice() {
        ParkingPass cheapest = getCheapestPass();
        return (cheapest != null) ? cheapest.getPrice() : null;
    }

    public Double getBestPassPublicPrice() {
        ParkingPass cheapest = getCheapestPass();
        return (cheapest != null) ? cheapest.getParkingPrice() : null;
    }

    public Double getBestPassDuration() {
        ParkingPass cheapest = getCheapestPass();
        return (cheapest != null) ? cheapest.getDuration() : null;
    }

    /**
     * The price the list is sorted by; null (sorted last) when there is no best pass.
     */
    public Double getComparatorBestPassPrice() {
        return getBestPassPrice();
    }
}
