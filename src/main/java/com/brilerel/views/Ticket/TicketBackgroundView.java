/*
 * Paints a ticket-shaped background on every draw: a filled rounded card, then a colored top band
 * whose color callers change through setZoneColor, then two erasing circles that cut the side
 * notches. The constructor forces a software layer and evens out the padding before any drawing
 * happens. Each draw recomputes all geometry from the current canvas size and padding, so the
 * shape follows resizes with no cached state.
 */
package com.brilerel.views.Ticket;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.brilerel.R;
import com.brilerel.data.utils.NumberUtils;

/**
 * Draws a ticket shape: a rounded rectangle inside the padding, its top band in the zone color, with
 * a semicircular notch cut into the middle of the left and right edges.
 */
public class TicketBackgroundView extends View {

    private Paint whiteRectanglePaint;
    private Paint grayStrokePaint;
    private Paint grayDottedPaint;
    private Paint zoneRectanglePaint;
    private Paint circleMaskPaint;

    public TicketBackgroundView(Context context) {
        this(context, null);
    }

    public TicketBackgroundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TicketBackgroundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The CLEAR-mode notch circles erase into this offscreen software layer, which leaves
        // those pixels transparent over whatever lies behind the view.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        initPadding();
        initPaints();
    }

    /**
     * Replaces all four sides with the largest padding found, counting start and end on API 17 and
     * later; e.g. left 4 and top 12 become 12 on every side, so the card is inset evenly.
     */
    private void initPadding() {
        int left, top, right, bottom;
        left = getPaddingLeft();
        top = getPaddingTop();
        right = getPaddingRight();
        bottom = getPaddingBottom();

        int start = 0, end = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            start = getPaddingStart();
            end = getPaddingEnd();
        }

        int newPadding = Math.max(left, Math.max(top, Math.max(right, Math.max(bottom, Math.max(start, end)))));
        setPadding(newPadding, newPadding, newPadding, newPadding);
    }

    private void initPaints() {
        whiteRectanglePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        whiteRectanglePaint.setColor(ContextCompat.getColor(getContext(), R.color.grey_d5d5d5));
        whiteRectanglePaint.setStyle(Paint.Style.FILL);

        grayStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        grayStrokePaint.setColor(ContextCompat.getColor(getContext(), R.color.gray_4));
        grayStrokePaint.setStyle(Paint.Style.STROKE);
        grayStrokePaint.setStrokeWidth(NumberUtils.DpToPx(getResources(), 1));

        grayDottedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        grayDottedPaint.setColor(ContextCompat.getColor(getContext(), R.color.gray_4));
        grayDottedPaint.setStyle(Paint.Style.STROKE);
        grayDottedPaint.setStrokeWidth(NumberUtils.DpToPx(getResources(), 2));
        grayDottedPaint.setPathEffect(new DashPathEffect(new float[]{20, 20}, 0));

        zoneRectanglePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        zoneRectanglePaint.setColor(ContextCompat.getColor(getContext(), R.color.grey_d5d5d5));
        zoneRectanglePaint.setStyle(Paint.Style.FILL);

        // With the CLEAR transfer mode its color is ignored, and every pixel it covers is wiped to
        // transparent.
        circleMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circleMaskPaint.setColor(Color.WHITE);
        circleMaskPaint.setStyle(Paint.Style.FILL);
        circleMaskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    /**
     * postInvalidate schedules the redraw on the UI thread, so this may be called from another
     * thread.
     */
    public void setZoneColor(int color) {
        zoneRectanglePaint.setColor(color);
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The card bounds are the canvas minus padding, and the dp sizes below are converted to
        // pixels on each draw.
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = canvas.getWidth() - getPaddingRight();
        float bottom = canvas.getHeight() - getPaddingBottom();

        float infoHeight = NumberUtils.DpToPx(getResources(), 40);
        float circleRadius = NumberUtils.DpToPx(getResources(), 10);
        float centerY = (top + bottom) / 2;
        float maskCircleMarker = NumberUtils.DpToPx(getResources(), 46);


        //Main background round rectangle
        RectF ticketRectF = new RectF(left, top, right, bottom);
        float rectRadius = NumberUtils.DpToPx(getResources(), 8);
        canvas.drawRoundRect(ticketRectF, rectRadius, rectRadius, whiteRectanglePaint);

        //Zone rectangle: the top infoHeight of the ticket, rounded only at the top corners
        RectF zoneRectF = new RectF(left, top, right, top + infoHeight);
        canvas.drawRoundRect(zoneRectF, rectRadius, rectRadius, zoneRectanglePaint);
        // The round rect rounds all four corners of the band; overdrawing a plain rect from
        // rectRadius down to infoHeight squares off the bottom two, e.g. with an 8 dp radius and a
        // 40 dp band the rect covers 8 to 40 dp.
        canvas.drawRect(left, top + rectRadius, right, top + infoHeight, zoneRectanglePaint);

        //circle Mask
        RectF leftMaskCircle = new RectF(left - circleRadius, centerY - circleRadius, left + circleRadius, centerY + circleRadius);
        // The circle is centered on the card's left edge at mid-height, so only its right half
        // overlaps the card and cuts the notch. It must be drawn after the fills because CLEAR
        // only removes what is already painted.
        canvas.drawArc(leftMaskCircle, 0, 360, true, circleMaskPaint);

        // Mirror of the left notch, centered on the right card edge.
        RectF rightMaskCircle = new RectF(right - circleRadius, centerY - circleRadius, right + circleRadius, centerY + circleRadius);
        canvas.drawArc(rightMaskCircle, 0, 360, true, circleMaskPaint);
    }
}
