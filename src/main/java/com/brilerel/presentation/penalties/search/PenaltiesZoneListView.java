/*
 * Adds nothing to BaseView; the zone list presenter only calls initView.
 */
package com.brilerel.presentation.penalties.search;

import com.brilerel.presentation.base.BaseView;

public interface PenaltiesZoneListView extends BaseView {
}
