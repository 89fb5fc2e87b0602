/*
 * A ViewPager whose swiping can be switched off: while canSlide is false, both touch methods
 * return false, so the pager neither takes touches from its children nor turns pages by dragging.
 */
package com.quaralia.ui.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;

public class EpointViewPager extends ViewPager {
    public EpointViewPager(Context context) {
        super(context);
    }

    public EpointViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts true, so the pager acts as a plain ViewPager until setCanSlide(false) is called.
     */
    private boolean canSlide = true;

    /** Whether a swipe turns the page; a page can still be set in code. */
    public void setCanSlide(boolean canSlide) {
        this.canSlide = canSlide;
    }

    @Override
    public boolean onInterceptTouchEvent(android.view.MotionEvent ev) {
        return canSlide && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(android.view.MotionEvent ev) {
        return canSlide && super.onTouchEvent(ev);
    }
}
