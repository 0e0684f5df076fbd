/*
 * Formats a money amount as styled text. An instance holds the amount and display options, set by
 * the constructor or init and then changed through chained setters. build turns them into a
 * SpannableString: optional division by 100, whole or two-decimal grouped formatting, euro
 * placement by language, prefix and suffix, then shrinking and raising the two decimal digits. The
 * static helpers apply the same decimal styling to text formatted elsewhere and convert between
 * cents and units.
 */
package com.brilerel.data.utils;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import com.brilerel.domain.AppConstants;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class MoneyUtils {

    /**
     * Both patterns group thousands, and the default locale supplies the grouping and decimal
     * symbols.
     */
    private static DecimalFormat moneyWithoutDecimalFormat = new DecimalFormat("#,##0");
    private static DecimalFormat moneyWithDecimalFormat = new DecimalFormat("#,##0.00");

    private double amount;
    private boolean useDivider;
    private boolean showDecimals;
    private boolean changeDecimalsSize;
    private boolean removeSpace;
    private boolean showCurrency;
    private String prefix;
    private String suffix;

    /**
     * Defaults: decimals shown and shrunk, a space kept next to the currency, currency shown, and
     * no prefix or suffix.
     */
    public static MoneyUtils init(double amount,
                                  boolean useDivider){
        return new MoneyUtils(
                amount,
                useDivider,
                true,
                true,
                false,
                true,
                null,
                null);
    }

    public MoneyUtils(double amount,
                      boolean useDivider,
                      boolean showDecimals,
                      boolean changeDecimalsSize,
                      boolean removeSpace,
                      boolean showCurrency,
                      String prefix,
                      String suffix) {
        this.amount = amount;
        this.useDivider = useDivider;
        this.showDecimals = showDecimals;
        this.changeDecimalsSize = changeDecimalsSize;
        this.removeSpace = removeSpace;
        this.showCurrency = showCurrency;
        this.prefix = prefix;
        this.suffix = suffix;
    }

    public MoneyUtils showDecimals(boolean showDecimals){
        this.showDecimals = showDecimals;
        return this;
    }

    public MoneyUtils changeDecimalsSize(boolean changeDecimalsSize){
        this.changeDecimalsSize = changeDecimalsSize;
        return this;
    }

    public MoneyUtils removeSpace(boolean removeSpace){
        this.removeSpace = removeSpace;
        return this;
    }

    public MoneyUtils showCurrency(boolean showCurrency){
        this.showCurrency = showCurrency;
        return this;
    }

    public MoneyUtils setPrefix(String prefix){
        this.prefix = prefix;
        return this;
    }

    public MoneyUtils setSuffix(String suffix){
        this.suffix = suffix;
        return this;
    }

    public SpannableString build(){
        // With useDivider set, an amount of 12345 becomes 123.45 before formatting.
        if(useDivider) amount = getDividedPrice(amount);

        double doubleValue = amount;

        String initialText;
        // A whole value never gets decimals, and clearing showDecimals here also skips the decimal
        // styling below; 123.0 gives "123", 123.45 gives "123.45".
        if (doubleValue == (long) doubleValue || !showDecimals) {
            showDecimals = false;
            initialText = moneyWithoutDecimalFormat.format(doubleValue);
        }else{
            initialText = moneyWithDecimalFormat.format(doubleValue);
        }

        if(showCurrency){
            // English (GB) puts the euro text before the number and other languages put it after;
            // removeSpace drops the space between them.
            if(com.brilerel.domain.LanguageUtils.getLanguageType() == AppConstants.LANGUAGES_TYPE.en_GB){
                initialText = AppConstants.CURRENCY.EURO.toString() + (removeSpace?"":" ") + initialText;
            }else{
                initialText = initialText + (removeSpace?"":" ")+ AppConstants.CURRENCY.EURO.toString();
            }
        }

        if(prefix != null) initialText = prefix + initialText;
        if(suffix != null) initialText = initialText + suffix;

        SpannableString finalText;
        // The separator is the default locale's monetary decimal symbol, looked for in the
        // formatted text.
        String decimalSeparator = Character.toString(DecimalFormatSymbols.getInstance().getMonetaryDecimalSeparator());
        if(showDecimals && changeDecimalsSize && initialText.contains(decimalSeparator)){
            // Example: "123.45" followed by a space and the euro text has its separator at index
            // 3; removing the separator gives "12345…", and indices 3 to 5 cover "45", the two
            // cents digits that get styled.
            int separatorDotIndex = initialText.lastIndexOf(decimalSeparator);

            initialText = initialText.replace(decimalSeparator, "");
            finalText = getDecimalSpannable(new SpannableString(initialText),
                    separatorDotIndex,
                    separatorDotIndex + 2);

        }else{
            finalText = new SpannableString(initialText);
        }

        return finalText;
    }

    /**
     * Styles the decimals of each occurrence of dotString in text that is already built; whole
     * values, after the optional division, are returned unchanged.
     */
    public static SpannableString getFormattedDecimals(SpannableString string, String dotString, double value, boolean useDivider) {
        if(useDivider) value = getDividedPrice(value);

        if(value == (long) value) return string;

        int dot = string.toString().indexOf(dotString);
        while (dot >= 0) {
            if(com.brilerel.domain.LanguageUtils.getLanguageType() == AppConstants.LANGUAGES_TYPE.en_GB){
                // In English (GB) the two characters that end the matched dotString are the
                // decimals.
                string = getDecimalSpannable(string, dot + dotString.length() -2, dot + dotString.length());
            }else{
                // Other languages end the decimals at the smaller of the indexes of the last space
                // and the last currency text in dotString, then style the two characters before
                // that point.
                int lastIndexOfSpace = dotString.lastIndexOf(" ");
                int lastIndexOfCurrency = dotString.lastIndexOf(AppConstants.CURRENCY.EURO.toString());
                int end = dot + Math.min(lastIndexOfSpace, lastIndexOfCurrency);

                string = getDecimalSpannable(string, end-2, end);
            }

            dot = string.toString().indexOf(dotString, dot + 1);
        }

        return string;
    }

    /**
     * Applies bold, 70% size and a lift of 60% of the ascent to the characters from start up to
     * end.
     */
    private static SpannableString getDecimalSpannable(SpannableString spannableString, int start, int end){
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(.7f), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new SuperscriptSpanAdjuster(.6), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static double getDividedPrice(double price) {
        return price / 100;
    }

    /**
     * Rounded to the nearest cent, so 19.99 gives 1999 (a plain cast would give 1998).
     */
    public static int getMultipliedPrice(double price) {
        return (int) Math.round(price * 100);
    }


    /**
     * Raises text by moving the baseline by a fraction of the font ascent; ascent is negative, so
     * adding it shifts the text upward.
     */
    private static class SuperscriptSpanAdjuster extends MetricAffectingSpan {
        double ratio = 0.5;

        public SuperscriptSpanAdjuster() {
        }

        public SuperscriptSpanAdjuster(double ratio) {
            this.ratio = ratio;
        }

        @Override
        public void updateDrawState(TextPaint tp) {
            // The same shift is applied when measuring so the layout matches what is drawn.
            tp.baselineShift += (int) (tp.ascent() * ratio);
        }

        @Override
        public void updateMeasureState(TextPaint tp) {
            tp.baselineShift += (int) (tp.ascent() * ratio);
        }
    }
}
