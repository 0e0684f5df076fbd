// Stand-in for the Facebook SDK's GraphResponse (com.facebook.android:facebook-core).
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {
    private final JSONObject jsonObject;
    private final String error;

    GraphResponse(JSONObject jsonObject, String error) {
        this.jsonObject = jsonObject;
        this.error = error;
    }

    public JSONObject getJSONObject() {
        return jsonObject;
    }

    /** The error message, or null when the request succeeded. */
    public String getErrorMessage() {
        return error;
    }
}
