package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Stand-in for MagicIndicator's IPagerTitleView (net.lucode.hackware.magicindicator): a title view (a View) that shows
 * whether its page is selected.
 */
public interface IPagerTitleView {

    void onSelected();

    void onDeselected();
}
