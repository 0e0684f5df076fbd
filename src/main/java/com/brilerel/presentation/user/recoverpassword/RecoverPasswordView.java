/*
 * Outcome callbacks for password recovery; neither one reports why a request failed.
 */
package com.brilerel.presentation.user.recoverpassword;

import com.brilerel.presentation.base.BaseView;

public interface RecoverPasswordView extends BaseView {
    void recoverPasswordSuccess();

    void recoverPasswordFailed();
}
