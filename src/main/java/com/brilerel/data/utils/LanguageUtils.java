/*
 * Turns text containing HTML tags into styled text, first replacing newlines with br tags so line
 * breaks survive, and picks the Html.fromHtml overload by API level.
 */
package com.brilerel.data.utils;

import android.text.Html;
import android.text.Spanned;

public class LanguageUtils {

    public static Spanned fromHtml(String html){
        String newLineReplaced = html.replace("\n", "<br>");

        Spanned result;
        if (SupportVersionUtils.Nougat()) {
            result = Html.fromHtml(newLineReplaced,Html.FROM_HTML_MODE_LEGACY);
        } else {
            result = Html.fromHtml(newLineReplaced);
        }
        return result;
    }

}
