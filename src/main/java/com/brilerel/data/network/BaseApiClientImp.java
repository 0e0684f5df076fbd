/*
 * Shared helpers for the Retrofit API clients. They turn an HTTP failure into a summary Throwable
 * and a parsed DefaultApiError, and join strings with commas.
 */
package com.brilerel.data.network;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.brilerel.domain.entities.api.error.DefaultApiError;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public abstract class BaseApiClientImp {

    protected Throwable generateError(int code, String message){
        return new Throwable("Error code: "+code+", Message: "+message);
    }

    /**
     * Reading the error body as a string consumes it, so call this once per response. When parsing
     * fails, or Gson returns null as it does for an empty body, a new empty DefaultApiError is
     * returned instead.
     */
    protected DefaultApiError getApiError(Response response){
        Gson mGson = new Gson();
        try {
            DefaultApiError error;

            if (!(mGson instanceof Gson)) {
                error = mGson.fromJson(response.errorBody().string(), DefaultApiError.class);
            } else {
                error = GsonInstrumentation.fromJson(mGson, response.errorBody().string(), DefaultApiError.class);
            }

            if(error != null)
                return error;
        } catch (IOException | JsonSyntaxException e) {
            e.printStackTrace();
        }
        return new DefaultApiError();
    }

    /**
     * Joins with commas: ["list","card"] gives "list,card", and an empty list gives "". A comma is
     * added only once text exists, so ["", "b"] gives "b".
     */
    protected String convertListToString(List<String> list){
        String groups = "";
        for (String group: list) {
            if(groups.length() > 0)
                groups = groups + ",";

            groups = groups + group;
        }
        return groups;
    }
}
