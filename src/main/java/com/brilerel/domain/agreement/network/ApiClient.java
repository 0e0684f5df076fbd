/*
 * Declares the three API environments and a request that returns its String result directly for a
 * URL.
 */
package com.brilerel.domain.agreement.network;

public interface ApiClient {

    enum EnvironmentType {
        DEVELOPMENT, PRE_PRODUCTION, PRODUCTION
    }

    String singleHttpRequest(final String url);

}
