// Stand-in for Stripe's PaymentLauncher (com.stripe:stripe-android): confirming closes at once and reports, on the
// main looper, Canceled (not paid) unless a test called setNextResult first; that result serves one payment.
package com.stripe.android.payments.paymentlauncher;

import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;

import com.stripe.android.model.ConfirmPaymentIntentParams;

public interface PaymentLauncher {
    Companion Companion = new Companion();

    void confirm(ConfirmPaymentIntentParams params);

    /** Sets what the next confirmation reports (once). */
    static void setNextResult(PaymentResult result) {
        Companion.setNext(result);
    }

    interface PaymentResultCallback {
        void onPaymentResult(PaymentResult paymentResult);
    }

    final class Companion {
        private PaymentResult nextResult;

        private Companion() {
        }

        public PaymentLauncher create(ComponentActivity activity, String publishableKey, String stripeAccountId,
                                      PaymentResultCallback callback) {
            return params -> {
                PaymentResult result = take();
                new Handler(Looper.getMainLooper()).post(() -> callback.onPaymentResult(result));
            };
        }

        synchronized void setNext(PaymentResult result) {
            nextResult = result;
        }

        private synchronized PaymentResult take() {
            PaymentResult result = nextResult != null ? nextResult : PaymentResult.Canceled.INSTANCE;
            nextResult = null;
            return result;
        }
    }
}
