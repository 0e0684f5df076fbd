/*
 * OkHttp interceptor that rebuilds each outgoing request before passing it down the chain. It adds
 * the user agent, an optional bearer token and the session id, all read from DBClient again on
 * every request.
 */
package com.brilerel.data.network;

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;
import com.brilerel.domain.agreement.database.DBClient;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ApiHeadersInterceptor implements Interceptor {

    private DBClient dbClient;

    public ApiHeadersInterceptor(DBClient dbClient){
        this.dbClient = dbClient;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request.Builder mRequest = chain.request().newBuilder();
        // addHeader appends rather than replaces, so a header of the same name already on the
        // request is kept alongside.
        mRequest.addHeader("User-Agent", ApiUrls.getUserAgent());

        String oauthToken = dbClient.getTokens().getToken();
        // NeedsToken is a marker header that is stripped whatever its value. Only the exact string
        // "true" plus a non-empty stored token adds Authorization, so "false" or "True" just
        // strips it, and a request without the marker gets no token.
        String needsToken = chain.request().header(ApiUrls.HEADERS.NEEDS_TOKEN);
        if(needsToken != null) {
            mRequest.removeHeader(ApiUrls.HEADERS.NEEDS_TOKEN);

            if(needsToken.equals("true") && oauthToken != null && oauthToken.length() > 0)
                mRequest.addHeader("Authorization", "Bearer " + oauthToken);
        }

        // The session header is left out when no session id is stored.
        if(dbClient.getUniqueSessionId() != null)
            mRequest.addHeader("x-session-context", dbClient.getUniqueSessionId());


        Request request;
        if( !(mRequest instanceof Request.Builder) ){
            request = mRequest.build();
        } else {
            request = OkHttp3Instrumentation.build(mRequest);
        }
        return chain.proceed(request);
    }
}
