/*
 * Leaves interception to ViewPager, except that an IllegalArgumentException thrown there is caught
 * and answered with false. In that case the pager does not intercept the event, the touch goes on
 * to the page, and the exception never reaches the view system.
 */
package com.brilerel.views.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that leaves a touch to its page while the page can still scroll sideways itself, so
 * horizontal lists and maps inside a page keep working.
 */
public class ViewPagerTouchScrollControl extends ViewPager {

    public ViewPagerTouchScrollControl(Context context) {
        super(context);
    }

    public ViewPagerTouchScrollControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            return super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException e) {
            // Pointer index out of range on multi-touch: the touch stays with the page.
            return false;
        }
    }
}
