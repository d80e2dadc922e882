/*
 * Setting noScroll makes the pager ignore every touch, so the user cannot swipe pages while code
 * can still change them.
 */
package com.melriza.mdjcaz.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swipes can be switched off; setCurrentItem still works.
 */
public class MyViewPage extends ViewPager {
    //是否禁止滑动
    private boolean noScroll = false;

    public MyViewPage(Context context) {
        super(context);
    }

    public MyViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false from both touch methods lets child views keep their touches and the
        // pager never drags; setCurrentItem does not go through these methods.
        if (noScroll) return false;
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (noScroll) return false;
        return super.onTouchEvent(ev);
    }
}
