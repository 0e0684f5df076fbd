/*
 * Sorts airports nearest first by passing the distances in reverse to the numeric base helper.
 * Ties in distance are broken by name, passed in parameter order.
 */
package com.brilerel.domain.comparator;

import com.brilerel.domain.comparator.base.BaseListComparator;
import com.brilerel.domain.entities.api.airport.AirportListDetail;

public class AirportsListComparator extends BaseListComparator<AirportListDetail> {

    @Override
    public int compare(AirportListDetail airportListDetail, AirportListDetail t1) {

        int compare = compare(t1.getDistance(), airportListDetail.getDistance());
        if (compare == 0)
            compare = compare(airportListDetail.getName(), t1.getName());
        return compare;

    }

}
