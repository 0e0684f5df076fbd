/*
 * Callbacks through which the profile presenter reports whether fetching the user account
 * succeeded or failed.
 */
package com.brilerel.presentation.user.profile;

import com.brilerel.domain.entities.api.user.User;
import com.brilerel.presentation.base.BaseView;

public interface UserProfileView extends BaseView {

    void getAccountSuccess(User user);

    void getAccountFailed();

}
