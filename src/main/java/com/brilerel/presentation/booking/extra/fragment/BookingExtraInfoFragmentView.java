/*
 * Screen callbacks for the account-update fragment: setup, success, failure, and token-refresh
 * failure.
 */
package com.brilerel.presentation.booking.extra.fragment;

public interface BookingExtraInfoFragmentView {

    void initView();

    void updateAccountSuccess();

    void updateAccountFailed();

    void refreshTokenError();
}
