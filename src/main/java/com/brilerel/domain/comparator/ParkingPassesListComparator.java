/*
 * Sorts passes by duration, shortest first, and within equal durations by price, cheapest first.
 * Both keys are passed in reverse to the numeric base helpers.
 */
package com.brilerel.domain.comparator;

import com.brilerel.domain.comparator.base.BaseListComparator;
import com.brilerel.domain.entities.api.parking.pass.ParkingPass;

public class ParkingPassesListComparator extends BaseListComparator<ParkingPass> {

    @Override
    public int compare(ParkingPass parkingPass, ParkingPass t1) {
        int compare = compare(t1.getDuration(), parkingPass.getDuration());
        if (compare == 0)
            compare = compare(t1.getPrice(), parkingPass.getPrice());
        return compare;
    }

}
