/*
 * Converts dp to whole pixels for the display's density and formats a percentage with at most two
 * decimals.
 */
package com.brilerel.data.utils;

import android.content.res.Resources;
import android.util.TypedValue;

import java.text.DecimalFormat;

public class NumberUtils {

    public static int DpToPx(Resources resources, int dp) {
        // At density 1.5, 10 dp gives 15.0, which rounds to 15.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics()));
    }

    /**
     * 10.0 gives "10%", 10.5 gives "10.5%".
     */
    public static String getPercentString(double percent) {
        return new DecimalFormat("0.##").format(percent) + "%";
    }
}
