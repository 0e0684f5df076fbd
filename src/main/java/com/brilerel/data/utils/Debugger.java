/*
 * Wraps android.util.Log, using either a fixed default tag or the simple class name of a passed
 * object, and drops null messages. Info, verbose and debug output appear only while FORCE_LOG is
 * true; warnings and errors are logged whenever the message is non-null. Every overload funnels
 * into the tag-and-message forms at the bottom.
 */
package com.brilerel.data.utils;

import android.util.Log;

public class Debugger {

    private static String DEBUG_TAG = "Brilerel";
    public static String RETROFIT_TAG = "RetrofitTag";

    /**
     * Shared and mutable: setting it true anywhere turns on i, v and d output for every caller.
     */
    public static boolean FORCE_LOG = false;


    public static void i(String message) {
        i(DEBUG_TAG, message);
    }

    public static void w(String message) {
        w(DEBUG_TAG, message);
    }

    public static void e(String message) {
        e(DEBUG_TAG, message);
    }

    public static void v(String message) {
        v(DEBUG_TAG, message);
    }

    public static void d(String message) {
        d(DEBUG_TAG, message);
    }

    /**
     * The tag is the simple name of the passed object's runtime class, so passing this logs under
     * the caller's own class name.
     */
    public static void i(String message, Object currentClass) {
        i(currentClass.getClass().getSimpleName(), message);
    }

    public static void w(String message, Object currentClass) {
        w(currentClass.getClass().getSimpleName(), message);
    }

    public static void e(String message, Object currentClass) {
        e(currentClass.getClass().getSimpleName(), message);
    }

    public static void v(String message, Object currentClass) {
        v(currentClass.getClass().getSimpleName(), message);
    }

    public static void d(String message, Object currentClass) {
        d(currentClass.getClass().getSimpleName(), message);
    }

    public static void i(String tag, String message) {
        if (FORCE_LOG && message != null) Log.i(tag, message);
    }

    public static void w(String tag, String message) {
        if (message != null) Log.w(tag, message);
    }

    public static void e(String tag, String message) {
        if (message != null) Log.e(tag, message);
    }

    public static void v(String tag, String message) {
        if (FORCE_LOG && message != null) Log.v(tag, message);
    }

    public static void d(String tag, String message) {
        if (FORCE_LOG && message != null) Log.d(tag, message);
    }

}
