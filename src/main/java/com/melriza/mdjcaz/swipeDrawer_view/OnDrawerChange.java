package com.melriza.mdjcaz.swipeDrawer_view;

/**
 * Drawer progress reports from SwipeDrawer.
 */
public interface OnDrawerChange {
    /**
     * @param view    the drawer; getDirection() is 2 (top) or 4 (bottom)
     * @param state   1 release past the threshold: the drawer opens (getShow() is true) and the
     *                refresh/load should start; 3 dragging; 4 drag started, the layout begins to
     *                show; 8 past the threshold (release opens); 9 under the threshold (release
     *                springs back); 0 closed again
     * @param percent pulled distance / height of the top or bottom layout
     */
    void onChange(SwipeDrawer view, int state, float percent);
}
