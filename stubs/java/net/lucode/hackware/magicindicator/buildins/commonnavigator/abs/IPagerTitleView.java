// Stand-in for MagicIndicator's IPagerTitleView
// (net.lucode.hackware.magicindicator.buildins.commonnavigator.abs): one title of a
// CommonNavigator. An implementation is a View.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    /** This title's page is selected. */
    void onSelected(int index, int totalCount);

    /** Another page is selected. */
    void onDeselected(int index, int totalCount);

    /**
     * While the pager scrolls away from this title's page: leavePercent goes from 0 (still
     * selected) to 1 (gone). leftToRight tells whether the pager moves towards higher indexes.
     */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /**
     * While the pager scrolls towards this title's page: enterPercent goes from 0 (not selected)
     * to 1 (selected).
     */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
