// Stand-in for Stripe's PaymentLauncher (com.stripe:stripe-android): confirming closes at once and reports, on the
// main looper, Canceled (not paid) unless a test called Companion.setNextResult first; that result serves one payment,
// and a Completed one confirms the payment intent.
package com.stripe.android.payments.paymentlauncher;

import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;

import com.stripe.android.Stripe;
import com.stripe.android.model.ConfirmPaymentIntentParams;

public interface PaymentLauncher {
    Companion Companion = new Companion();

    void confirm(ConfirmPaymentIntentParams params);

    interface PaymentResultCallback {
        void onPaymentResult(PaymentResult paymentResult);
    }

    final class Companion {
        private PaymentResult nextResult;

        private Companion() {
        }

        /** Sets the result that the next confirmation reports (once). */
        public synchronized void setNextResult(PaymentResult result) {
            nextResult = result;
        }

        private synchronized PaymentResult takeResult() {
            PaymentResult result = nextResult != null ? nextResult : PaymentResult.Canceled.INSTANCE;
            nextResult = null;
            return result;
        }

        public PaymentLauncher create(ComponentActivity activity, String publishableKey, String stripeAccountId,
                                      PaymentResultCallback callback) {
            // No confirmation screen or request: activity, key and account id are ignored, and the
            // result is setNextResult's or Canceled, posted to the main looper.
            return params -> {
                PaymentResult result = takeResult();
                if (result instanceof PaymentResult.Completed) Stripe.confirm(params.getClientSecret());
                new Handler(Looper.getMainLooper()).post(() -> callback.onPaymentResult(result));
            };
        }
    }
}
