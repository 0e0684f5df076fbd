/*
 * Callbacks that RegisterPresenter uses for registration, login, account update and the
 * email-existence check.
 */
package com.brilerel.presentation.user.register;

import com.brilerel.domain.entities.api.error.DefaultApiError;
import com.brilerel.domain.entities.api.user.UserTokens;
import com.brilerel.presentation.base.BaseView;

public interface RegisterView extends BaseView {

    void registrationSuccess();

    void registrationFailed();

    /**
     * Receives the parsed DefaultApiError, which lets the view show more than registrationFailed
     * can.
     */
    void registrationError(DefaultApiError apiError);

    void loginSuccess(UserTokens userTokens);

    void loginFailed();

    void updateAccountSuccess();

    void updateAccountFailed();

    void userAlreadyExist();

    void userNotExist();

}
