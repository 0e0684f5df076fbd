/*
 * Sorts cities by name in parameter order. For String names this is natural compareTo order, with
 * null names placed first.
 */
package com.brilerel.domain.comparator;

import com.brilerel.domain.comparator.base.BaseListComparator;
import com.brilerel.domain.entities.api.zone.CityListDetail;

public class CitiesListComparator extends BaseListComparator<CityListDetail> {

    @Override
    public int compare(CityListDetail cityListDetail, CityListDetail t1) {
        return compare(cityListDetail.getName(), t1.getName());
    }

}
