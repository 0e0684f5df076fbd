/*
 * Circular progress ring: onDraw strokes a full track, then a reached arc that starts at twelve
 * o'clock and sweeps clockwise by mCurAngle, which is derived from mCurProcess out of mMaxProcess.
 * Construction must run initAttrs, then initPadding, then initPaints, because the paints use
 * colors and widths read from XML. onMeasure forces a square size and recomputes the angle, the
 * ring radius and the point on the ring for the current value. setCurProcess clamps a new value,
 * notifies the listener and redraws, and most configuration survives recreation through a Bundle
 * whose restore rebuilds the paints.
 */
package com.brilerel.views.circleSeekBar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.brilerel.R;

public class OnstreetCircleSeekBar extends View {
    private static final double RADIAN = 180 / Math.PI;
    /**
     * Bundle keys for saved state: this one holds the superclass state, and each of the others
     * holds a single field.
     */
    private static final String INATANCE_STATE = "state";
    private static final String INSTANCE_MAX_PROCESS = "max_process";
    private static final String INSTANCE_CUR_PROCESS = "cur_process";
    private static final String INSTANCE_REACHED_COLOR = "reached_color";
    private static final String INSTANCE_REACHED_WIDTH = "reached_width";
    private static final String INSTANCE_UNREACHED_COLOR = "unreached_color";
    private static final String INSTANCE_UNREACHED_WIDTH = "unreached_width";
    private static final String INSTANCE_POINTER_COLOR = "pointer_color";
    private static final String INSTANCE_POINTER_RADIUS = "pointer_radius";
    private static final String INSTANCE_POINTER_SHADOW = "pointer_shadow";
    private static final String INSTANCE_WHEEL_SHADOW = "wheel_shadow";
    private static final String INSTANCE_POINTER_SHADOW_RADIUS = "pointer_shadow_radius";
    private static final String INSTANCE_WHEEL_SHADOW_RADIUS = "wheel_shadow_radius";
    private static final String INSTANCE_WHEEL_SCROLL_ONLY_ONE_CIRCLE = "wheel_scroll_only_one_circle";
    private static final String INSTANCE_REACHED_CORNER_ROUND = "reached_corner_round";
    private static final String INSTANCE_WHEEL_HAS_CACHE = "wheel_has_cache";
    private static final String INSTANCE_WHEEL_CAN_TOUCH = "wheel_can_touch";
    private Paint mWheelPaint;
    private Paint mReachedPaint;
    private Paint mPointerPaint;
    private Paint mReachedEdgePaint;
    private float mWheelShadowRadius;
    private float mPointerShadowRadius;
    private float mDefShadowOffset;
    private double mCurAngle;
    private float mReachedWidth;
    private float mUnreachedWidth;
    private float mUnreachedRadius;
    private int mMaxProcess;
    private int mCurProcess;
    /**
     * Multiplier for the cap that initAttrs applies to the XML start value: with a max of 100, cur
     * is capped at 400.
     */
    private int mMaxLoop = 4;
    private int mCurLoop = 1;
    /**
     * Point on the ring's stroke centerline at mCurAngle, in view pixels, refreshed through
     * refreshPosition from onMeasure and setCurProcess.
     */
    private float mWheelCurX;
    private float mWheelCurY;
    private int mReachedColor;
    private int mUnreachedColor;
    private int mPointerColor;
    private float mPointerRadius;
    private boolean isHasPointerShadow;
    private boolean isHasWheelShadow;
    private boolean isScrollOneCircle;
    private boolean isHasReachedCornerRound;
    private boolean isHasCache;
    private boolean isCanTouch;
    private Bitmap mCacheBitmap;
    private Canvas mCacheCanvas;
    private OnSeekBarChangeListener mChangListener;

    private Paint mBorderPaint;
    private Paint mLinePaint;
    private Paint mInteriorPaint;
    private int lastRateIndex = -1;

    public OnstreetCircleSeekBar(Context context) {
        this(context, null);
    }

    public OnstreetCircleSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OnstreetCircleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initAttrs(attrs, defStyleAttr);

        initPadding();

