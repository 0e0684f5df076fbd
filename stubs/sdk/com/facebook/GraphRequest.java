// Stand-in for the Facebook SDK's GraphRequest (com.facebook.android:facebook-core): answers the "me" request
// itself, on the main looper. The stand-in's tokens are "fb-" + e-mail (see login.widget.LoginButton), so the
// user is read from the token: {"id", "name", "email"}, narrowed to the "fields" parameter (id always); any
// other token gets a null object.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {
    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> {
            GraphResponse response = execute();
            if (callback != null) callback.onCompleted(response.getJSONObject(), response);
        });
    }

    private GraphResponse execute() {
        String token = accessToken != null ? accessToken.getToken() : null;
        if (token == null || !token.startsWith("fb-") || accessToken.isExpired())
            return new GraphResponse(null);
        String email = token.substring(3);
        String fields = parameters.getString("fields", "id,name");
        try {
            JSONObject me = new JSONObject().put("id", accessToken.getUserId());
            // Facebook gives the profile's name, but here it is the e-mail's local part
            // ("facebook.user" for DEFAULT_ACCOUNT), and any field list holding the text "name",
            // such as "first_name", adds it under "name".
            if (fields.contains("name")) me.put("name", email.substring(0, email.indexOf('@') < 0 ? email.length() : email.indexOf('@')));
            if (fields.contains("email")) me.put("email", email);
            return new GraphResponse(me);
        } catch (JSONException e) {
            return new GraphResponse(null);
        }
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
