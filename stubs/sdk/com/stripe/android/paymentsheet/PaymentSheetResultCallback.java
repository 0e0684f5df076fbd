// Stand-in for Stripe's PaymentSheetResultCallback (com.stripe:stripe-android).
package com.stripe.android.paymentsheet;

public interface PaymentSheetResultCallback {
    void onPaymentSheetResult(PaymentSheetResult paymentSheetResult);
}