        initPaints();
    }

    private void initPaints() {
        mDefShadowOffset = getDimen(R.dimen.def_shadow_offset);

        mWheelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mWheelPaint.setColor(mUnreachedColor);
        mWheelPaint.setStyle(Paint.Style.STROKE);
        mWheelPaint.setStrokeWidth(mUnreachedWidth);
        if (isHasWheelShadow)
            mWheelPaint.setShadowLayer(mWheelShadowRadius, mDefShadowOffset, mDefShadowOffset, Color.DKGRAY);


        mReachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mReachedPaint.setColor(mReachedColor);
        mReachedPaint.setStyle(Paint.Style.STROKE);
        mReachedPaint.setStrokeWidth(mReachedWidth);


        mPointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPointerPaint.setColor(mPointerColor);
        mPointerPaint.setStyle(Paint.Style.FILL);
        if (isHasPointerShadow)
            mPointerPaint.setShadowLayer(mPointerShadowRadius, 0, 0, Color.DKGRAY);


        // The copy constructor keeps the reached color and width but switches the style to fill
        // instead of stroke.
        mReachedEdgePaint = new Paint(mReachedPaint);
        mReachedEdgePaint.setStyle(Paint.Style.FILL);


        mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBorderPaint.setColor(mUnreachedColor);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        // Widths 5 and 2 are raw pixels and are not scaled by screen density.
        mBorderPaint.setStrokeWidth(5);

        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setColor(mUnreachedColor);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(2);

        mInteriorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mInteriorPaint.setStyle(Paint.Style.FILL);

    }

    private void initAttrs(AttributeSet attrs, int defStyleAttr) {
        // The indices below are positions in R.styleable.CircleSeekBar, so editing that attribute
        // list can shift them; each second argument is the default used when the attribute is
        // absent.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CircleSeekBar, defStyleAttr, 0);
        mMaxProcess = typedArray.getInt(5, 100);
        mCurProcess = typedArray.getInt(1, 0);
        // Caps the XML start value at mMaxProcess times mMaxLoop, e.g. 100 * 4 = 400;
        // setCurProcess applies a tighter cap later.
        if (mCurProcess > mMaxProcess * mMaxLoop) mCurProcess = mMaxProcess * mMaxLoop;
        mReachedColor = typedArray.getColor(9, getColor(R.color.coral_1));
        mUnreachedColor = typedArray.getColor(14, getColor(R.color.light_gray));
        mUnreachedWidth = typedArray.getDimension(15, getDimen(R.dimen.def_wheel_width));
        isHasReachedCornerRound = typedArray.getBoolean(10, true);
        // Order matters: the reached width defaults to the unreached width read above, and the
        // pointer radius defaults to half the reached width, so a 20 px wheel gives a 10 px
        // pointer radius.
        mReachedWidth = typedArray.getDimension(11, mUnreachedWidth);
        mPointerColor = typedArray.getColor(6, getColor(android.R.color.white));
        mPointerRadius = typedArray.getDimension(7, mReachedWidth / 2f);
        isHasWheelShadow = typedArray.getBoolean(4, false);
        // Shadow radii are read only when their shadow is enabled; otherwise they stay 0.
        if (isHasWheelShadow)
            mWheelShadowRadius = typedArray.getDimension(13, getDimen(R.dimen.def_shadow_radius));
        isHasPointerShadow = typedArray.getBoolean(3, true);
        if (isHasPointerShadow)
            mPointerShadowRadius = typedArray.getDimension(8, getDimen(R.dimen.def_shadow_radius));
        // The cache defaults to on exactly when the wheel shadow is on.
        isHasCache = typedArray.getBoolean(2, isHasWheelShadow);
        isCanTouch = typedArray.getBoolean(0, true);
        isScrollOneCircle = typedArray.getBoolean(12, false);
        // Before API 28, hardware-accelerated canvases apply setShadowLayer only to text, so
        // enabling either shadow switches the view to a software layer.
        if (isHasPointerShadow | isHasWheelShadow) {
            setSoftwareLayer();
        }
        // The TypedArray must not be read after recycle.
        typedArray.recycle();
    }

    /**
     * Applies the largest of the six padding values to all four sides so the ring stays centered
     * in its square; e.g. left 0 and end 16 give 16 on every side.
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

    private int getColor(int id) {
        // Context.getColor exists only from API 23, so older releases go through ContextCompat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return getContext().getColor(id);
        } else {
            return ContextCompat.getColor(getContext(), id);
        }
    }

    private float getDimen(int id) {
        return getResources().getDimension(id);
    }

    private void setSoftwareLayer() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize takes the spec size for EXACTLY and AT_MOST and the suggested minimum for
        // UNSPECIFIED; the smaller side then wins, so 300 by 200 measures as 200 by 200.
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int min = Math.min(width, height);
        setMeasuredDimension(min, min);
        // The angle, the ring point and the radius all depend on the measured width, so they are
        // refreshed on every measure pass.
        refreshPosition();
        refreshUnreachedWidth();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke width keeps the stroke inside the padding: width 200,
        // padding 10 and stroke 20 give a rect from 20 to 180 whose stroke covers 10 to 190.
        float left = getPaddingLeft() + mUnreachedWidth / 2;
        float top = getPaddingTop() + mUnreachedWidth / 2;
        float right = canvas.getWidth() - getPaddingRight() - mUnreachedWidth / 2;
        float bottom = canvas.getHeight() - getPaddingBottom() - mUnreachedWidth / 2;

        int availableWidth = canvas.getWidth() - getPaddingLeft() - getPaddingRight();
        int cr = availableWidth / 2;


        // A start angle of -90 is twelve o'clock and positive sweeps run clockwise; the full 360
        // draws the unreached track beneath the reached arc.
        canvas.drawArc(new RectF(left, top, right, bottom), -90, 360, false, mWheelPaint);

        // The sweep equals mCurAngle, e.g. 25 of 100 gives 90 degrees, which ends at three
        // o'clock.
        canvas.drawArc(new RectF(left, top, right, bottom), -90, (float) mCurAngle, false, mReachedPaint);
    }

    /**
     * Changes only the reached arc's paint and does not invalidate, so the new color appears on
     * the next redraw.
     */
    public void setColor(int color) {
        mReachedPaint.setColor(color);
    }

    /**
     * recompute the wheel radius from the measured width
     */
    private void refreshUnreachedWidth() {
        // Radius of the stroke centerline: width 200, padding 10 on each side and stroke 20 give
        // (200 - 20 - 20) / 2 = 80.
        mUnreachedRadius = (getMeasuredWidth() - getPaddingLeft() - getPaddingRight() - mUnreachedWidth) / 2.0f;
    }

    private void refreshWheelCurPosition(double cos) {
        mWheelCurX = calcXLocationInWheel(mCurAngle, cos);
        mWheelCurY = calcYLocationInWheel(cos);
    }

    private void refreshPosition() {
        // The process is cast to double before dividing so fractions survive, e.g. 1 of 3 gives
        // 120 degrees; with mMaxProcess 0 the angle becomes infinite or NaN.
        mCurAngle = (double) mCurProcess / mMaxProcess * 360;
        double radian = Math.toRadians(mCurAngle);
        // The negated cosine measures from twelve o'clock in screen coordinates, where y grows
        // downward: 0 degrees gives -1 (top of the ring) and 90 gives 0 (mid-height).
        double cos = -Math.cos(radian);
        refreshWheelCurPosition(cos);
    }

    //calculate position x
    private float calcXLocationInWheel(double angle, double cos) {
        // sqrt(1 - cos * cos) is the sine's magnitude, so the angle picks the side: under 180
        // degrees the point lies right of center, otherwise left; e.g. 90 degrees gives center +
        // radius. The center is the measured width halved with integer division.
        return (float) (angle < 180 ? getMeasuredWidth() / 2 + Math.sqrt(1 - cos * cos) * mUnreachedRadius
                : getMeasuredWidth() / 2 - Math.sqrt(1 - cos * cos) * mUnreachedRadius);
    }

    //calculate position y
    private float calcYLocationInWheel(double cos) {
        // y is the center plus radius times cos, so 0 degrees gives center - radius, the top of
        // the ring.
        return getMeasuredWidth() / 2 + mUnreachedRadius * (float) cos;
    }
    /**
     * save state
     */
    @Override
    protected Parcelable onSaveInstanceState() {
        // The superclass state is nested under its own key so onRestoreInstanceState can hand it
        // back.
        Bundle bundle = new Bundle();
        bundle.putParcelable(INATANCE_STATE, super.onSaveInstanceState());
        bundle.putInt(INSTANCE_MAX_PROCESS, mMaxProcess);
        bundle.putInt(INSTANCE_CUR_PROCESS, mCurProcess);
        bundle.putInt(INSTANCE_REACHED_COLOR, mReachedColor);
        bundle.putFloat(INSTANCE_REACHED_WIDTH, mReachedWidth);
        bundle.putBoolean(INSTANCE_REACHED_CORNER_ROUND, isHasReachedCornerRound);
        bundle.putInt(INSTANCE_UNREACHED_COLOR, mUnreachedColor);
        bundle.putFloat(INSTANCE_UNREACHED_WIDTH, mUnreachedWidth);
        bundle.putInt(INSTANCE_POINTER_COLOR, mPointerColor);
        bundle.putFloat(INSTANCE_POINTER_RADIUS, mPointerRadius);
        bundle.putBoolean(INSTANCE_POINTER_SHADOW, isHasPointerShadow);
        bundle.putFloat(INSTANCE_POINTER_SHADOW_RADIUS, mPointerShadowRadius);
        bundle.putBoolean(INSTANCE_WHEEL_SHADOW, isHasWheelShadow);
        bundle.putFloat(INSTANCE_WHEEL_SHADOW_RADIUS, mWheelShadowRadius);
        bundle.putBoolean(INSTANCE_WHEEL_HAS_CACHE, isHasCache);
        bundle.putBoolean(INSTANCE_WHEEL_CAN_TOUCH, isCanTouch);
        bundle.putBoolean(INSTANCE_WHEEL_SCROLL_ONLY_ONE_CIRCLE, isScrollOneCircle);
        return bundle;
    }

    /**
     * restore state
     */
    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Only a Bundle carries this view's fields; any other state goes to the superclass
        // unchanged.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            super.onRestoreInstanceState(bundle.getParcelable(INATANCE_STATE));
            mMaxProcess = bundle.getInt(INSTANCE_MAX_PROCESS);
            mCurProcess = bundle.getInt(INSTANCE_CUR_PROCESS);
            mReachedColor = bundle.getInt(INSTANCE_REACHED_COLOR);
            mReachedWidth = bundle.getFloat(INSTANCE_REACHED_WIDTH);
            isHasReachedCornerRound = bundle.getBoolean(INSTANCE_REACHED_CORNER_ROUND);
            mUnreachedColor = bundle.getInt(INSTANCE_UNREACHED_COLOR);
            mUnreachedWidth = bundle.getFloat(INSTANCE_UNREACHED_WIDTH);
            mPointerColor = bundle.getInt(INSTANCE_POINTER_COLOR);
            mPointerRadius = bundle.getFloat(INSTANCE_POINTER_RADIUS);
            isHasPointerShadow = bundle.getBoolean(INSTANCE_POINTER_SHADOW);
            mPointerShadowRadius = bundle.getFloat(INSTANCE_POINTER_SHADOW_RADIUS);
            isHasWheelShadow = bundle.getBoolean(INSTANCE_WHEEL_SHADOW);
            mWheelShadowRadius = bundle.getFloat(INSTANCE_WHEEL_SHADOW_RADIUS);
            isHasCache = bundle.getBoolean(INSTANCE_WHEEL_HAS_CACHE);
            isCanTouch = bundle.getBoolean(INSTANCE_WHEEL_CAN_TOUCH);
            isScrollOneCircle = bundle.getBoolean(INSTANCE_WHEEL_SCROLL_ONLY_ONE_CIRCLE);
            // Rebuilds the paints so that restored colors, widths and shadows take effect.
            initPaints();
        } else {
            super.onRestoreInstanceState(state);
        }
        // Runs on both branches and reports whatever value mCurProcess now holds.
        if (mChangListener != null) mChangListener.onChanged(this, mCurProcess);
    }

    /**
     * set cur process and refresh view
     *
     * @param curProcess clamped to the range 1 to mMaxProcess
     */
    public void setCurProcess(int curProcess) {
        // Values above the max become the max, e.g. 150 with a max of 100 gives 100.
        mCurProcess = curProcess <= mMaxProcess ? curProcess : mMaxProcess;
        // Values below 1 become 1, so 0 or -5 both give 1.
        mCurProcess = mCurProcess >= 1 ? mCurProcess : Math.max(1, mCurProcess);
        // The listener receives the argument as passed, before clamping (150 in the example
        // above), and runs before mCurAngle is recomputed.
        if (mChangListener != null) mChangListener.onChanged(this, curProcess);
        refreshPosition();
        invalidate();
    }

    /**
     * Callback for value changes, fired by setCurProcess and after a state restore.
     */
    public interface OnSeekBarChangeListener {
        void onChanged(OnstreetCircleSeekBar seekBar, int curValue);
    }
}
