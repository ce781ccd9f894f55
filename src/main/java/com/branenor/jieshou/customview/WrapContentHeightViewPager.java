/*
 * onMeasure keeps an EXACTLY height as given; otherwise it measures once, then measures each
 * visible non-decor page at the pager's inner width with no height limit, and measures again with
 * the tallest page plus vertical padding as an exact height. Only pages currently added as
 * children count toward that height.
 */
package com.branenor.jieshou.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose height, unless fixed by its layout, wraps its tallest page.
 */
public class WrapContentHeightViewPager extends ViewPager {

    public WrapContentHeightViewPager(Context context) {
        super(context);
    }

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // The first pass adds the pages (populate) and fixes the width.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int childWidthSpec = MeasureSpec.makeMeasureSpec(
                Math.max(0, getMeasuredWidth() - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Decor views, such as a tab strip, are left out of the page height.
            if (child.getVisibility() == GONE || ((LayoutParams) child.getLayoutParams()).isDecor) {
                continue;
            }
            // UNSPECIFIED lets each page report its full natural height.
            child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = Math.max(height, child.getMeasuredHeight());
        }
        height += getPaddingTop() + getPaddingBottom();
        // The exact height ignores an AT_MOST bound from the parent, so it can be larger than the
        // space offered.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
