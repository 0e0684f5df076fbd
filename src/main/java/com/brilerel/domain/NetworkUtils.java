/*
 * Classifies a thrown error as a network failure or as a cancellation.
 */
package com.brilerel.domain;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class NetworkUtils {

    public static boolean isNetworkError(Throwable error) {
        // Both named exceptions are IOException subclasses, so any IOException counts unless its
        // message is exactly Canceled.
        return (error instanceof UnknownHostException || error instanceof SocketTimeoutException || error instanceof IOException) && !isCancelError(error);
    }

    public static boolean isCancelError(Throwable error) {
        return error instanceof IOException && "Canceled".equals(error.getMessage());
    }
}
