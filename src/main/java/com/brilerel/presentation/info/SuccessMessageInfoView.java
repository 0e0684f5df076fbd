/*
 * View contract for the success-message screen, adding nothing to BaseView.
 */
package com.brilerel.presentation.info;

import com.brilerel.presentation.base.BaseView;

public interface SuccessMessageInfoView extends BaseView {
}
