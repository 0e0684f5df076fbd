/*
 * Callbacks the account presenter uses to report the results of loading and updating the user's
 * account.
 */
package com.brilerel.presentation.user.account;

import com.brilerel.domain.entities.api.user.User;
import com.brilerel.presentation.base.BaseView;

public interface UserAccountView extends BaseView {

    // Get account
    public void getAccountFailed();
    public void getAccountSuccess(User user);

    // Update account
    public void updateAccountFailed();
    public void updateAccountSuccess();

}
