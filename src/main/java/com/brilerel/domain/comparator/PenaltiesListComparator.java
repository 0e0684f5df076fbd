/*
 * Sorts penalties by creation time, latest first. When both penalties have a payment time, it
 * breaks ties, latest first. A ParseException while reading the dates makes the pair equal.
 */
package com.brilerel.domain.comparator;

import com.brilerel.domain.comparator.base.BaseListComparator;
import com.brilerel.domain.entities.api.penalties.Penalty;

import java.text.ParseException;

public class PenaltiesListComparator extends BaseListComparator<Penalty> {

    @Override
    public int compare(Penalty penalty, Penalty t1) {

        try {
            // The times go in parameter order, so a penalty created at 2000 ms returns -1 against
            // one created at 1000 ms and sorts ahead of it.
            int compare = compare(penalty.getCreatedDate().getCalendar().getTimeInMillis(), t1.getCreatedDate().getCalendar().getTimeInMillis());
            if (compare == 0 && penalty.getPaymentDate() != null && t1.getPaymentDate() != null)
                compare = compare(penalty.getPaymentDate().getCalendar().getTimeInMillis(), t1.getPaymentDate().getCalendar().getTimeInMillis());
            return compare;
        } catch (ParseException ex) {
            return 0;
        }

    }

}
