package com.branenor.jieshou.customview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Scales the pages beside the current one down, pivoting on their edge next to it.
 */
public class ScaleInTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        float offset = Math.max(-1f, Math.min(1f, position));
        float scale = MIN_SCALE + (1f - MIN_SCALE) * (1f - Math.abs(offset));
        page.setPivotY(page.getHeight() / 2f);
        page.setPivotX(page.getWidth() * (0.5f - 0.5f * offset));
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
