package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Stand-in for MagicIndicator's CommonNavigator (net.lucode.hackware.magicindicator): a horizontally scrolling row of the
 * adapter's titles with its indicator laid over them; selecting a page highlights its title and scrolls it into view.
 */
public class CommonNavigator extends HorizontalScrollView {
    private final FrameLayout frame;
    private final LinearLayout titles;
    private IPagerIndicator indicator;

    public CommonNavigator(Context context) {
        super(context);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        frame = new FrameLayout(context);
        titles = new LinearLayout(context);
        frame.addView(titles, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(frame, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        titles.removeAllViews();
        if (indicator != null) {
            frame.removeView((View) indicator);
        }
        // Titles are built only here, so later changes to the adapter's data are not shown, unlike
        // CommonNavigator, which observes its adapter and rebuilds.
        for (int i = 0; i < adapter.getCount(); i++) {
            View title = (View) adapter.getTitleView(getContext(), i);
            titles.addView(title, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator != null) {
            frame.addView((View) indicator, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        onPageSelected(0);
    }

    public void onPageSelected(int index) {
        if (index < 0 || index >= titles.getChildCount()) {
            return;
        }
        for (int i = 0; i < titles.getChildCount(); i++) {
            IPagerTitleView title = (IPagerTitleView) titles.getChildAt(i);
            if (i == index) {
                title.onSelected();
            } else {
                title.onDeselected();
            }
        }
        final View selected = titles.getChildAt(index);
        if (indicator != null) {
            // The indicator only jumps to the selected title, and nothing moves it during a drag;
            // the library's indicator follows the page scroll offset.
            indicator.onPageSelected(selected);
        }
        post(new Runnable() {
            @Override
            public void run() {
                smoothScrollTo(selected.getLeft() - (getWidth() - selected.getWidth()) / 2, 0);
            }
        });
    }
}
