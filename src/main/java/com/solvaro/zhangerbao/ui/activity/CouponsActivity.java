/*
 * Shows the user's coupons as three tabs in a pager: unused, used and expired. initView adds the
 * three tabs to mListFms, sets the adapter built from that list on the pager, and binds the tab
 * indicator to the pager with the same list. start opens the page only for a logged-in user.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.databinding.ActivityCouponsBinding;
import com.solvaro.zhangerbao.ui.adapter.FragmentCommonAdapter;
import com.solvaro.zhangerbao.ui.fragment.CouponAvaliableFragment;
import com.solvaro.zhangerbao.view.ViewPagerHelper2;

import app.core.AppHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠券
 */
public class CouponsActivity extends AppActivity {

    private ActivityCouponsBinding mBinding;
    private List<FragmentCommonAdapter.TabFragment> mListFms = new ArrayList<>();
    /**
     * Built at field initialisation with the still empty list; initView fills the list before the
     * adapter is set on the pager.
     */
    private FragmentCommonAdapter mAdapterFms = new FragmentCommonAdapter(this, mListFms);

    private void initView() {
        mBinding.titleBar.setBackOnClickListener(v -> finish());
        // Each of the three tabs gets its own CouponAvaliableFragment.newInstance(), called with
        // no arguments, so nothing here tells the tabs apart by coupon state.
        mListFms.add(new FragmentCommonAdapter.TabFragment("未使用", CouponAvaliableFragment.newInstance()));
        mListFms.add(new FragmentCommonAdapter.TabFragment("已使用", CouponAvaliableFragment.newInstance()));
        mListFms.add(new FragmentCommonAdapter.TabFragment("已过期", CouponAvaliableFragment.newInstance()));
        mBinding.viewpager.setAdapter(mAdapterFms);
        ViewPagerHelper2.bind(this, mBinding.tabsIndicator, mBinding.viewpager, mListFms);
    }

    /**
     * 启动初始化
     */
    public static void start(Context context) {
        if (!AppHelper.checkLoggedIn(context)) {
            return;
        }
        context.startActivity(new Intent(context, CouponsActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mBinding = ActivityCouponsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        ImmersionBar.setTitleBar(this, mBinding.titleBar);
        initView();
    }
}
