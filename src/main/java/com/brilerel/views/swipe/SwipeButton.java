/*
 * Builds a slide-to-confirm control from two children of a FrameLayout: a trail image stretched to
 * whatever width it is given, and a square text knob at the start. Touch events move the knob by
 * the finger's horizontal offset since ACTION_DOWN; moveKnob clamps that offset to the track and
 * widens the trail to end at the knob's far edge. On release the knob returns to the start, and
 * onActive is called if it had covered the threshold share of the track.
 */
package com.brilerel.views.swipe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ebanx.swipebtn.OnActiveListener;
import com.brilerel.R;

/**
 * Slide-to-confirm button: the knob is dragged along the track, leaving a trail behind it, and
 * reaching the end reports onActive; let go earlier, it slides back.
 */
public class SwipeButton extends FrameLayout {

    // Share of the track the knob must cover to count as a swipe.
    private static final float ACTIVE_THRESHOLD = 0.85f;

    private final ImageView trail;
    private final TextView button;
    private OnActiveListener onActiveListener;
    private float touchStartX;
    private float knobStartX;

    public SwipeButton(Context context) {
        this(context, null);
    }

    public SwipeButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        trail = new ImageView(context);
        trail.setScaleType(ImageView.ScaleType.FIT_XY);
        // Starts at zero width; moveKnob sets its width on every move.
        addView(trail, new LayoutParams(0, LayoutParams.MATCH_PARENT));

        button = new TextView(context);
        button.setId(R.id.swipeButtonKnob);
        button.setGravity(Gravity.CENTER);
        button.setText(R.string.swipe_button_text);
        button.setTextColor(getResources().getColor(R.color.white, context.getTheme()));
        int size = getResources().getDimensionPixelSize(R.dimen.swipe_button_size);
        addView(button, new LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL));
    }

    public void setOnActiveListener(OnActiveListener onActiveListener) {
        this.onActiveListener = onActiveListener;
    }

    public void setButtonBackground(Drawable drawable) {
        button.setBackground(drawable);
    }

    public void setTrailImageResource(int resource) {
        trail.setImageResource(resource);
    }

    private float getTrackLength() {
        // The distance the knob can travel. It is zero or less before layout, which keeps the knob
        // at the start and rules out activation.
        return getWidth() - button.getWidth();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return onTouchEvent(this, event);
    }

    /**
     * Drags the knob with the finger; to be called from an OnTouchListener set on this button.
     */
    public boolean onTouchEvent(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartX = event.getX();
                knobStartX = button.getTranslationX();
                // Returning true on ACTION_DOWN makes this view receive the rest of the gesture.
                return true;
            case MotionEvent.ACTION_MOVE:
                moveKnob(knobStartX + event.getX() - touchStartX);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Measured before moveKnob(0) resets the position. e.g. width 400 with a 100-pixel
                // knob gives a track of 300 and a threshold of 255. ACTION_CANCEL returns the knob
                // but never reports activation.
                boolean reached = getTrackLength() > 0 && button.getTranslationX() >= getTrackLength() * ACTIVE_THRESHOLD;
                moveKnob(0);
                if (reached && event.getAction() == MotionEvent.ACTION_UP && onActiveListener != null) {
                    onActiveListener.onActive();
                }
                return true;
        }
        return false;
    }

    private void moveKnob(float x) {
        float position = Math.max(0, Math.min(x, getTrackLength()));
        button.setTranslationX(position);
        LayoutParams params = (LayoutParams) trail.getLayoutParams();
        // The trail runs from the start to the knob's far edge, e.g. position 120 with a 100-pixel
        // knob gives a 220-pixel trail.
        params.width = (int) (position + button.getWidth());
        trail.setLayoutParams(params);
    }
}
