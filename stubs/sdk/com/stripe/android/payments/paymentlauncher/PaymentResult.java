// Stand-in for Stripe's PaymentResult (com.stripe:stripe-android): Completed, Canceled or Failed.
package com.stripe.android.payments.paymentlauncher;

/**
 * Unlike the library's, these results are not Parcelable, and Failed lacks value equality.
 */
public abstract class PaymentResult {
    private PaymentResult() {
    }

    public static final class Completed extends PaymentResult {
        public static final Completed INSTANCE = new Completed();
    }

    public static final class Canceled extends PaymentResult {
        public static final Canceled INSTANCE = new Canceled();
    }

    public static final class Failed extends PaymentResult {
        private final Throwable throwable;

        public Failed(Throwable throwable) {
            this.throwable = throwable;
        }

        public Throwable getThrowable() {
            return throwable;
        }
    }
}
