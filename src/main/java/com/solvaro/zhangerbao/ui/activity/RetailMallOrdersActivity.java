/*
 * Shows the user's retail-mall orders in four swipeable tabs, one RetailMallOrdersFragment per
 * progress filter: all, unpaid, awaiting receipt and completed. mListFms feeds the pager adapter,
 * and the tab strip's navigator reads its size for the tab count, so the number of tabs follows
 * the number of pages. Titles come from the adapter by index. The tab strip is bound to the pager
 * through ViewPagerHelper2, and tapping a title switches the pager to that page.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.databinding.ActivityOrdersRetailMallBinding;
import com.solvaro.zhangerbao.ui.adapter.FragmentCommonAdapter;
import com.solvaro.zhangerbao.ui.fragment.RetailMallOrdersFragment;
import com.solvaro.zhangerbao.view.ScaleTransitionPagerTitleView;
import com.solvaro.zhangerbao.view.ViewPagerHelper2;

import app.core.AppHelper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class RetailMallOrdersActivity extends AppActivity {
    private ActivityOrdersRetailMallBinding mBinding;
    /**
     * Tab titles paired with fragments, shared with mAdapterFms and read by the navigator's
     * getCount; init fills it with four entries.
     */
    private List<FragmentCommonAdapter.TabFragment> mListFms = new ArrayList<>();
    /**
     * Built during field initialization from this activity and the list, before onCreate runs.
     */
    private FragmentCommonAdapter mAdapterFms = new FragmentCommonAdapter(this, mListFms);

    private void init() {
        // The order of these adds sets each tab's index, from 0 for all orders to 3 for completed.
        mListFms.add(new FragmentCommonAdapter.TabFragment("全部", RetailMallOrdersFragment.newInstance(RetailMallOrdersFragment.OrderProgressType.ALL)));
        mListFms.add(new FragmentCommonAdapter.TabFragment("待付款", RetailMallOrdersFragment.newInstance(RetailMallOrdersFragment.OrderProgressType.UNPAID)));
        mListFms.add(new FragmentCommonAdapter.TabFragment("待收货", RetailMallOrdersFragment.newInstance(RetailMallOrdersFragment.OrderProgressType.UNRECEIVED)));
        mListFms.add(new FragmentCommonAdapter.TabFragment("已完成", RetailMallOrdersFragment.newInstance(RetailMallOrdersFragment.OrderProgressType.COMPLETE)));
        mBinding.vpContent.setAdapter(mAdapterFms);
        // With the limit equal to the page count, 4, the pager keeps every tab's page within range
        // of the current one.
        mBinding.vpContent.setOffscreenPageLimit(mListFms.size());
        // Called after the list is filled, because the navigator's count and titles read it.
        initTabs();
    }

    private void initEvent() {
        mBinding.titleBar.setBackOnClickListener(v -> finish());
    }

    private void initTabs() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode makes the titles share the strip's width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return mListFms.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 20dp width set below, not at the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(getResources().getDimensionPixelSize(R.dimen.dp_20));
                indicator.setLineHeight(getResources().getDimensionPixelSize(R.dimen.dp_4));
                indicator.setRoundRadius(2.0f);
                indicator.setColors(0xFF5CC6A8);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context, 0.88f);
                titleView.setText(mAdapterFms.getTitle(index));
                // The dimension resource is already in pixels, so the unit is PX to keep it from
                // being scaled again.
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_16));
                titleView.setNormalColor(0xFF757575);
                titleView.setSelectedColor(0xFF333333);
                titleView.setOnClickListener(v -> {
                    // Only the pager is moved here; the binding made in initTabs keeps the
                    // indicator in step with it.
                    selectTab(index, v);
                });

                return titleView;
            }

            private void selectTab(int index, View v) {
                mBinding.vpContent.setCurrentItem(index);
            }
        });

        mBinding.tabsIndicator.setNavigator(commonNavigator);
        // Bound after setNavigator so that pager scrolling drives the titles and indicator.
        ViewPagerHelper2.bind(mBinding.tabsIndicator, mBinding.vpContent);
    }

    public static void start(Context context) {
        // The orders screen opens only when AppHelper.checkLoggedIn passes.
        if (AppHelper.checkLoggedIn(context)) {
            context.startActivity(new Intent(context, RetailMallOrdersActivity.class));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityOrdersRetailMallBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        init();
        initEvent();
    }

}
