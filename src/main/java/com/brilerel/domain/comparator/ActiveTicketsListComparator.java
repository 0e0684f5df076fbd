/*
 * Sorts tickets by end time, earliest first, then by duration, shortest first. A pair where either
 * ticket has no end date, or where a ParseException is thrown, counts as equal.
 */
package com.brilerel.domain.comparator;

import com.brilerel.domain.comparator.base.BaseListComparator;
import com.brilerel.domain.entities.api.ticket.Ticket;

import java.text.ParseException;

public class ActiveTicketsListComparator extends BaseListComparator<Ticket> {

    @Override
    public int compare(Ticket ticket, Ticket t1) {

        try {

            if (ticket.getEndDate() == null || t1.getEndDate() == null) return 0;

            int compare = compare(t1.getEndDate().getTimeInMillis(), ticket.getEndDate().getTimeInMillis());
            // Duration breaks a tie only when both tickets have one; otherwise equal end times
            // keep the result at 0.
            if (compare == 0 && t1.getDuration() != null && ticket.getDuration() != null)
                compare = compare(t1.getDuration().intValue(), ticket.getDuration().intValue());
            return compare;

        } catch (ParseException ex) {

            return 0;

        }

    }

}
