// Stand-in for Braintree's Drop-in client (com.braintreepayments.api:drop-in): the Drop-in screen closes at once;
// the listener hears, on the main looper, a UserCanceledException (nothing linked, nothing paid) unless a test
// called setNextNonce first, then success with a payment method nonce of that text; it serves one launch.
package com.braintreepayments.api;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class DropInClient {
    private static String nextNonce;

    private DropInListener listener;

    /**
     * Both arguments are ignored, unlike Braintree's client, which uses the authorization to reach
     * Braintree's servers.
     */
    public DropInClient(FragmentActivity activity, String authorization) {
    }

    public DropInClient(Fragment fragment, String authorization) {
    }

    /** Sets the nonce the next Drop-in hands back (once); without it the user cancels. */
    public static synchronized void setNextNonce(String nonce) {
        nextNonce = nonce;
    }

    private static synchronized String takeNonce() {
        String nonce = nextNonce;
        nextNonce = null;
        return nonce;
    }

    public void setListener(DropInListener listener) {
        this.listener = listener;
    }

    public void launchDropIn(DropInRequest request) {
        String nonce = takeNonce();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (nonce != null) listener.onDropInSuccess(new DropInResult(new PaymentMethodNonce(nonce)));
            else listener.onDropInFailure(new UserCanceledException("User canceled DropIn."));
        });
    }
}
