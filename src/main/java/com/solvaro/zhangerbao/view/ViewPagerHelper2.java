/*
 * Two static entry points. The first forwards a ViewPager2's page callbacks to a MagicIndicator.
 * The second gives the indicator a CommonNavigator whose tabs come from a list of TabFragment
 * titles, then calls the first. The navigator's adapter reads the list each time it asks, and list
 * index i serves as both the tab's title and the page it opens, so the list has to match the
 * pager's pages in size and order.
 */
package com.solvaro.zhangerbao.view;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;

import androidx.viewpager2.widget.ViewPager2;

import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.ui.adapter.FragmentCommonAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import java.util.List;

/**
 * Keeps a MagicIndicator in step with a ViewPager2, which has no page titles of its own to offer
 * the indicator.
 */
public final class ViewPagerHelper2 {

    /**
     * No instances; only the static helpers are used.
     */
    private ViewPagerHelper2() {
    }

    /**
     * Hands every scroll, selection and scroll-state change of the pager to the indicator.
     */
    public static void bind(final MagicIndicator magicIndicator, ViewPager2 viewPager) {
        // Each call registers one more callback, so binding the same pair twice delivers every
        // event to the indicator twice.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Passed on unchanged; these continuous offsets let the indicator animate between
                // tabs, not just jump to the selected one.
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * Builds the indicator's tabs from the tab titles, spread over its width with a line under the
     * selected one; tapping a tab shows its page. Then binds it to the pager.
     */
    public static void bind(Activity activity, MagicIndicator magicIndicator, ViewPager2 viewPager,
                            List<FragmentCommonAdapter.TabFragment> tabs) {
        CommonNavigator navigator = new CommonNavigator(activity);
        // Adjust mode shares the indicator's width equally among the tabs instead of letting them
        // scroll.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Read from the list on every call.
                return tabs.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY keeps the line at the fixed dp_20 width instead of the tab's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(context.getResources().getDimensionPixelSize(R.dimen.dp_20));
                indicator.setLineHeight(context.getResources().getDimensionPixelSize(R.dimen.dp_3));
                // The radius is in pixels, not dp.
                indicator.setRoundRadius(2f);
                indicator.setColors(0xFF5CC6A8);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // 0.88 draws unselected titles at 88% of the selected size.
                ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context, 0.88f);
                titleView.setText(tabs.get(index).getTitle());
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                titleView.setNormalColor(0xFF666666);
                titleView.setSelectedColor(0xFF5CC6A8);
                // index is captured per title; tapping changes the pager's page, and the pager's
                // callback then moves the indicator through the forwarded events.
                titleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return titleView;
            }
        });
        // The navigator is set before the pager is bound, so every event forwarded from then on
        // reaches these tabs.
        magicIndicator.setNavigator(navigator);
        bind(magicIndicator, viewPager);
    }
}
