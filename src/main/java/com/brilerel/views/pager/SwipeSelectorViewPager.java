/*
 * A ViewPager that, while setPagingEnabled(false) is in effect, neither intercepts nor handles
 * touches, so users can't swipe between pages while setCurrentItem still works.
 */
package com.brilerel.views.pager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be switched off, leaving page changes to the code.
 */
public class SwipeSelectorViewPager extends ViewPager {

    /**
     * Swiping is on until a caller turns it off.
     */
    private boolean pagingEnabled = true;

    public SwipeSelectorViewPager(Context context) {
        super(context);
    }

    public SwipeSelectorViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // && short-circuits, so while disabled the base class never sees the event and false lets
        // other views handle it.
        return pagingEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }
}
