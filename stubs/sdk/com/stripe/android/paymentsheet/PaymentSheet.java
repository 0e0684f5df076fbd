// Stand-in for Stripe's PaymentSheet (com.stripe:stripe-android): the sheet closes at once and reports, on the
// main looper, Canceled (not paid) unless a test called setNextResult first; that result serves one payment, and a
// Completed one confirms the payment intent.
package com.stripe.android.paymentsheet;

import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;

import com.stripe.android.Stripe;

public class PaymentSheet {
    private static PaymentSheetResult nextResult;

    private final PaymentSheetResultCallback callback;

    public PaymentSheet(ComponentActivity activity, PaymentSheetResultCallback callback) {
        this.callback = callback;
    }

    /** Sets the result that the next payment reports (once). */
    public static synchronized void setNextResult(PaymentSheetResult result) {
        nextResult = result;
    }

    private static synchronized PaymentSheetResult takeResult() {
        PaymentSheetResult result = nextResult != null ? nextResult : PaymentSheetResult.Canceled.INSTANCE;
        nextResult = null;
        return result;
    }

    public void presentWithPaymentIntent(String paymentIntentClientSecret, Configuration configuration) {
        PaymentSheetResult result = takeResult();
        if (result instanceof PaymentSheetResult.Completed) Stripe.confirm(paymentIntentClientSecret);
        new Handler(Looper.getMainLooper()).post(() -> callback.onPaymentSheetResult(result));
    }

    public static final class Configuration {
        private Configuration() {
        }

        public static final class Builder {
            /**
             * Both the merchant name here and the flag given to allowsDelayedPaymentMethods below
             * are ignored, whereas Stripe's configuration carries them into the sheet it shows.
             */
            public Builder(String merchantDisplayName) {
            }

            public Builder allowsDelayedPaymentMethods(boolean allows) {
                return this;
            }

            public Configuration build() {
                return new Configuration();
            }
        }
    }
}
