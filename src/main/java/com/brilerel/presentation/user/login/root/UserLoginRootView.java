/*
 * Result callbacks for the root screen's Facebook and Google sign-in; successes receive the
 * UserTokens, and failures receive no detail.
 */
package com.brilerel.presentation.user.login.root;

import com.brilerel.domain.entities.api.user.UserTokens;
import com.brilerel.presentation.base.BaseView;

public interface UserLoginRootView extends BaseView {

    void facebookLoginSuccess(UserTokens userTokens);

    void facebookLoginFailed();

    void googleLoginSuccess(UserTokens userTokens);

    void googleLoginFailed();
}
