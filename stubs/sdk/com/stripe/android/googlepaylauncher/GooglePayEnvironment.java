// Stand-in for Stripe's GooglePayEnvironment (com.stripe:stripe-android).
package com.stripe.android.googlepaylauncher;

public enum GooglePayEnvironment {
    Production, Test
}
