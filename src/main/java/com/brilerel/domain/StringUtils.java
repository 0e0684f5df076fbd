/*
 * Static string helper whose capitalize changes only the first character and leaves the rest
 * untouched.
 */
package com.brilerel.domain;

public class StringUtils {

    /**
     * Upper-cases only the first character: "googlePay" gives "GooglePay".
     */
    public static String capitalize(String text) {
        // Null or empty input comes back unchanged.
        if (text == null || text.length() == 0) return text;
        return text.substring(0, 1).toUpperCase() + text.substring(1);
    }
}
