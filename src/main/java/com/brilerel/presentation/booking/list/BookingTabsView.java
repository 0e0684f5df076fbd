/*
 * Callbacks the bookings-tab presenter uses: a fetched list, a network failure, or any other
 * error.
 */
package com.brilerel.presentation.booking.list;

import com.brilerel.domain.entities.api.booking.BookingList;
import com.brilerel.presentation.base.BaseView;

public interface BookingTabsView extends BaseView {

    void bookingListSuccess(BookingList bookingList);
    void bookingListError();
    void bookingListNetworkError();
}
