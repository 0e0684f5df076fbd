/*
 * View contract for the map calendar screen, adding nothing to BaseView.
 */
package com.brilerel.presentation.main.calendar;

import com.brilerel.presentation.base.BaseView;

public interface MapCalendarView extends BaseView {
}
