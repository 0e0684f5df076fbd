// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config): there is no server; values come
// from the defaults held here (setDefaultsAsync adds or replaces them). A key without a value reads as "",
// as in Firebase. Held defaults: quiz_id "1" (the review quiz the stand-in backend serves), placeholder support
// phones; purchase_ads and stripe_external_payment_methods are unset (no ads, no extra payment methods).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> values = new HashMap<>();

    private FirebaseRemoteConfig() {
        values.put("quiz_id", "1");
        values.put("parkbee_support_phone", "+31 20 000 0000");
        values.put("zenpark_support_phone", "+33 1 00 00 00 00");
        values.put("zenpark_support_phone_schedule", "9:00 - 18:00");
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public String getString(String key) {
        String value = values.get(key);
        return value != null ? value : "";
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        for (Map.Entry<String, Object> e : defaults.entrySet())
            values.put(e.getKey(), e.getValue() == null ? null : String.valueOf(e.getValue()));
        return Tasks.forResult(null);
    }
}
