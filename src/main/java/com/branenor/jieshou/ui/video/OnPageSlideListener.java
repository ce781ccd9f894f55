package com.branenor.jieshou.ui.video;

/**
 * Callbacks for a paged player list: which page is shown and which one is released.
 */
public interface OnPageSlideListener {

    /**
     * 选中监听
     *
     * @param position 显示第一个播放器
     * @param isBottom 是否滑动到到最后一页
     */
    void onPageSelected(int position, boolean isBottom);

    /**
     * 释放监听
     *
     * @param isNext   是否播放下一个
     * @param position 正在播放的位置
     */
    void onPageRelease(boolean isNext, int position);
}
