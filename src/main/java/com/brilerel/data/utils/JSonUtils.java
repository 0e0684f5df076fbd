/*
 * Builds a Gson JsonObject from a flat varargs list read as alternating key and value, so ("id",
 * 5, "name", null, "ok", true) gives {"id":5,"ok":true}.
 */
package com.brilerel.data.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class JSonUtils {

    public static JsonObject stringListToJsonFormat(Object... data) {
        String key = null;
        JsonObject jsonObject = new JsonObject();

        for(Object value : data) {

            // A key is pending, so this item is its value; a null or unsupported value still uses
            // up the key and adds nothing.
            if(key != null) {
                if (value != null) {

                    if (value instanceof String)
                        jsonObject.addProperty(key, (String) value);

                    else if (value instanceof Boolean)
                        jsonObject.addProperty(key, (Boolean) value);

                    else if (value instanceof Number)
                        jsonObject.addProperty(key, (Number) value);

                    else if (value instanceof Character)
                        jsonObject.addProperty(key, (Character) value);

                    else if (value instanceof JsonElement)
                        jsonObject.add(key, (JsonElement) value);
                }

                key = null;
            }else {
                // A non-string item where a key is expected is skipped, so the next item is tried
                // as the key; a trailing key with no value is dropped.
                if (value instanceof String)
                    key = (String) value;
            }
        }

        return jsonObject;
    }

}
