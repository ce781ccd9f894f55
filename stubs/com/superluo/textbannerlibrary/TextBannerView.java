package com.superluo.textbannerlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for TextBannerView (com.superluo.textbannerlibrary): shows one of its texts at a time, switching to the next
 * every few seconds while started (setDatas starts it).
 */
public class TextBannerView extends FrameLayout {
    private static final long INTERVAL_MS = 3000;

    private final TextView textView;
    private final List<String> datas = new ArrayList<>();
    private int index;
    private boolean started;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            index = (index + 1) % datas.size();
            // The text changes at once with no slide animation, unlike TextBannerView, whose
            // ViewFlipper animates each switch.
            textView.setText(datas.get(index));
            postDelayed(this, INTERVAL_MS);
        }
    };

    public TextBannerView(Context context) {
        this(context, null);
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDatas(List<String> list) {
        datas.clear();
        datas.addAll(list);
        index = 0;
        textView.setText(datas.isEmpty() ? null : datas.get(0));
        startViewAnimator();
    }

    public void startViewAnimator() {
        stopViewAnimator();
        started = true;
        if (datas.size() > 1) {
            postDelayed(next, INTERVAL_MS);
        }
    }

    public void stopViewAnimator() {
        started = false;
        removeCallbacks(next);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (started) {
            startViewAnimator();
        }
    }
}
