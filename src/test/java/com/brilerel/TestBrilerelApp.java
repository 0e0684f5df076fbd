package com.brilerel;

import com.brilerel.data.utils.SharedPreferencesUtils;

import java.lang.reflect.Field;

/**
 * The app as every test starts it (robolectric.properties): BrilerelApp, after dropping the preferences that
 * SharedPreferencesUtils caches in static fields. In a test JVM those statics outlive each test's application, so
 * without this a test would read the files, the saved user and the tokens of the test before it.
 */
public class TestBrilerelApp extends BrilerelApp {

    @Override
    public void onCreate() {
        try {
            for (String name : new String[]{"securedPreferences", "unsecuredPreferences", "securityPreferences"}) {
                Field field = SharedPreferencesUtils.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
