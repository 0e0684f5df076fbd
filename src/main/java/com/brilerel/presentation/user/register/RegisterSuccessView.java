/*
 * A marker contract for the registration-success screen; BaseView supplies all of its methods.
 */
package com.brilerel.presentation.user.register;

import com.brilerel.presentation.base.BaseView;

public interface RegisterSuccessView extends BaseView {
}
