/*
 * Sets the activity window's status bar color from a color resource and, on API 23 and later,
 * turns the light status bar look on or off.
 */
package com.brilerel.data.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;

public class StatusBarUtils {

    public static void changeStatusBarColorResource (Activity activity, int colorResource, boolean lightBar) {
        changeStatusBarColorValue(activity, activity.getResources().getColor(colorResource), lightBar);
    }

    private static void changeStatusBarColorValue(Activity activity, int colorValue, boolean lightBar) {
        // Below API 23 the light status bar flag doesn't exist, so a light request is ignored and
        // the color stays unchanged.
        if(lightBar &&  Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;

        activity.getWindow().setStatusBarColor(colorValue);
        setLightStatusBar(activity, lightBar);
    }

    private static void setLightStatusBar(Activity activity, boolean lightBar) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
            // Only the light bit is set or cleared; the other visibility flags read from the decor
            // view are kept.
            flags = lightBar ? (flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) : (flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            activity.getWindow().getDecorView().setSystemUiVisibility(flags);
        }
    }

}
