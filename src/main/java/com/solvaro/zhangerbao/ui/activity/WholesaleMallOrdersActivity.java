/*
 * Shows the wholesale-mall order list as five tabs: all, unpaid, awaiting receipt, buy-and-sell
 * and completed. Each tab holds a WholesaleMallOrdersFragment built for one OrderProgressType, and
 * the tabs sit in a pager under a MagicIndicator tab strip. init fills the shared fragment list
 * and attaches the adapter, then initTabs builds the navigator, which reads the same list for its
 * tab count and titles. ViewPagerHelper2.bind keeps the strip and the pager in step.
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
import com.solvaro.zhangerbao.databinding.ActivityOrdersWholesaleMallBinding;
import com.solvaro.zhangerbao.ui.adapter.FragmentCommonAdapter;
import com.solvaro.zhangerbao.ui.fragment.WholesaleMallOrdersFragment;
import com.solvaro.zhangerbao.view.ScaleTransitionPagerTitleView;
import com.solvaro.zhangerbao.view.ViewPagerHelper2;

import java.util.ArrayList;
import java.util.List;

import app.core.AppHelper;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class WholesaleMallOrdersActivity extends AppActivity {

    /**
     * Shared by the pager adapter and the tab navigator, so a tab's index is its position in this
     * list.
     */
    private List<FragmentCommonAdapter.TabFragment> mListFms = new ArrayList<>();
    /**
     * The adapter holds this same list instance, so the fragments added later in init are the ones
     * it serves.
     */
    private FragmentCommonAdapter mAdapterFms = new FragmentCommonAdapter(this, mListFms);

    private ActivityOrdersWholesaleMallBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityOrdersWholesaleMallBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        init();
        initEvent();
    }

    private void init() {
        // The order of these adds fixes the tab order and the index each title click selects.
        mListFms.add(new FragmentCommonAdapter.TabFragment("全部", WholesaleMallOrdersFragment.newInstance(WholesaleMallOrdersFragment.OrderProgressType.ALL)));
        mListFms.add(new FragmentCommonAdapter.TabFragment("待付款", WholesaleMallOrdersFragment.newInstance(WholesaleMallOrdersFragment.OrderProgressType.UNPAID)));
        mListFms.add(new FragmentCommonAdapter.TabFragment("待收货", WholesaleMallOrdersFragment.newInstance(WholesaleMallOrdersFragment.OrderProgressType.UNRECEIVED)));
        mListFms.add(new FragmentCommonAdapter.TabFragment("买卖", WholesaleMallOrdersFragment.newInstance(WholesaleMallOrdersFragment.OrderProgressType.BUYANDSELL)));
        mListFms.add(new FragmentCommonAdapter.TabFragment("已完成", WholesaleMallOrdersFragment.newInstance(WholesaleMallOrdersFragment.OrderProgressType.COMPLETE)));

        mBinding.vpContent.setAdapter(mAdapterFms);
        // Asks the pager to keep as many off-screen pages as there are tabs, which is five here.
        mBinding.vpContent.setOffscreenPageLimit(mListFms.size());
        // Runs after the list is filled, because the navigator's getCount and titles read
        // mListFms.
        initTabs();
    }

    private void initEvent() {
        mBinding.titleBar.setBackOnClickListener(v -> finish());
    }

    private void initTabs() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tab titles evenly across the strip's width.
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mListFms.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed width set below, not at the title's
                // width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(getResources().getDimensionPixelSize(R.dimen.dp_20));
                indicator.setLineHeight(getResources().getDimensionPixelSize(R.dimen.dp_4));
                indicator.setRoundRadius(2f);
                // Colors are ARGB ints with full alpha.
                indicator.setColors(0xff5cc6a8);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context, 0.88f);

                titleView.setText(mAdapterFms.getTitle(index));
                // The size is given in pixels from a dp dimension, so it is not scaled a second
                // time as sp.
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_16));
                titleView.setNormalColor(0xff757575);
                titleView.setSelectedColor(0xff333333);
                // index is captured per title, so each click moves the pager to its own tab.
                titleView.setOnClickListener(v -> selectPage(index, v));
                return titleView;
            }

            private void selectPage(int index, View v) {
                mBinding.vpContent.setCurrentItem(index);
            }
        });
        mBinding.tabsIndicator.setNavigator(commonNavigator);

        // Binds the strip to the pager so that swiping the pager also moves the indicator.
        ViewPagerHelper2.bind(mBinding.tabsIndicator, mBinding.vpContent);
    }

    /**
     * Opens the list only when AppHelper.checkLoggedIn returns true.
     */
    public static void start(Context context) {
        if (AppHelper.checkLoggedIn(context)) {
            context.startActivity(new Intent(context, WholesaleMallOrdersActivity.class));
        }
    }

}
