package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

/**
 * Stand-in for MagicIndicator's IPagerIndicator (net.lucode.hackware.magicindicator): a view laid over the titles that marks
 * the selected title.
 */
public interface IPagerIndicator {

    void onPageSelected(View selectedTitle);
}
