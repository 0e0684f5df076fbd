/*
 * Callbacks for gift card redemption, where the error argument is null when no API error came with
 * the failure.
 */
package com.brilerel.presentation.gift;

import com.brilerel.domain.entities.api.error.DefaultApiError;
import com.brilerel.presentation.base.BaseView;

public interface AddGiftCardView extends BaseView {
    void redeemGiftCardSuccess();

    void redeemGiftCardError(DefaultApiError error);
}
