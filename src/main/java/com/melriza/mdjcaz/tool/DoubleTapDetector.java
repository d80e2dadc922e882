/*
 * Reports only double taps to a caller. Touch events passed to onTouchEvent go to a
 * GestureDetector that calls back into this listener, and onDoubleTap forwards to the supplied
 * callback.
 */
package com.melriza.mdjcaz.tool;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class DoubleTapDetector extends GestureDetector.SimpleOnGestureListener {

    public interface OnDoubleTapListener {
        boolean onDoubleTap(MotionEvent e);
    }

    private GestureDetector gestureDetector;
    private OnDoubleTapListener doubleTapListener;
    private final long DOUBLE_CLICK_TIME_DELTA = 250; // 设置双击时间间隔阈值
    private long lastClickTime = 0;

    public DoubleTapDetector(Context context, OnDoubleTapListener listener) {
        gestureDetector = new GestureDetector(context, this);
        doubleTapListener = listener;
    }

    /**
     * Every event of a gesture, from ACTION_DOWN on, must be passed here for a double tap to be
     * recognized; returns GestureDetector's consumed flag.
     */
    public boolean onTouchEvent(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }


    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // The callback's result becomes GestureDetector's result; a null listener makes this
        // throw.
        return doubleTapListener.onDoubleTap(e);
    }

 

 

}
