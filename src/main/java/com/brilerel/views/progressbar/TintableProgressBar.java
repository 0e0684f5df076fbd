/*
 * Custom ProgressBar whose indeterminate drawable is recolored with a color resource. Each
 * constructor builds on the platform large progress-bar style and then calls init, which reads an
 * optional color resource from the XML attributes (falling back to colorPrimary) and applies it
 * through tint. tint can also be called later to change the color.
 */
package com.brilerel.views.progressbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.brilerel.R;

public class TintableProgressBar extends ProgressBar {

    /**
     * Color resource id (not a resolved color value) last read from XML; init passes it to tint.
     */
    int tintColorId = R.color.colorPrimary;

    public TintableProgressBar(Context context) {
        // Every constructor passes the platform large style as the default style attribute, so a
        // caller's defStyleAttr argument is not used.
        super(context, null, android.R.attr.progressBarStyleLarge);
        init(null);
    }

    public TintableProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleLarge);
        init(attrs);
    }

    public TintableProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, android.R.attr.progressBarStyleLarge);
        init(attrs);
    }

    public TintableProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, android.R.attr.progressBarStyleLarge, defStyleRes);
        init(attrs);
    }

    private void init(AttributeSet attrs){
        if (attrs != null){
            // Index 0 below is the first attribute of the TintableProgressBar styleable; if it is
            // not set in XML, colorPrimary is kept.
            TypedArray themedAttributes = getContext().getTheme().obtainStyledAttributes(attrs,
                    R.styleable.TintableProgressBar, 0, 0);
            try {
                tintColorId = themedAttributes.getResourceId(0, R.color.colorPrimary);
            } finally {
                // The TypedArray must be recycled even if reading fails, hence the finally block.
                themedAttributes.recycle();
            }
        }
        tint(tintColorId);
    }

    public void tint(int colorId){
        // ContextCompat.getColor resolves the resource id to a color, and SRC_IN keeps the
        // drawable's shape and alpha while replacing its color.
        getIndeterminateDrawable().setColorFilter(
                ContextCompat.getColor(getContext(), colorId),
                PorterDuff.Mode.SRC_IN);
    }
}
