/*
 * Draws a horizontal rule across the full canvas width in place of the text it covers. getSize
 * returns 0, so the covered characters take no horizontal space. draw then strokes a 2-pixel line
 * in a fixed color at the vertical middle between top and bottom.
 */
package com.brilerel.ui.webview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public class HrSpan extends ReplacementSpan {
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        // For example, top 10 and bottom 30 place the line at y 20.
        int midHeight = (top+bottom)/2;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        paint.setColor(Color.parseColor("#C0C8EB"));
        canvas.drawLine(0, midHeight, canvas.getWidth(), midHeight, paint);
    }
    @Override
    public int getSize(Paint paint, CharSequence text, int start,
                       int end,
                       Paint.FontMetricsInt fm) {
        return 0;
    }
}
