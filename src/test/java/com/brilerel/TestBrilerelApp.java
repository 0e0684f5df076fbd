/*
 * Runs BrilerelApp with its static state reset first: onCreate calls resetStatics before
 * super.onCreate, so the app's own startup sees empty caches. resetStatics reaches the fields by
 * name through reflection, and a test can call it in its middle to mimic a fresh process.
 */
package com.brilerel;

import androidx.appcompat.app.AppCompatDelegate;

import com.brilerel.data.utils.SharedPreferencesUtils;

import java.lang.reflect.Field;
import java.util.Collection;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The app as every test starts it (robolectric.properties): BrilerelApp, after resetting the static state that in a
 * test JVM outlives each test's application:
 * - the preferences that SharedPreferencesUtils caches (else a test reads the saved user and tokens of the one before);
 * - AppCompat's set of live activity delegates (else a night-mode change recreates activities of earlier tests);
 * - ButterKnife's click debounce flag, which a test that ends right after a click leaves off.
 */
public class TestBrilerelApp extends BrilerelApp {

    @Override
    public void onCreate() {
        resetStatics();
        super.onCreate();
    }

    /** Also what a new process would start from (DBClientImpTest reads the preferences again with it). */
    public static void resetStatics() {
        try {
            for (String name : new String[]{"securedPreferences", "unsecuredPreferences", "securityPreferences"}) {
                staticField(SharedPreferencesUtils.class, name).set(null, null);
            }
            ((Collection<?>) staticField(AppCompatDelegate.class, "sActivityDelegates").get(null)).clear();
            staticField(DebouncingOnClickListener.class, "enabled").set(null, true);
        } catch (ReflectiveOperationException e) {
            // A renamed or removed field surfaces here and fails the start of every test that uses
            // this application, rather than leaving stale state behind.
            throw new IllegalStateException(e);
        }
    }

    private static Field staticField(Class<?> owner, String name) throws NoSuchFieldException {
        // getDeclaredField finds fields declared on owner itself, private ones included, but not
        // inherited ones; setAccessible lets a private field be read and written.
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
