// Stand-in for New Relic's OkHttp 3 instrumentation (com.newrelic.agent.android:android-agent): hands on to OkHttp.
package com.newrelic.agent.android.instrumentation.okhttp3;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class OkHttp3Instrumentation {
    private OkHttp3Instrumentation() {
    }

    public static Request build(Request.Builder builder) {
        return builder.build();
    }

    public static Call newCall(OkHttpClient client, Request request) {
        // The agent wraps this Call; here it's returned unwrapped.
        return client.newCall(request);
    }
}
