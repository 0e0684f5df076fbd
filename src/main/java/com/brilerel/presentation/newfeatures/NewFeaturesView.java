/*
 * View contract for the new-features screen, adding nothing to BaseView.
 */
package com.brilerel.presentation.newfeatures;

import com.brilerel.presentation.base.BaseView;

public interface NewFeaturesView extends BaseView {
}
