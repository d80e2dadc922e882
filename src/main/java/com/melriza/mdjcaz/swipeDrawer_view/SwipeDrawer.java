package com.melriza.mdjcaz.swipeDrawer_view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.melriza.mdjcaz.R;

/**
 * 上下抽屉: a FrameLayout around a list (attr mainScroll) with a top layout (attr topLayout) placed
 * just above it and a bottom layout (attr bottomLayout) just below it, each given by the id of a
 * child. When the list cannot scroll further up (or down), a vertical drag pulls the whole
 * content down (or up) at half the finger's speed and shows that layout. Releasing after pulling
 * further than the layout's height opens the drawer (state 1); otherwise it springs back.
 * The states are listed in OnDrawerChange.
 */
public class SwipeDrawer extends FrameLayout {

    private int topLayoutId, bottomLayoutId, mainScrollId;
    private View topLayout, bottomLayout, mainScroll;
    private OnDrawerChange onDrawerChange;

    //2 顶部 4 底部, 0 before the first drag
    private int direction = 0;
    //抽屉已展开
    private boolean show = false;
    //正在拖动
    private boolean intercept = false;
    //已超过阈值
    private boolean over = false;
    private float downY;
    private int touchSlop;
    private ValueAnimator animator;

    public SwipeDrawer(Context context) {
        this(context, null);
    }

    public SwipeDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwipeDrawer);
            topLayoutId = a.getResourceId(R.styleable.SwipeDrawer_topLayout, NO_ID);
            bottomLayoutId = a.getResourceId(R.styleable.SwipeDrawer_bottomLayout, NO_ID);
            mainScrollId = a.getResourceId(R.styleable.SwipeDrawer_mainScroll, NO_ID);
            a.recycle();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (topLayoutId != NO_ID) topLayout = findViewById(topLayoutId);
        if (bottomLayoutId != NO_ID) bottomLayout = findViewById(bottomLayoutId);
        if (mainScrollId != NO_ID) mainScroll = findViewById(mainScrollId);
    }

    public void setOnDrawerChange(OnDrawerChange onDrawerChange) {
        this.onDrawerChange = onDrawerChange;
    }

    public int getDirection() {
        return direction;
    }

    public boolean getShow() {
        return show;
    }

    public boolean getIntercept() {
        return intercept;
    }

    /**
     * Slides the content back; getShow() turns false and state 0 is reported when it is back.
     */
    public void closeDrawer() {
        animate_to(0, true);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The top layout sits right above the visible area and the bottom one right below it.
        if (topLayout != null) {
            topLayout.layout(topLayout.getLeft(), -topLayout.getMeasuredHeight(), topLayout.getRight(), 0);
        }
        if (bottomLayout != null) {
            int h = getHeight();
            bottomLayout.layout(bottomLayout.getLeft(), h, bottomLayout.getRight(), h + bottomLayout.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (show || isAnimating()) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                intercept = false;
                break;
            case MotionEvent.ACTION_MOVE:
                check_start(ev);
                break;
            default:
                break;
        }
        return intercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (show || isAnimating()) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // No child took the touch; keep it so a drag can start from here.
                downY = ev.getY();
                intercept = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!intercept) {
                    check_start(ev);
                    return true;
                }
                drag(ev.getY() - downY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (intercept) release();
                return true;
            default:
                return true;
        }
    }

    /**
     * Starts a drag once the finger has moved past the touch slop toward a side that has a layout
     * and where the list is already at its end.
     */
    private void check_start(MotionEvent ev) {
        float dy = ev.getY() - downY;
        if (dy > touchSlop && topLayout != null && !canScroll(-1)) {
            direction = 2;
        } else if (dy < -touchSlop && bottomLayout != null && !canScroll(1)) {
            direction = 4;
        } else {
            return;
        }
        intercept = true;
        over = false;
        downY = ev.getY();
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        report(4, 0);
        report(9, 0);
    }

    private boolean canScroll(int dir) {
        return mainScroll != null && mainScroll.canScrollVertically(dir);
    }

    private void drag(float dy) {
        float offset = dy / 2;
        if (direction == 4) offset = -offset;
        if (offset < 0) offset = 0;
        scrollTo(0, direction == 2 ? -(int) offset : (int) offset);
        float percent = offset / Math.max(1, threshold());
        report(3, percent);
        if (!over && offset >= threshold()) {
            over = true;
            report(8, percent);
        } else if (over && offset < threshold()) {
            over = false;
            report(9, percent);
        }
    }

    private void release() {
        intercept = false;
        if (over) {
            over = false;
            show = true;
            animate_to(direction == 2 ? -threshold() : threshold(), false);
            report(1, 1f);
        } else {
            animate_to(0, true);
        }
    }

    private int threshold() {
        View v = direction == 2 ? topLayout : bottomLayout;
        return v == null ? 0 : v.getHeight();
    }

    private boolean isAnimating() {
        return animator != null && animator.isRunning();
    }

    private void animate_to(int y, boolean close) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofInt(getScrollY(), y);
        animator.setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo(0, (int) animation.getAnimatedValue());
            }
        });
        if (close) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    show = false;
                    report(0, 0);
                }
            });
        }
        animator.start();
    }

    private void report(int state, float percent) {
        if (onDrawerChange != null) onDrawerChange.onChange(this, state, percent);
    }
}
