/*
 * Marker view for the passes list that adds nothing to BaseView.
 */
package com.brilerel.presentation.parking.pass;

import com.brilerel.presentation.base.BaseView;

public interface PassesListView extends BaseView {
}
