/*
 * View contract for the on-street cities list screen, adding nothing to BaseView.
 */
package com.brilerel.presentation.onstreet;

import com.brilerel.presentation.base.BaseView;

public interface OnstreetCitiesListView extends BaseView {
}
