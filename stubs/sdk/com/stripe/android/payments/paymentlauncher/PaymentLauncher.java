// Stand-in for Stripe's PaymentLauncher (com.stripe:stripe-android): confirming closes at once and reports, on the
// main looper, Canceled (not paid).
package com.stripe.android.payments.paymentlauncher;

import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;

import com.stripe.android.model.ConfirmPaymentIntentParams;

public interface PaymentLauncher {
    Companion Companion = new Companion();

    void confirm(ConfirmPaymentIntentParams params);

    interface PaymentResultCallback {
        void onPaymentResult(PaymentResult paymentResult);
    }

    final class Companion {
        private Companion() {
        }

        public PaymentLauncher create(ComponentActivity activity, String publishableKey, String stripeAccountId,
                                      PaymentResultCallback callback) {
            return params -> new Handler(Looper.getMainLooper()).post(() -> callback.onPaymentResult(PaymentResult.Canceled.INSTANCE));
        }
    }
}
