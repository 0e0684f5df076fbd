/*
 * Contract the booking presenter drives; it adds nothing to BaseView, which supplies initView.
 */
package com.brilerel.presentation.booking;

import com.brilerel.presentation.base.BaseView;

public interface BookingRootSelectorView extends BaseView {

}
