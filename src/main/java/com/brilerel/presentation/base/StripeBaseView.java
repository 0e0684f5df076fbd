/*
 * Views that also decide whether a returned API error is a Stripe payment error.
 */
package com.brilerel.presentation.base;

import com.brilerel.domain.entities.api.error.DefaultApiError;

public interface StripeBaseView extends BaseView {

    boolean checkStripePaymentError(DefaultApiError error);
}
