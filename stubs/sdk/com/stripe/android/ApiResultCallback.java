// Stand-in for Stripe's ApiResultCallback (com.stripe:stripe-android).
package com.stripe.android;

public interface ApiResultCallback<ResultType> {
    void onSuccess(ResultType result);

    void onError(Exception e);
}
