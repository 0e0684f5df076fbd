/*
 * Callbacks the extra-info presenter uses to report the final booking call: the created booking
 * id, or an API error object.
 */
package com.brilerel.presentation.booking.extra;

import com.brilerel.domain.entities.api.booking.BookingId;
import com.brilerel.domain.entities.api.error.DefaultApiError;
import com.brilerel.presentation.base.BaseView;

public interface BookingExtraInfoView extends BaseView {

    void createBookingSuccess(BookingId bookingId);
    void createBookingError(DefaultApiError defaultApiError);
}
