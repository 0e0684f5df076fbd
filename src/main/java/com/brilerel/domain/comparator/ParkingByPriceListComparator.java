/*
 * Sorts parking results by best pass price and always places results without a price last.
 */
package com.brilerel.domain.comparator;

import com.brilerel.domain.comparator.base.BaseListComparator;
import com.brilerel.domain.entities.api.parking.ParkingSearchDetail;

public class ParkingByPriceListComparator extends BaseListComparator<ParkingSearchDetail> {

    @Override
    public int compare(ParkingSearchDetail parking, ParkingSearchDetail t1) {

        if (parking.getComparatorBestPassPrice() == null)
            return t1.getComparatorBestPassPrice() == null ? 0 : 1;

        if (t1.getComparatorBestPassPrice() == null)
            return -1;

        // When both prices are present, the reversed arguments put the lower numeric price first.
        return compare(t1.getComparatorBestPassPrice(), parking.getComparatorBestPassPrice());

    }

}
