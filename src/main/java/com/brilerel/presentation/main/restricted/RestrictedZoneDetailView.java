/*
 * View contract for the restricted-zone detail screen, adding nothing to BaseView.
 */
package com.brilerel.presentation.main.restricted;

import com.brilerel.presentation.base.BaseView;

public interface RestrictedZoneDetailView extends BaseView {
}
