// Stand-in for Stripe's GooglePayLauncher (com.stripe:stripe-android): Google Pay reports ready, and the payment
// sheet closes at once reporting, on the main looper, Canceled (not paid) unless a test called setNextResult first;
// that result serves one payment, and a Completed one confirms the payment intent.
package com.stripe.android.googlepaylauncher;

import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;

import com.stripe.android.Stripe;

public class GooglePayLauncher {
    private static Result nextResult;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final ResultCallback resultCallback;

    public GooglePayLauncher(ComponentActivity activity, Config config, ReadyCallback readyCallback, ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
        // Always ready; config is ignored, unlike the SDK, which asks Google Pay whether it can
        // pay.
        main.post(() -> readyCallback.onReady(true));
    }

    /** Sets the result that the next payment reports (once). */
    public static synchronized void setNextResult(Result result) {
        nextResult = result;
    }

    private static synchronized Result takeResult() {
        Result result = nextResult != null ? nextResult : Result.Canceled.INSTANCE;
        nextResult = null;
        return result;
    }

    public void presentForPaymentIntent(String clientSecret) {
        // No sheet opens and Google Pay is not called; the result is setNextResult's or Canceled.
        Result result = takeResult();
        if (result instanceof Result.Completed) Stripe.confirm(clientSecret);
        main.post(() -> resultCallback.onResult(result));
    }

    public static final class Config {
        public Config(GooglePayEnvironment environment, String merchantCountryCode, String merchantName) {
        }
    }

    public interface ReadyCallback {
        void onReady(boolean isReady);
    }

    public interface ResultCallback {
        void onResult(Result result);
    }

    public abstract static class Result {
        private Result() {
        }

        public static final class Completed extends Result {
            public static final Completed INSTANCE = new Completed();
        }

        public static final class Canceled extends Result {
            public static final Canceled INSTANCE = new Canceled();
        }

        public static final class Failed extends Result {
            private final Throwable error;

            public Failed(Throwable error) {
                this.error = error;
            }

            public Throwable getError() {
                return error;
            }
        }
    }
}
