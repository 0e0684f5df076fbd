/*
 * Sorts base rates by external id with the arguments reversed. Numeric ids come out ascending, and
 * String ids come out in reverse compareTo order.
 */
package com.brilerel.domain.comparator;

import com.brilerel.domain.comparator.base.BaseListComparator;
import com.brilerel.domain.entities.api.rate.BaseRateListDetail;

public class BaseRateListComparator extends BaseListComparator<BaseRateListDetail> {

    @Override
    public int compare(BaseRateListDetail baseRateListDetail, BaseRateListDetail t1) {
        return compare(t1.getExternalId(), baseRateListDetail.getExternalId());
    }

}
