/*
 * Sorts bookings by start time, latest first, and breaks ties by end time, latest first. Dates are
 * parsed in the API format, and a parse failure makes the pair equal.
 */
package com.brilerel.domain.comparator;

import com.brilerel.domain.DateUtils;
import com.brilerel.domain.comparator.base.BaseListComparator;
import com.brilerel.domain.entities.api.booking.BookingListDetail;

import java.text.ParseException;

public class HistoricBookingsListComparator extends BaseListComparator<BookingListDetail> {

    @Override
    public int compare(BookingListDetail bookingListDetail, BookingListDetail t1) {

        try {

            // The arguments stay in parameter order, so times sort descending: starts of 1000 and
            // 2000 ms give compare(1000, 2000) = 1, which puts the 2000 booking first.
            int compare = compare(
                    DateUtils.stringToMillis(bookingListDetail.getStartBookingDate(), DateUtils.getFormatAPI()),
                    DateUtils.stringToMillis(t1.getStartBookingDate(), DateUtils.getFormatAPI()));
            if (compare == 0)
                compare = compare(
                        DateUtils.stringToMillis(bookingListDetail.getEndBookingDate(), DateUtils.getFormatAPI()),
                        DateUtils.stringToMillis(t1.getEndBookingDate(), DateUtils.getFormatAPI()));
            return compare;

        } catch (ParseException ex) {

            return 0;

        }

    }

}
