/*
 * Sorts bookings by start time, earliest first, and breaks ties by end time, earliest first. Both
 * dates are parsed from strings in the API format.
 */
package com.brilerel.domain.comparator;

import com.brilerel.domain.DateUtils;
import com.brilerel.domain.comparator.base.BaseListComparator;
import com.brilerel.domain.entities.api.booking.BookingListDetail;

import java.text.ParseException;

public class ActiveBookingsListComparator extends BaseListComparator<BookingListDetail> {

    @Override
    public int compare(BookingListDetail bookingListDetail, BookingListDetail t1) {

        try {

            // The arguments are reversed, so the earlier start sorts first: starts of 1000 and
            // 2000 ms give compare(2000, 1000) = -1, which places the 1000 booking ahead.
            int compare = compare(
                    DateUtils.stringToMillis(t1.getStartBookingDate(), DateUtils.getFormatAPI()),
                    DateUtils.stringToMillis(bookingListDetail.getStartBookingDate(), DateUtils.getFormatAPI()));
            if (compare == 0)
                compare = compare(
                        DateUtils.stringToMillis(t1.getEndBookingDate(), DateUtils.getFormatAPI()),
                        DateUtils.stringToMillis(bookingListDetail.getEndBookingDate(), DateUtils.getFormatAPI()));
            return compare;

        } catch (ParseException ex) {

            // If either booking's date fails to parse, the pair is treated as equal.
            return 0;

        }

    }

}
