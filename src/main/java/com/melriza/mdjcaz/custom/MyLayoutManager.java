package com.melriza.mdjcaz.custom;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.melriza.mdjcaz.callback.OnViewPagerListener;

/**
 * 整页滑动的LayoutManager: a PagerSnapHelper settles one page at a time. The listener hears
 * onInitComplete and the first onPageSelected after the first layout with items, then, whenever
 * the list comes to rest (a swipe or smoothScrollToPosition), onPageRelease for the page that left
 * (if the page changed) followed by onPageSelected. A scrollToPosition jump is not reported: the
 * players handle it themselves (onScrolled(0, 0) with pop_sel).
 */
public class MyLayoutManager extends LinearLayoutManager {

    private PagerSnapHelper mPagerSnapHelper;
    private OnViewPagerListener mOnViewPagerListener;
    //首次布局已上报
    private boolean isInit = false;
    //当前页, -1 before the first report
    private int current_pos = -1;

    public MyLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        mPagerSnapHelper = new PagerSnapHelper();
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        mOnViewPagerListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mPagerSnapHelper.attachToRecyclerView(view);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        mPagerSnapHelper.attachToRecyclerView(null);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (mOnViewPagerListener == null || getChildCount() == 0) return;
        if (!isInit) {
            isInit = true;
            mOnViewPagerListener.onInitComplete();
            select_page();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            // the snap helper's own settle ends in a second IDLE on the same page: report a page once
            View snapView = mPagerSnapHelper.findSnapView(this);
            if (snapView != null && getPosition(snapView) != current_pos) select_page();
        }
    }

    /**
     * Reports the page the snap helper would rest on. Nothing is reported before the first
     * layout or when no page is laid out.
     */
    private void select_page() {
        if (mOnViewPagerListener == null || !isInit) return;
        View snapView = mPagerSnapHelper.findSnapView(this);
        if (snapView == null) return;
        int position = getPosition(snapView);
        if (current_pos != -1 && current_pos != position) {
            mOnViewPagerListener.onPageRelease(position > current_pos, current_pos);
        }
        current_pos = position;
        mOnViewPagerListener.onPageSelected(position, position == getItemCount() - 1);
    }
}
