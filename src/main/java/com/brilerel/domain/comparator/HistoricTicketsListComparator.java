/*
 * Sorts tickets by end time, latest first, then by duration, longest first. A missing end date on
 * either ticket, or a ParseException, makes the pair compare equal.
 */
package com.brilerel.domain.comparator;

import com.brilerel.domain.comparator.base.BaseListComparator;
import com.brilerel.domain.entities.api.ticket.Ticket;

import java.text.ParseException;

public class HistoricTicketsListComparator extends BaseListComparator<Ticket> {

    @Override
    public int compare(Ticket ticket, Ticket t1) {

        try {

            if (ticket.getEndDate() == null || t1.getEndDate() == null) return 0;

            int compare = compare(ticket.getEndDate().getTimeInMillis(), t1.getEndDate().getTimeInMillis());
            // The duration tie-break is skipped unless both durations are present, which leaves
            // the result at 0.
            if (compare == 0 && ticket.getDuration() != null && t1.getDuration() != null)
                compare = compare(ticket.getDuration().intValue(), t1.getDuration().intValue());
            return compare;

        } catch (ParseException ex) {

            return 0;

        }

    }

}
