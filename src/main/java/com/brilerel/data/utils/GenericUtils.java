/*
 * Small Activity and text helpers: hide or show the soft keyboard through the system input method
 * service, and a loose check of email format.
 */
package com.brilerel.data.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.regex.Pattern;

public class GenericUtils {

    public static void hideKeyboard(Activity activity) {
        // Check if no view has focus:
        View view = activity.getCurrentFocus();
        // With no focused view there is no window token to pass to the input method manager, so
        // nothing is hidden.
        if(view == null) return;

        view.clearFocus();

        InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

    }

    public static void showKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static boolean isEmailValid(String email) {
        if(TextUtils.isEmpty(email))
            return false;

        if(!Pattern.compile(".+@.+\\.[a-z]+").matcher(email).matches())
            return false;

        return true;
    }

}
