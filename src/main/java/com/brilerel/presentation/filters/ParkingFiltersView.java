/*
 * Marker view for the filters screen that adds nothing beyond BaseView.
 */
package com.brilerel.presentation.filters;

import com.brilerel.presentation.base.BaseView;

public interface ParkingFiltersView extends BaseView {

}
