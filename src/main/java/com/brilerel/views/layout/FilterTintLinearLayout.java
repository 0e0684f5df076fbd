/*
 * Draws a LinearLayout's children through a colour filter. The filter leaves them unchanged while
 * enabled and makes them gray and darker while disabled. setEnabled rebuilds the filter on the
 * shared paint and requests a redraw, and dispatchDraw applies that paint to everything the
 * children draw.
 */
package com.brilerel.views.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class FilterTintLinearLayout extends LinearLayout {

    /**
     * Shared by setEnabled, which replaces its filter, and dispatchDraw, which composites with it.
     */
    private Paint m_paint;

    public FilterTintLinearLayout(Context context) {
        super(context);
        _Init();
    }

    public FilterTintLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        _Init();
    }

    public FilterTintLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        _Init();
    }

    public FilterTintLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        _Init();
    }

    private void _Init() {
        ColorMatrix grayscaleColorMatrix = new ColorMatrix();
        // Until setEnabled is first called, the paint keeps the colours of an enabled layout; one
        // disabled in XML is drawn grayscale only, without the 0.7 dimming.
        grayscaleColorMatrix.setSaturation(isEnabled() ? 1 : 0);

        m_paint = new Paint();
        m_paint.setColorFilter(new ColorMatrixColorFilter(grayscaleColorMatrix));
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        ColorMatrix grayscaleColorMatrix = new ColorMatrix ();
        ColorMatrix scaleColorMatrix = new ColorMatrix ();

        if(enabled){
            grayscaleColorMatrix.setSaturation(1.0f);
            scaleColorMatrix.setScale(1.0f, 1.0f,
                    1.0f, 1.0f);
        } else {
            grayscaleColorMatrix.setSaturation(0.0f);
            // Red, green and blue are scaled by 0.7 while alpha keeps 1.0, so transparency is
            // unchanged.
            scaleColorMatrix.setScale(0.7f, 0.7f,
                    0.7f, 1.0f);
        }

        // setConcat(a, b) applies b first, so pixels are grayed and then dimmed: a gray level of
        // 100 ends at 70.
        grayscaleColorMatrix.setConcat(scaleColorMatrix, grayscaleColorMatrix);

        m_paint.setColorFilter(new ColorMatrixColorFilter(grayscaleColorMatrix));
        // A redraw is needed because only the paint changed, not any child.
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn into an offscreen layer, and the paint's filter is applied to the
        // whole layer when restore composites it back.
        canvas.saveLayer(null, m_paint, Canvas.ALL_SAVE_FLAG);
        super.dispatchDraw(canvas);
        canvas.restore();
    }



}
