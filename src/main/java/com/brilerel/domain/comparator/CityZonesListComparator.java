/*
 * Sorts zone areas by external id in parameter order. String ids ascend by compareTo, and numeric
 * ids descend under the base rule.
 */
package com.brilerel.domain.comparator;

import com.brilerel.domain.comparator.base.BaseListComparator;
import com.brilerel.domain.entities.api.zone.ZoneArea;

public class CityZonesListComparator extends BaseListComparator<ZoneArea> {

    @Override
    public int compare(ZoneArea zoneArea, ZoneArea t1) {
        return compare(zoneArea.getExternalId(), t1.getExternalId());
    }

}
