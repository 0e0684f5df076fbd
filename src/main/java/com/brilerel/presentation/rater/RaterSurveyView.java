/*
 * Contract for the rater survey screen, adding nothing beyond BaseView.
 */
package com.brilerel.presentation.rater;

import com.brilerel.presentation.base.BaseView;

public interface RaterSurveyView extends BaseView {
}
