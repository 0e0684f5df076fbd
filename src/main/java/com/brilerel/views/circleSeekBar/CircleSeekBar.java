/*
 * Draws and drives a circular rate selector. setTicket loads the rates and maxTime and resets the
 * selection to the first rate. Touches turn the pointer's angle into minutes, and setTimeSelected
 * takes minutes from code; both pick the nearest rate through getNearestIndex and report its
 * minutes to the listener. onDraw paints the ring, a tick per rate up to maxTime, an arc up to the
 * selected rate and the pointer at the arc's end. Angles run clockwise from twelve o'clock, so a
 * rate of t minutes sits at 360·t/maxTime degrees.
 */
package com.brilerel.views.circleSeekBar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.brilerel.R;
import com.brilerel.domain.entities.api.ticket.Ticket;
import com.brilerel.domain.entities.api.ticket.TicketRate;

import java.util.ArrayList;
import java.util.List;

/**
 * Rate wheel of an on-street ticket: one full turn is the ticket's maximum time, each rate is a
 * tick on the ring, and dragging round the ring selects the rate nearest to the pointer.
 */
public class CircleSeekBar extends View {

    public interface OnSeekBarChangeListener {
        void onChanged(CircleSeekBar seekBar, int timeSelected);
    }

    private final Paint wheelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint reachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float wheelWidth;
    private float pointerRadius;
    private boolean canTouch;

    private List<TicketRate> rates = new ArrayList<>();
    /**
     * Minutes in one full turn; while it is 0 or less, touches are ignored and only the bare ring
     * is drawn.
     */
    private int maxTime;
    /**
     * Kept within [0, rates.size() - 1] by selectIndex and reset to 0 by setTicket, so getters can
     * index rates directly.
     */
    private int selectedIndex;
    /**
     * Only stored here, for callers to set and read.
     */
    private boolean movedByUser = true;
    private OnSeekBarChangeListener listener;

    public CircleSeekBar(Context context) {
        this(context, null);
    }

