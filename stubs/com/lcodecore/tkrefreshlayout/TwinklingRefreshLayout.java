/*
 * Keeps one operation at a time in state, so a start call while a refresh or load-more is running
 * does nothing, and each finish call only clears its own kind. The intercept and touch handlers
 * share lastY and dragging. A drag begins once the finger passes the touch slop toward an edge the
 * content cannot scroll further, and the content then follows at half the finger's distance. On
 * release, but not on cancel, a translation of 64dp or more (128dp of finger travel) starts the
 * operation while the content animates back.
 */
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout): a FrameLayout around its content. Pulling the content
 * down while it is at its top starts a refresh, pulling it up while it is at its end starts a load-more (if enabled); a small
 * progress bar shows at the top or bottom until finishRefreshing() / finishLoadmore().
 */
public class TwinklingRefreshLayout extends FrameLayout {
    private static final int IDLE = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING = 2;

    private final ProgressBar header;
    private final ProgressBar footer;
    private final int touchSlop;
    private final int threshold;
    private RefreshListenerAdapter listener;
    private boolean enableLoadmore = true;
    private int state = IDLE;
    private float lastY;
    private boolean dragging;
    private boolean pullingDown;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = (int) (64 * getResources().getDisplayMetrics().density);
        header = addIndicator(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        footer = addIndicator(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    private ProgressBar addIndicator(int gravity) {
        ProgressBar bar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleSmall);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
        params.topMargin = params.bottomMargin = threshold / 4;
        bar.setVisibility(GONE);
        addView(bar, params);
        return bar;
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    public void startRefresh() {
        if (state != IDLE) {
            return;
        }
        state = REFRESHING;
        show(header);
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    public void startLoadMore() {
        if (state != IDLE || !enableLoadmore) {
            return;
        }
        state = LOADING;
        show(footer);
        if (listener != null) {
            listener.onLoadMore(this);
        }
    }

    public void finishRefreshing() {
        if (state == REFRESHING) {
            state = IDLE;
            header.setVisibility(GONE);
        }
    }

    public void finishLoadmore() {
        if (state == LOADING) {
            state = IDLE;
            footer.setVisibility(GONE);
        }
    }

    private void show(View indicator) {
        indicator.setVisibility(VISIBLE);
        indicator.bringToFront();
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    /** Whether a scrolling container in the content (not a view such as an overflowing TextView) can scroll that way. */
    private static boolean canScroll(View view, int direction) {
        if (!(view instanceof ViewGroup) || view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (canScroll(group.getChildAt(i), direction)) {
                return true;
            }
        }
        return false;
    }

    /** Starts a drag once the finger has moved past the touch slop in a direction the content cannot scroll to. */
    private boolean startDrag(float y) {
        float dy = y - lastY;
        View content = content();
        if (state != IDLE || content == null) {
            return false;
        }
        boolean down = dy > touchSlop && !canScroll(content, -1);
        boolean up = dy < -touchSlop && enableLoadmore && !canScroll(content, 1);
        if (down || up) {
            dragging = true;
            pullingDown = down;
            lastY = y;
        }
        return dragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                return dragging || startDrag(ev.getY());
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging || startDrag(ev.getY())) {
                    float offset = (ev.getY() - lastY) / 2;
                    content.setTranslationY(pullingDown ? Math.max(0, offset) : Math.min(0, offset));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    float offset = content.getTranslationY();
                    content.animate().translationY(0).start();
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        if (offset >= threshold) {
                            startRefresh();
                        } else if (offset <= -threshold) {
                            startLoadMore();
                        }
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
