// Stand-in for Braintree's UserCanceledException (com.braintreepayments.api:braintree-core).
package com.braintreepayments.api;

public class UserCanceledException extends Exception {
    public UserCanceledException(String message) {
        super(message);
    }
}
