/*
 * Each method reports whether the device's API level is at least the named release, so callers can
 * branch around APIs that older versions lack.
 */
package com.brilerel.data.utils;

import android.os.Build;

public class SupportVersionUtils {

    public static boolean Marshmallow() {
        return android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean Nougat() {
        return android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static boolean NougatMR1() {
        return android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1;
    }

    public static boolean Oreo() {
        return android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

}
