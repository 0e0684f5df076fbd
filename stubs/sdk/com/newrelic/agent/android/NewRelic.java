// Stand-in for the New Relic agent (com.newrelic.agent.android:android-agent): no data is sent; a manually
// noticed HTTP transaction is written to logcat.
package com.newrelic.agent.android;

import android.util.Log;

import java.util.Map;

public final class NewRelic {
    private NewRelic() {
    }

    public static void noticeHttpTransaction(String url, String httpMethod, int statusCode, long startTimeMs, long endTimeMs,
                                             long bytesSent, long bytesReceived, String responseBody, Map<String, String> params) {
        // Only logs; responseBody and params are ignored, unlike the real agent.
        Log.i("NewRelic", httpMethod + " " + url + " -> " + statusCode + " in " + (endTimeMs - startTimeMs) + " ms, "
                + bytesSent + "/" + bytesReceived + " bytes");
    }
}