    public CircleSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleSeekBar, defStyleAttr, 0);
        wheelWidth = a.getDimension(R.styleable.CircleSeekBar_wheel_unreached_width, getResources().getDimension(R.dimen.def_wheel_width));
        // The pointer radius defaults to half the ring's width.
        pointerRadius = a.getDimension(R.styleable.CircleSeekBar_wheel_pointer_radius, wheelWidth / 2f);
        canTouch = a.getBoolean(R.styleable.CircleSeekBar_wheel_can_touch, true);
        int reachedColor = a.getColor(R.styleable.CircleSeekBar_wheel_reached_color, ContextCompat.getColor(context, R.color.coral_1));

        wheelPaint.setStyle(Paint.Style.STROKE);
        wheelPaint.setStrokeWidth(wheelWidth);
        wheelPaint.setColor(a.getColor(R.styleable.CircleSeekBar_wheel_unreached_color, ContextCompat.getColor(context, R.color.light_gray)));
        reachedPaint.setStyle(Paint.Style.STROKE);
        reachedPaint.setStrokeWidth(a.getDimension(R.styleable.CircleSeekBar_wheel_reached_width, wheelWidth));
        reachedPaint.setStrokeCap(Paint.Cap.ROUND);
        reachedPaint.setColor(reachedColor);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2);
        linePaint.setColor(reachedColor);
        pointerPaint.setStyle(Paint.Style.FILL);
        pointerPaint.setColor(a.getColor(R.styleable.CircleSeekBar_wheel_pointer_color, ContextCompat.getColor(context, R.color.white)));
        // The TypedArray must be recycled once all attributes are read.
        a.recycle();
    }

    /**
     * Takes the ticket's rates (ascending by time) and its maximum time, and selects the first
     * rate.
     */
    public void setTicket(Ticket ticket) {
        rates = ticket.getRates() != null ? ticket.getRates() : new ArrayList<TicketRate>();
        maxTime = ticket.getMaxTime() != null ? ticket.getMaxTime() : 0;
        // Example: with no maxTime and rates of 30, 60 and 120 minutes, maxTime becomes 120, so
        // the last rate sits at a full turn.
        if (maxTime <= 0 && !rates.isEmpty()) maxTime = rates.get(rates.size() - 1).getTimeInterval();
        // The listener is not told about this reset.
        selectedIndex = 0;
        invalidate();
    }

    public void setLinesColor(int color) {
        linePaint.setColor(color);
        reachedPaint.setColor(color);
        invalidate();
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    public boolean isMovedByUser() {
        return movedByUser;
    }

    public void setMovedByUser(boolean movedByUser) {
        this.movedByUser = movedByUser;
    }

    /**
     * Minutes of the selected rate; 0 without rates.
     */
    public int getSelectedTime() {
        return rates.isEmpty() ? 0 : rates.get(selectedIndex).getTimeInterval();
    }

    /**
     * Price of the selected rate in cents; 0 without rates.
     */
    public double getSelectedPrice() {
        // A rate without a price counts as 0.
        if (rates.isEmpty() || rates.get(selectedIndex).getPrice() == null) return 0;
        return rates.get(selectedIndex).getPrice();
    }

    public int getSelectedRateIndex() {
        return selectedIndex;
    }

    /**
     * Diameter of the free space inside the ring, for the texts placed there.
     */
    public int getInteriorCircleDiameter() {
        // Takes the smaller side, less the horizontal padding and the ring's width on both sides.
        return (int) (Math.min(getWidth(), getHeight()) - getPaddingLeft() - getPaddingRight() - 2 * wheelWidth);
    }

    /**
     * Selects the rate whose time is nearest to the minutes given, and reports it.
     */
    public void setTimeSelected(int minutes) {
        selectIndex(getNearestIndex(minutes));
        // Notifies the listener even when the selection didn't change, unlike a drag.
        if (listener != null) listener.onChanged(this, getSelectedTime());
    }

    private int getNearestIndex(double minutes) {
        int nearest = 0;
        for (int i = 0; i < rates.size(); i++) {
            // The first rate beyond maxTime ends the search, and with ascending rates so does
            // everything after it; index 0 is kept as the fallback.
            if (rates.get(i).getTimeInterval() > maxTime) break;
            // The strict < keeps the earlier rate on a tie: 45 minutes between rates of 30 and 60
            // picks 30.
            if (Math.abs(rates.get(i).getTimeInterval() - minutes) < Math.abs(rates.get(nearest).getTimeInterval() - minutes)) {
                nearest = i;
            }
        }
        return nearest;
    }

    private void selectIndex(int index) {
        // Clamped; with no rates, max(0, -1) gives 0.
        selectedIndex = Math.max(0, Math.min(index, rates.size() - 1));
        invalidate();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the event to other views.
        if (!canTouch || rates.isEmpty() || maxTime <= 0) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking the drag; then selects like a move.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
            case MotionEvent.ACTION_MOVE:
                // Angle clockwise from twelve o'clock, as a share of the maximum time.
                double angle = Math.toDegrees(Math.atan2(event.getX() - getWidth() / 2f, getHeight() / 2f - event.getY()));
                // atan2 gives -180 to 180 degrees; adding 360 maps the left half to 180–360. A
                // touch left of centre at mid-height gives -90, then 270, which is 90 of 120
                // minutes.
                if (angle < 0) angle += 360;
                int index = getNearestIndex(angle / 360 * maxTime);
                // Notifies only on a change, so dragging within one rate's region doesn't repeat
                // the callback.
                if (index != selectedIndex) {
                    selectIndex(index);
                    if (listener != null) listener.onChanged(this, getSelectedTime());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A square whose side is the smaller of the two allowed sizes.
        int size = Math.min(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The inset keeps whichever is larger, half the stroke or the pointer, inside the view;
        // the left padding is used on every side.
        float inset = getPaddingLeft() + Math.max(wheelWidth / 2f, pointerRadius);
        RectF ring = new RectF(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(ring, -90, 360, false, wheelPaint);
        if (rates.isEmpty() || maxTime <= 0) return;

        float radius = ring.width() / 2f;
        float cx = ring.centerX(), cy = ring.centerY();
        for (TicketRate rate : rates) {
            if (rate.getTimeInterval() > maxTime) break;
            // -90 moves zero from three o'clock, where the canvas starts, to twelve o'clock: 30 of
            // 120 minutes gives 90 - 90 = 0, the three o'clock position.
            double radians = Math.toRadians(360.0 * rate.getTimeInterval() / maxTime - 90);
            float inner = radius - wheelWidth / 2f, outer = radius + wheelWidth / 2f;
            canvas.drawLine(cx + (float) Math.cos(radians) * inner, cy + (float) Math.sin(radians) * inner,
                    cx + (float) Math.cos(radians) * outer, cy + (float) Math.sin(radians) * outer, linePaint);
        }

        float sweep = 360f * getSelectedTime() / maxTime;
        canvas.drawArc(ring, -90, sweep, false, reachedPaint);
        double pointer = Math.toRadians(sweep - 90);
        // The pointer sits on the ring's centre line at the end of the selected arc.
        canvas.drawCircle(cx + (float) Math.cos(pointer) * radius, cy + (float) Math.sin(pointer) * radius, pointerRadius, pointerPaint);
    }
}
