/*
 * Callbacks that LoginPresenter uses to report each sign-in path; every success receives the
 * UserTokens, and no failure carries any detail.
 */
package com.brilerel.presentation.user.login;

import com.brilerel.domain.entities.api.user.UserTokens;
import com.brilerel.presentation.base.BaseView;

public interface LoginView extends BaseView {

    void loginSuccess(UserTokens userTokens);

    void loginFailed();

    void facebookLoginSuccess(UserTokens userTokens);

    void facebookLoginFailed();

    void googleLoginSuccess(UserTokens userTokens);

    void googleLoginFailed();
}
