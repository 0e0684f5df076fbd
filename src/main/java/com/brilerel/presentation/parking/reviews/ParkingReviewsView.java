/*
 * Marker view for parking reviews; everything it offers comes from BaseView.
 */
package com.brilerel.presentation.parking.reviews;

import com.brilerel.presentation.base.BaseView;

public interface ParkingReviewsView extends BaseView {
}
