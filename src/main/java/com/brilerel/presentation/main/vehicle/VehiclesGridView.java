/*
 * View contract for the vehicles grid screen, adding nothing to BaseView.
 */
package com.brilerel.presentation.main.vehicle;

import com.brilerel.presentation.base.BaseView;

public interface VehiclesGridView extends BaseView {
}
