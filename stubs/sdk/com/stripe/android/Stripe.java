// Stand-in for Stripe's Stripe class (com.stripe:stripe-android), no Stripe server. confirmPayment,
// handleNextActionForPayment and confirmSetupIntent open the authentication screen as Stripe does
// (startActivityForResult, request codes 50000 and 50001, the intent carrying the client secret); the activity's
// result (a test hands the started intent back, e.g. with Robolectric's receiveResult) goes through
// onPaymentResult / onSetupResult. The intent then has status Canceled (not paid, card not saved) unless a test
// called setNextStatus first; that status serves one result. A payment intent that the result reports as
// authenticated (succeeded, requires capture or confirmation) counts as confirmed by the client (confirmed(),
// which the stand-in backend asks as a backend asks Stripe). createPaymentMethod makes the card's payment
// method locally: id "pm_card_" + last 4 digits + "_" + a running number, or "pm_klarna_" + number.
package com.stripe.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.ConfirmSetupIntentParams;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.model.SetupIntent;
import com.stripe.android.model.StripeIntent;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class Stripe {
    public static final String ACTION_AUTHENTICATE = "com.stripe.android.AUTHENTICATE";
    public static final String EXTRA_CLIENT_SECRET = "client_secret";
    public static final int PAYMENT_REQUEST_CODE = 50000;
    public static final int SETUP_REQUEST_CODE = 50001;

    private static final AtomicInteger paymentMethods = new AtomicInteger();
    private static StripeIntent.Status nextStatus;
    private static final Set<String> confirmedIntents = new HashSet<>();

    private final Handler main = new Handler(Looper.getMainLooper());
    private String lastClientSecret;

    /**
     * context and publishableKey are ignored; no request reaches a Stripe server.
     */
    public Stripe(Context context, String publishableKey) {
    }

    /** Sets the status that the next payment or setup authentication reports (once). */
    public static synchronized void setNextStatus(StripeIntent.Status status) {
        nextStatus = status;
    }

    /** True once a payment result reported the intent (id "pi_N") authenticated. */
    public static synchronized boolean confirmed(String intentId) {
        return confirmedIntents.contains(intentId);
    }

    /** Records the intent of this client secret as confirmed by the client (the payment sheets' completed results). */
    public static synchronized void confirm(String clientSecret) {
        confirmedIntents.add(StripeIntent.idOf(clientSecret));
    }

    private static synchronized StripeIntent.Status takeStatus() {
        StripeIntent.Status status = nextStatus != null ? nextStatus : StripeIntent.Status.Canceled;
        nextStatus = null;
        return status;
    }

    public void confirmPayment(Activity activity, ConfirmPaymentIntentParams params) {
        authenticate(activity, params.getClientSecret(), PAYMENT_REQUEST_CODE);
    }

    public void handleNextActionForPayment(Activity activity, String clientSecret) {
        authenticate(activity, clientSecret, PAYMENT_REQUEST_CODE);
    }

    public void confirmSetupIntent(Activity activity, ConfirmSetupIntentParams params) {
        authenticate(activity, params.getClientSecret(), SETUP_REQUEST_CODE);
    }

    private void authenticate(Activity activity, String clientSecret, int requestCode) {
        lastClientSecret = clientSecret;
        activity.startActivityForResult(new Intent(ACTION_AUTHENTICATE).setPackage(activity.getPackageName())
                .putExtra(EXTRA_CLIENT_SECRET, clientSecret), requestCode);
    }

    public boolean onPaymentResult(int requestCode, Intent data, ApiResultCallback<PaymentIntentResult> callback) {
        if (requestCode != PAYMENT_REQUEST_CODE) return false;
        // A null data or a missing extra falls back to the last secret this instance sent out,
        // where the SDK returns false for null data.
        String secret = secret(data);
        // The status comes from setNextStatus or is Canceled, not from a server lookup as in the
        // SDK; onError is never called.
        PaymentIntent intent = new PaymentIntent(StripeIntent.idOf(secret), secret, takeStatus());
        if (intent.getStatus() == StripeIntent.Status.Succeeded || intent.getStatus() == StripeIntent.Status.RequiresCapture
                || intent.getStatus() == StripeIntent.Status.RequiresConfirmation) {
            confirm(secret);
        }
        main.post(() -> callback.onSuccess(new PaymentIntentResult(intent)));
        return true;
    }

    public boolean onSetupResult(int requestCode, Intent data, ApiResultCallback<SetupIntentResult> callback) {
        if (requestCode != SETUP_REQUEST_CODE) return false;
        String secret = secret(data);
        SetupIntent intent = new SetupIntent(StripeIntent.idOf(secret), secret, takeStatus());
        main.post(() -> callback.onSuccess(new SetupIntentResult(intent)));
        return true;
    }

    private String secret(Intent data) {
        String secret = data != null ? data.getStringExtra(EXTRA_CLIENT_SECRET) : null;
        return secret != null ? secret : lastClientSecret;
    }

    public void createPaymentMethod(PaymentMethodCreateParams params, ApiResultCallback<PaymentMethod> callback) {
        // Ids are made locally from a counter shared by all instances, where the SDK gets them
        // from Stripe's API; the first card ending 4242 gives pm_card_4242_1.
        int n = paymentMethods.incrementAndGet();
        String id = params.getCard() != null ? "pm_card_" + params.getCard().getLast4() + "_" + n : "pm_" + params.getType() + "_" + n;
        PaymentMethod paymentMethod = new PaymentMethod(id, params.getType(), params.getBillingDetails());
        main.post(() -> callback.onSuccess(paymentMethod));
    }
}
