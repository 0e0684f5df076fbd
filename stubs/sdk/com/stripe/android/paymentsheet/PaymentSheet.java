// Stand-in for Stripe's PaymentSheet (com.stripe:stripe-android): the sheet closes at once and reports, on the
// main looper, Canceled (not paid).
package com.stripe.android.paymentsheet;

import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;

public class PaymentSheet {
    private final PaymentSheetResultCallback callback;

    public PaymentSheet(ComponentActivity activity, PaymentSheetResultCallback callback) {
        this.callback = callback;
    }

    public void presentWithPaymentIntent(String paymentIntentClientSecret, Configuration configuration) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onPaymentSheetResult(PaymentSheetResult.Canceled.INSTANCE));
    }

    public static final class Configuration {
        private Configuration() {
        }

        public static final class Builder {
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
