package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Stand-in for MagicIndicator's ColorTransitionPagerTitleView (net.lucode.hackware.magicindicator): a title in the normal
 * color, or in the selected color while its page is selected.
 */
public class ColorTransitionPagerTitleView extends TextView implements IPagerTitleView {
    private int normalColor;
    private int selectedColor;
    private boolean selected;

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
    }

    public void setNormalColor(int color) {
        normalColor = color;
        applyColor();
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        applyColor();
    }

    @Override
    public void onSelected() {
        selected = true;
        applyColor();
    }

    @Override
    public void onDeselected() {
        selected = false;
        applyColor();
    }

    private void applyColor() {
        // The color switches at once on selection, whereas the library's title blends between the
        // two colors as the page scrolls.
        setTextColor(selected ? selectedColor : normalColor);
    }
}
