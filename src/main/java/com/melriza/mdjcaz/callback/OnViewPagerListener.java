package com.melriza.mdjcaz.callback;

/**
 * Callbacks for a page-snapping list: the first load, a page leaving the screen, and a page
 * becoming current.
 */
public interface OnViewPagerListener {
    //初始化加载
    void onInitComplete();

    /**
     * 当前有视频释放的回调
     *
     * @param isNext    是否是滑向下的视频
     * @param position  当前滑出屏幕的视频的position
     */
    void onPageRelease(boolean isNext, int position);

    /**
     * 当前选择选择的是第几个视频,可以根据position > index 判断当前是第几个项目
     *
     * @param position 索引位置
     * @param isBottom   是否滑到底部了
     */
    void onPageSelected(int position, boolean isBottom);
}
