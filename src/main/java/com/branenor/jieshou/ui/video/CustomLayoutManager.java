/*
 * Lays out a RecyclerView one full page at a time with a PagerSnapHelper and reports page changes
 * to an OnPageSlideListener. When scrolling settles, or after a layout pass that ends idle,
 * selectPage finds the snapped view and reports its position once, along with whether it is the
 * last item. While a scroll is in progress, each child that leaves the window is reported as
 * released, together with its direction. mSelectedPosition stops repeat reports and is reset when
 * the data or the adapter changes. mRecyclerView is assigned on attach, before the detach listener
 * is registered.
 */
package com.branenor.jieshou.ui.video;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

/**
 * 整页滑动的 LayoutManager: 停下时报告选中的页, 滑出去的页报告释放
 */
public class CustomLayoutManager extends LinearLayoutManager {
    /**
     * Snaps each fling to a single page, and selectPage also uses it to find the page in view.
     */
    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private OnPageSlideListener mOnPageSlideListener;
    private RecyclerView mRecyclerView;
    /**
     * The last position reported to the listener; NO_POSITION means nothing has been reported yet
     * or the value was just reset.
     */
    private int mSelectedPosition = RecyclerView.NO_POSITION;

    private final RecyclerView.OnChildAttachStateChangeListener mChildAttachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            // Detaches while idle are not reported; only those that happen during a drag or a
            // settle count as a page leaving.
            if (mOnPageSlideListener == null || mRecyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                return;
            }
            //滑出上面的页是往下一个翻, 滑出下面的页是往上一个翻
            boolean isNext = mRecyclerView.indexOfChild(view) == 0;
            mOnPageSlideListener.onPageRelease(isNext, getPosition(view));
        }
    };

    private final Runnable mSelectRunnable = new Runnable() {
        @Override
        public void run() {
            selectPage();
        }
    };

    public CustomLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setOnPageSlideListener(OnPageSlideListener listener) {
        mOnPageSlideListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mRecyclerView = view;
        mSnapHelper.attachToRecyclerView(view);
        // Removing first keeps a second attach from registering the same listener twice.
        view.removeOnChildAttachStateChangeListener(mChildAttachListener);
        view.addOnChildAttachStateChangeListener(mChildAttachListener);
        //刷新某一页(点赞、关注)时不换掉它的 View, 正在播放的视频不受影响
        if (view.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) view.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        //首次布局或跳转(scrollToPosition)后, 报告停在的页
        if (mRecyclerView != null && mRecyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
            // Several layout passes before the next frame collapse into one posted selectPage,
            // which runs after the current pass has returned.
            mRecyclerView.removeCallbacks(mSelectRunnable);
            mRecyclerView.post(mSelectRunnable);
        }
    }

    @Override
    public void onItemsChanged(RecyclerView recyclerView) {
        super.onItemsChanged(recyclerView);
        //整个列表换了数据, 停在同一页也要重新报告选中
        mSelectedPosition = RecyclerView.NO_POSITION;
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        super.onAdapterChanged(oldAdapter, newAdapter);
        // The same reset applies to a new adapter, so its page at the same index is reported
        // again.
        mSelectedPosition = RecyclerView.NO_POSITION;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            // Once a swipe settles, the page the snap helper landed on is reported.
            selectPage();
        }
    }

    private void selectPage() {
        if (mOnPageSlideListener == null) {
            return;
        }
        View view = mSnapHelper.findSnapView(this);
        // With nothing to snap to, for instance an empty list, no page is reported.
        if (view == null) {
            return;
        }
        int position = getPosition(view);
        if (position == mSelectedPosition) {
            // Equal positions are skipped, so a scroll that settles back on the same page reports
            // nothing.
            return;
        }
        mSelectedPosition = position;
        // The second argument marks the last item; with 5 items, position 4 gives true.
        mOnPageSlideListener.onPageSelected(position, position == getItemCount() - 1);
    }
}
