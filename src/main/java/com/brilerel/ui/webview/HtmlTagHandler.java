/*
 * Lets Html.fromHtml render hr tags and ignores every other unknown tag. On the opening tag a "-"
 * and a newline are appended. On the closing tag an HrSpan covers those two characters, so a line
 * is drawn in their place.
 */
package com.brilerel.ui.webview;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;

import org.xml.sax.XMLReader;

public class HtmlTagHandler implements Html.TagHandler {

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if(tag.equals("hr")){
            handleHrTag(opening, output);
        }
    }

    private void handleHrTag(boolean opening, Editable output){
        if (opening) {
            output.insert(output.length(), "-\n");
        }
        else {
            // length minus 2 reaches back to the two characters appended when the tag opened.
            output.setSpan(new HrSpan(), output.length() - 2, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

}
