/*
 * Models the reply to a withdraw request: an id and a payment transaction token from JSON, plus a
 * ResponseStats record of the HTTP exchange. That record can come from a responseStats key or be
 * attached later through setResponseStats. ResponseStats holds the URL, method, status code, start
 * and end times, byte counts, raw body and parameters.
 */
package com.brilerel.domain.entities.api.payment;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class PaymentWithdrawResponse {

    @SerializedName("id")
    private String id;

    @SerializedName("payment_transaction_token")
    private String paymentTransactionToken;

    @SerializedName("responseStats")
    private ResponseStats responseStats;

    public PaymentWithdrawResponse() {
    }

    public String getId() {
        return id;
    }

    public String getPaymentTransactionToken() {
        return paymentTransactionToken;
    }

    public ResponseStats getResponseStats() {
        return responseStats;
    }

    public void setResponseStats(ResponseStats responseStats) {
        this.responseStats = responseStats;
    }


    /**
     * Has no no-argument constructor, so its values come from the nine-argument constructor. The
     * fields are package-private, so classes in this package can also change them directly.
     */
    public static class ResponseStats {
        String url;
        String httpMethod;
        int statusCode;
        long startTimeMs;
        long endTimeMs;
        long bytesSent;
        long bytesReceived;
        String responseBody;
        /**
         * Holds the map reference passed in; setParams swaps in a different map as a whole.
         */
        Map<String, String> params;

        public ResponseStats(String url, String httpMethod, int statusCode, long startTimeMs, long endTimeMs, long bytesSent, long bytesReceived, String responseBody, Map<String, String> params) {
            this.url = url;
            this.httpMethod = httpMethod;
            this.statusCode = statusCode;
            this.startTimeMs = startTimeMs;
            this.endTimeMs = endTimeMs;
            this.bytesSent = bytesSent;
            this.bytesReceived = bytesReceived;
            this.responseBody = responseBody;
            this.params = params;
        }

        public String getUrl() {
            return url;
        }

        public String getHttpMethod() {
            return httpMethod;
        }

        public int getStatusCode() {
            return statusCode;
        }

        public long getStartTimeMs() {
            return startTimeMs;
        }

        public long getEndTimeMs() {
            return endTimeMs;
        }

        public long getBytesSent() {
            return bytesSent;
        }

        public long getBytesReceived() {
            return bytesReceived;
        }

        public String getResponseBody() {
            return responseBody;
        }

        public Map<String, String> getParams() {
            return params;
        }

        public void setParams(Map<String, String> params) {
            this.params = params;
        }
    }
}
