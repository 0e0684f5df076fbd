/*
 * Empty view contract for the map calendar; initView comes from BaseView.
 */
package com.brilerel.presentation.main.filters;

import com.brilerel.presentation.base.BaseView;

public interface MapCalendarView extends BaseView {

}
