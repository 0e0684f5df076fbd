/*
 * Performs one blocking GET of a URL and returns the body as a string, or null on any failure. The
 * call is built through the New Relic OkHttp instrumentation and executed through Firebase
 * Performance's execute wrapper so that it is tracked. Debugger.w logs whatever went wrong.
 */
package com.brilerel.data.network;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;
import com.brilerel.data.utils.Debugger;
import com.brilerel.domain.agreement.network.ApiClient;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ApiClientImp implements ApiClient {

    @Override
    public String singleHttpRequest(String url) {
        String res = null;
        // A new client on each call shares no connection pool or settings with other clients.
        OkHttpClient mClient = new OkHttpClient();
        try {
            Request.Builder mBuilder = new Request.Builder()
                    .url(url);

            Request mRequest;
            if (!(mBuilder instanceof Request.Builder)) {
                mRequest = mBuilder.build();
            } else {
                mRequest = OkHttp3Instrumentation.build(mBuilder);
            }

            Call request;
            if (!(mClient instanceof OkHttpClient)) {
                request = mClient.newCall(mRequest);
            } else {
                request = OkHttp3Instrumentation.newCall(mClient, mRequest);
            }

            // execute blocks the calling thread until the response arrives, so this must not run
            // on Android's main thread.
            Response response = FirebasePerfOkHttpClient.execute(request);

            // Only status 200 counts. A 201 or 204 throws here, is caught below and yields null,
            // just as a malformed URL or a network error does.
            if (response.code() == 200)
                res = response.body().string();
            else throw new IOException(response.message());

        } catch (Exception e) {
            Debugger.w(e.getMessage());
        }
        return res;
    }
}
