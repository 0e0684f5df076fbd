/*
 * Lets a subclass turn a failed payment call's API error into a Stripe payment flow.
 * checkStripePaymentError pulls a status, payment intent id, client secret and optional payment
 * method id from the error and passes them to handlePaymentIntent. That method either starts
 * Stripe's authentication or reports straight away through the abstract hooks. When authentication
 * is started, its outcome comes back through onActivityResult, which reads the shared
 * paymentIntent field to tell the subclass which intent to confirm. onCreate must run before
 * either method because it creates the Stripe client both of them use.
 */
package com.brilerel.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.brilerel.domain.entities.api.error.DefaultApiError;
import com.brilerel.domain.entities.api.payment.StripePaymentError;
import com.brilerel.presentation.base.StripeBaseView;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentAuthConfig;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.PaymentIntentResult;
import com.stripe.android.Stripe;
import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.StripeIntent;

public abstract class StripeBaseActivity extends BaseActivity implements StripeBaseView {

    /**
     * Built in onCreate from the publishable key stored in PaymentConfiguration, so it is null
     * before onCreate runs.
     */
    private Stripe mStripe;
    /**
     * Set by every handlePaymentIntent call and read later in onActivityResult, so it holds the id
     * of the most recently handled intent.
     */
    String paymentIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mStripe = new Stripe(this, PaymentConfiguration.getInstance(this).getPublishableKey());
    }

    /**
     * Returns true when the error was passed to handlePaymentIntent, and false when the caller
     * should treat it as an ordinary error. Only the first matching branch runs: scaNext, then
     * sca, then the message. For example, an error that has both scaNext and sca blocks uses only
     * scaNext, the sole source of a payment method id.
     */
    @Override
    public boolean checkStripePaymentError(DefaultApiError apiError) {
        boolean stripeError = true;

        if (apiError == null) {
            stripeError = false;
        } else if (apiError.getScaNext() != null && apiError.getScaNext().getPaymentintent() != null) {
            handlePaymentIntent(apiError.getScaNext().getStatus(), apiError.getScaNext().getPaymentintent(), apiError.getScaNext().getClientSecret(), apiError.getScaNext().getPaymentMethodId());
        } else if (apiError.getSca() != null && apiError.getSca().getPaymentintent() != null) {
            handlePaymentIntent(apiError.getSca().getStatus(), apiError.getSca().getPaymentintent(), apiError.getSca().getClientSecret(), null);
        } else if (apiError.getMessage() != null) {
            Gson gson = new Gson();
            try {
                // The error message itself is parsed as JSON describing the payment state.
                StripePaymentError paymentError = gson.fromJson(apiError.getMessage(), StripePaymentError.class);
                // A null parse result means there is nothing to handle, so the error counts as
                // non-Stripe.
                if (paymentError == null) {
                    stripeError = false;
                } else {
                    // Unlike the two branches above, this one does not check for a payment intent
                    // id. Any status other than requires-action or succeeded still returns true
                    // and ends in onStripePaymentError.
                    handlePaymentIntent(paymentError.getStatus(), paymentError.getPaymentintent(), paymentError.getClientSecret(), null);
                }
            } catch (JsonSyntaxException e) {
                // A message that is not valid JSON is only logged, and the error falls back to
                // ordinary handling.
                e.printStackTrace();
                stripeError = false;
            }
        } else {
            stripeError = false;
        }

        return stripeError;
    }

    /**
     * The result depends on status alone: requires-action starts authentication, succeeded calls
     * onStripePaymentSuccess, and anything else, including null, calls onStripePaymentError.
     */
    protected void handlePaymentIntent(String status, String paymentIntent, String clientSecret, String paymentMethodId) {
        // Stored before the branch so that onActivityResult can report this intent once
        // authentication returns.
        this.paymentIntent = paymentIntent;

        if (TextUtils.equals(StripeIntent.Status.RequiresAction.getCode(), status)) {
            final PaymentAuthConfig.Stripe3ds2UiCustomization customization = new PaymentAuthConfig.Stripe3ds2UiCustomization.Builder()
                    .build();
            // Sets Stripe's shared 3DS2 configuration to the default UI customization and this
            // timeout before each authentication.
            PaymentAuthConfig.init(new PaymentAuthConfig.Builder()
                    .set3ds2Config(new PaymentAuthConfig.Stripe3ds2Config.Builder()
                            .setTimeout(5)
                            .setUiCustomization(customization)
                            .build())
                    .build());

            // With a payment method id the intent is confirmed using that method; without one,
            // only the intent's pending next action is run using the client secret.
            if (paymentMethodId != null) {
                ConfirmPaymentIntentParams confirmParams = ConfirmPaymentIntentParams
                        .createWithPaymentMethodId(
                                paymentMethodId,
                                clientSecret
                        );

                mStripe.confirmPayment(this, confirmParams);
            } else {
                mStripe.handleNextActionForPayment(this, clientSecret);
            }
        } else if (TextUtils.equals(StripeIntent.Status.Succeeded.getCode(), status)) {
            onStripePaymentSuccess();
        } else {
            onStripePaymentError();
        }
    }

    /**
     * Every activity result is passed to Stripe, the boolean returned by onPaymentResult is
     * ignored, and super still runs so that results of other requests reach the base class.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        mStripe.onPaymentResult(requestCode, data, new ApiResultCallback<PaymentIntentResult>() {
            @Override
            public void onSuccess(PaymentIntentResult paymentIntentResult) {
                StripeIntent.Status status = paymentIntentResult.getIntent().getStatus();

                // Any of these three final statuses goes to onStripePaymentNeedsConfirmation with
                // the stored intent id, not to onStripePaymentSuccess. onStripePaymentSuccess is
                // reached only when the first status passed to handlePaymentIntent was already
                // succeeded.
                if (StripeIntent.Status.RequiresCapture == status ||
                        StripeIntent.Status.RequiresConfirmation == status ||
                        StripeIntent.Status.Succeeded == status) {
                    // EL PAGO SE HA RESUELTO Y SE HAN RESERVADO LOS FONDOS
                    onStripePaymentNeedsConfirmation(paymentIntent);
                } else {
                    // Payment failed, allow retrying with a different payment method or show an error message.
                    onStripePaymentError();
                }
            }

            @Override
            public void onError(Exception e) {
                // Payment request failed - allow retrying using a different payment method or show error.
                onStripePaymentError();
            }
        });
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Called when the status given to handlePaymentIntent is already succeeded and no
     * authentication is needed.
     */
    protected abstract void onStripePaymentSuccess();
    protected abstract void onStripePaymentError();
    /**
     * Receives the intent id saved by the last handlePaymentIntent call.
     */
    protected abstract void onStripePaymentNeedsConfirmation(String paymentIntent);
}
